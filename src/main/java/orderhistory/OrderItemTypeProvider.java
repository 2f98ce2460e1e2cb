/*
 * Supplies each order-history row's view type by reading getType from the Order at that position
 * in the presenter's inner adapter list.
 */
package orderhistory;

import app.list.ViewTypeResolver;

public class OrderItemTypeProvider extends ViewTypeResolver {
    public final OrderHistoryPresenter presenter;

    @Override // viewtype.ViewTypeProvider
    public int getViewType(int i) {
        return this.presenter.adapter.adapter.items.get(i).getType();
    }

    public OrderItemTypeProvider(OrderHistoryPresenter orderHistoryPresenter) {
        super(1);
        this.presenter = orderHistoryPresenter;
    }
}
