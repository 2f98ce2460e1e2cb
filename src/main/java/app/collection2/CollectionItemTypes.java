package app.collection2;

public class CollectionItemTypes extends p.c_2 {
    public final CollectionViewModel viewModel;

    public CollectionItemTypes(CollectionViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public int b(int position) {
        // The row's own getType value is the view type, so it must be one of the ids registered in
        // the view model.
        return viewModel.adapter.adapter.items.get(position).getType();
    }
}
