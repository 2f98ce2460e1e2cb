/*
 * Routes the results of OrderHistoryPresenter's subscriptions back into it, choosing the behaviour
 * by the id fixed at construction. Id 0 takes a fetched page of orders, filters it, appends it to
 * the presenter's adapter, and then either requests the next page or closes the list with a footer
 * row. Id 3 binds a list row. Every other id, including the 2 and 4 that the presenter passes as
 * error handlers, falls to handleError.
 */
package orderhistory;

import androidx.databinding.ViewDataBinding;

import app.adapter.AdapterHolder;
import app.adapter.ItemViewHolder;
import app.databinding.BaseOrderBinding;
import app.order.Order;
import app.order.OrderList;

import app.util.OrderStatus;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class OrderConsumer implements Consumer {
    public final int id;
    public final OrderHistoryPresenter presenter;

    public OrderConsumer(OrderHistoryPresenter orderHistoryPresenter, int i) {
        this.id = i;
        this.presenter = orderHistoryPresenter;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.id) {
            case 0:
                OrderHistoryPresenter orderHistoryPresenter = this.presenter;
                OrderList orderList = (OrderList) obj;
                Objects.requireNonNull(orderHistoryPresenter);
                // A page with fewer than 50 orders is the last one
                orderHistoryPresenter.endReached = orderList.getOrders().size() < 50;
                // Only orders that OrderStatus.isAwaitingPayment accepts are shown. The end test
                // above still counts the unfiltered page, so a full page of 50 with none awaiting
                // payment still leads to the next request.
                List<Order> orders = orderList.getOrders();
                List<Order> validOrders = new ArrayList<>();
                for (Order item : orders) {
                    if (OrderStatus.isAwaitingPayment(item)) {
                        validOrders.add(item);
                    }
                }
                AdapterHolder<Order> adapterHolder = orderHistoryPresenter.adapter;
                adapterHolder.items.addAll(validOrders);
                adapterHolder.refreshItems();
                boolean z = orderHistoryPresenter.endReached;
                if (z) {
                    // The footer is an empty Order added to the inner adapter's list. loadedCount
                    // is raised with it before hasLoadedAll compares that list's size against it.
                    List<Order> list = orderHistoryPresenter.adapter.adapter.items;
                    Order order = new Order();
                    orderHistoryPresenter.loadedCount++;
                    // Type 4 is the end-of-list footer row
                    order.setType(4);
                    list.add(order);
                    orderHistoryPresenter.adapter.notifyDataChanged();
                    orderHistoryPresenter.updateLoadMore(orderHistoryPresenter.hasLoadedAll());
                    return;
                } else {
                    // Pages chain without user action: pages of 50, 50 and 12 orders make three
                    // requests for pages 1, 2 and 3, and only the third adds the footer.
                    orderHistoryPresenter.pageIndex++;
                    orderHistoryPresenter.loadOrders();
                    return;
                }
            case 1:
                OrderHistoryPresenter.handleError(this.presenter, (Throwable) obj);
                return;
            case 3:
                OrderHistoryPresenter orderHistoryPresenter2 = this.presenter;
                ItemViewHolder itemViewHolder = (ItemViewHolder) obj;
                Objects.requireNonNull(orderHistoryPresenter2);
                ViewDataBinding viewDataBinding = itemViewHolder.binding;
                // Rows whose binding isn't a BaseOrderBinding are left as they are.
                // executePendingBindings applies the new values at once instead of on the next
                // frame.
                if (viewDataBinding instanceof BaseOrderBinding) {
                    BaseOrderBinding baseOrderBinding = (BaseOrderBinding) viewDataBinding;
                    baseOrderBinding.setOrderSummary((Order) itemViewHolder.item);
                    baseOrderBinding.setOrder(orderHistoryPresenter2);
                    baseOrderBinding.executePendingBindings();
                    return;
                }
                return;
            default:
                OrderHistoryPresenter.handleError(this.presenter, (Throwable) obj);
                return;
        }
    }
}
