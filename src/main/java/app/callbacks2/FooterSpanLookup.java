/*
 * Resolver for the cart list; every position gets view type 0.
 */
package app.callbacks2;

public class FooterSpanLookup extends app.list.ViewTypeResolver {
    public FooterSpanLookup(CheckoutViewModel viewModel) {
        super(1);
    }

    @Override
    public int getViewType(int i) {
        return 0;
    }
}
