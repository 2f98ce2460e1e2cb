/*
 * Resolves a collection list row's view type by reading the type stored on the item at that
 * position of the view model's main adapter.
 */
package app.collection2;

public class CollectionItemTypes extends app.list.ViewTypeResolver {
    public final CollectionViewModel viewModel;

    public CollectionItemTypes(CollectionViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public int getViewType(int position) {
        return viewModel.adapter.adapter.items.get(position).getType();
    }
}
