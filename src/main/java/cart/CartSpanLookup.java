/*
 * Maps each main-list position to the section number stored at that position of the view model's
 * viewTypes.
 */
package cart;

import app.list.ViewTypeResolver;

public class CartSpanLookup extends ViewTypeResolver {
    public final CartViewModel cart;

    public CartSpanLookup(CartViewModel viewModel) {
        super(1);
        this.cart = viewModel;
    }

    @Override
    public int getViewType(int i2) {
        // The list is read live, so viewTypes and the adapter's notify calls must change together
        // or this lookup throws IndexOutOfBoundsException.
        return cart.viewTypes.get(i2);
    }
}
