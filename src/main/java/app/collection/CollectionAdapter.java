/*
 * Gives each row of the collection list the view type stored on the product at that position in
 * the fragment's adapter.
 */
package app.collection;

import app.list.ViewTypeResolver;

public class CollectionAdapter extends ViewTypeResolver {

    public final CollectionFragment presenter;

    public CollectionAdapter(CollectionFragment presenter) {
        super(1);

        this.presenter = presenter;
    }

    @Override
    public int getViewType(int position) {
        return presenter.adapter.adapter.items.get(position).getType();
    }
}
