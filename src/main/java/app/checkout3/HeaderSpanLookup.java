/*
 * Reports view type 0 for every position, so all cart item rows use the single checkout_cart_item
 * layout.
 */
package app.checkout3;

import app.list.ViewTypeResolver;

public class HeaderSpanLookup extends ViewTypeResolver {
    public HeaderSpanLookup(CheckoutPresenter presenter) {
        super(1);
    }

    @Override
    public int getViewType(int position) {
        return 0;
    }
}
