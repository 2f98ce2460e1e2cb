/*
 * Maps each position of the checkout confirm list to a view type by reading the presenter's
 * sectionTypes list at that position.
 */
package app.checkout3;

import app.list.ViewTypeResolver;

public class CartSpanLookup extends ViewTypeResolver {
    public final CheckoutPresenter presenter;

    @Override
    public int getViewType(int position) {
        return this.presenter.sectionTypes.get(position).intValue();
    }

    public CartSpanLookup(CheckoutPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }
}
