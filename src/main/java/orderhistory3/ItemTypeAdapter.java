/*
 * Maps an adapter position to a view type by reading the getType of the presenter's item at that
 * position.
 */
package orderhistory3;

import app.list.ViewTypeResolver;

public class ItemTypeAdapter extends ViewTypeResolver {

    public final OrderListPresenter presenter;

    public ItemTypeAdapter(OrderListPresenter page) {
        super(1);
        this.presenter = page;
    }

    @Override
    public int getViewType(int position) {
        return presenter.adapter.adapter.items.get(position).getType();
    }
}
