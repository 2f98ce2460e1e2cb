/*
 * Gives each adapter position the view type stored on the order at that position, which the
 * presenter maps to a layout.
 */
package app.presenter;

import app.list.ViewTypeResolver;

public class ItemTypeProvider extends ViewTypeResolver {
    public final OrderHistoryPresenter presenter;

    public ItemTypeProvider(OrderHistoryPresenter orderHistoryPresenter) {
        super(1);
        presenter = orderHistoryPresenter;
    }

    @Override
    public int getViewType(int position) {
        return presenter.adapter.adapter.items.get(position).getType();
    }
}
