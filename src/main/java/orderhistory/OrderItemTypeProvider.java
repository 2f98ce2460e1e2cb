package orderhistory;

import viewtype.ViewTypeProvider;

public class OrderItemTypeProvider extends ViewTypeProvider {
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
