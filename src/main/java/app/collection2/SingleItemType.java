/*
 * Reports view type 0 for every position; the view model argument is not stored.
 */
package app.collection2;

public class SingleItemType extends app.list.ViewTypeResolver {
    public SingleItemType(CollectionViewModel viewModel) {
        super(1);
    }

    @Override
    public int getViewType(int position) {
        return 0;
    }
}
