/*
 * Returns the view model's stepIds entry at the given position as the row's view type, so the step
 * list's rows follow that list's order.
 */
package app.callbacks2;

public class CheckoutSpanLookup extends app.list.ViewTypeResolver {
    public final CheckoutViewModel viewModel;

    public CheckoutSpanLookup(CheckoutViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public int getViewType(int i) {
        return this.viewModel.stepIds.get(i);
    }
}
