/*
 * Maps each order-history row to a view type by reading that row's type field from the presenter's
 * adapter list, so loading and footer marker rows get their own layouts.
 */
package app.orders2;

import app.list.ViewTypeResolver;

public class OrderTypeSelector extends ViewTypeResolver {
    @Override
    public int getViewType(int position) {
        return this.presenter.orderAdapter.adapter.items.get(position).getType();
    }

    public final OrderHistoryPresenter presenter;

    public OrderTypeSelector(OrderHistoryPresenter orderHistoryPresenter) {
        super(1);
        this.presenter = orderHistoryPresenter;
    }
}
