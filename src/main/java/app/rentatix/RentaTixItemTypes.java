package app.rentatix;

public class RentaTixItemTypes extends p.c_2 {
    public final RentaTixViewModel viewModel;

    public RentaTixItemTypes(RentaTixViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    /**
     * Returns the stored typeId of the row, so position must lie within the item list.
     */
    @Override
    public int b(int position) {
        return viewModel.adapter.adapter.items.get(position).typeId;
    }
}
