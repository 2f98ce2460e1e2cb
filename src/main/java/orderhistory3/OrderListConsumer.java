/*
 * Handles the order-history streams in one class, choosing its work by type. Type 1 binds an item
 * view holder, and type 3 takes a loaded page of orders. Every other type passes the value to
 * handleError as a Throwable. A page handler keeps fulfilled orders and either closes the list
 * with an end row or requests the next page.
 */
package orderhistory3;

import androidx.databinding.ViewDataBinding;

import app.adapter.AdapterHolder;
import app.adapter.ItemViewHolder;
import app.databinding.BaseOrderBinding;
import app.order.Order;
import app.order.OrderList;
import app.util.OrderStatus;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

public final class OrderListConsumer implements Consumer {
    public final int type;
    public final OrderListPresenter owner;

    public OrderListConsumer(OrderListPresenter owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 1: {
                OrderListPresenter page = owner;
                ItemViewHolder viewHolder = (ItemViewHolder) obj;
                ViewDataBinding binding = viewHolder.binding;

                // Bindings of any other class are left untouched.
                if (binding instanceof BaseOrderBinding) {
                    BaseOrderBinding b = ((BaseOrderBinding) binding);
                    b.setOrderSummary((Order) viewHolder.item);
                    // The presenter itself is handed to the binding as its order variable.
                    b.setOrder(page);
                    b.executePendingBindings();
                }
                return;
            }
            case 3: {
                OrderListPresenter page = owner;
                OrderList orderList = (OrderList) obj;
                // A page with fewer than 50 orders is the last one.
                page.endReached = orderList.getOrders().size() < 50;
                List<Order> images = orderList.getOrders();
                List<Order> data = new ArrayList<>();

                // Only fulfilled orders are kept, but endReached depends on the raw count: 50
                // orders with 30 fulfilled add 30 rows and still fetch the next page.
                for (Order order : images) {
                    if (OrderStatus.isFulfilled(order))
                        data.add(order);
                }
                AdapterHolder<Order> holder = page.adapter;
                holder.items.addAll(data);
                holder.refreshItems();

                if (page.endReached) {
                    List<Order> items = page.adapter.adapter.items;
                    page.loadedCount++;

                    // Appends an end row of type 4, which the presenter registers with the
                    // end-of-list layout.
                    Order order = new Order();
                    order.setType(4);
                    items.add(order);

                    page.adapter.notifyDataChanged();
                    page.setSuccess(page.isAllLoaded());
                } else {
                    // Fetches the next page at once, so pages chain until one has fewer than 50
                    // orders.
                    page.page++;
                    page.loadHistory();
                }
                return;
            }
            default: {
                OrderListPresenter.handleError(owner, (Throwable) obj);
            }
        }
    }
}
