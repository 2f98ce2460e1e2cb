package app.rentatix;

public class RentaTixItemTypes extends app.list.ViewTypeResolver {
    public final RentaTixViewModel viewModel;

    public RentaTixItemTypes(RentaTixViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    /**
     * Returns the stored cachedType of the row, so position must lie within the item list.
     */
    @Override
    public int getViewType(int position) {
        return viewModel.adapter.adapter.items.get(position).cachedType;
    }
}
