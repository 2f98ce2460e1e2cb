/*
 * Resolver for the shipping list; every position gets view type 0.
 */
package app.callbacks2;

public class HeaderSpanLookup extends app.list.ViewTypeResolver {
    public HeaderSpanLookup(CheckoutViewModel viewModel) {
        super(1);
    }

    @Override
    public int getViewType(int i) {
        return 0;
    }
}
