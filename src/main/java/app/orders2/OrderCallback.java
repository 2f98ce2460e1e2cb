/*
 * Handles every result and error of the order-history screen's RxJava streams through one Consumer
 * class. Its page branch edits the presenter's adapter list directly. It drops the loading row
 * that onLoadMore appended, appends the new orders, adds an end footer on the last page and
 * notifies the inserted range. It also updates endReached and footerCount, which onLoadMore and
 * hasLoadedAll read. The error branches all end in OrderHistoryPresenter.handleError.
 */
package app.orders2;

import androidx.databinding.ViewDataBinding;

import app.adapter.AdapterHolder;
import app.adapter.ItemViewHolder;
import app.databinding.BaseOrderBinding;
import app.order.Order;
import app.order.OrderList;

import java.util.List;
import java.util.Objects;
import io.reactivex.functions.Consumer;

/**
 * type picks the branch: 0 binds a row, 3 handles a loaded page, and 1, 2 and other values log the
 * error and mark the screen completed; other values also end a failed page's loading.
 */
public final class OrderCallback implements Consumer {
    public final int type;
    public final OrderHistoryPresenter target;
    public OrderCallback(OrderHistoryPresenter orderHistoryPresenter, int i) {
        this.type = i;
        this.target = orderHistoryPresenter;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                OrderHistoryPresenter orderHistoryPresenter = this.target;
                ItemViewHolder itemViewHolder = (ItemViewHolder) obj;
                Objects.requireNonNull(orderHistoryPresenter);
                ViewDataBinding viewDataBinding = itemViewHolder.binding;
                // Rows whose binding is not a BaseOrderBinding, such as marker rows with their own
                // layouts, are left unbound.
                if (viewDataBinding instanceof BaseOrderBinding) {
                    BaseOrderBinding b = (BaseOrderBinding) viewDataBinding;
                    b.setOrderSummary((Order) itemViewHolder.item);
                    // Passes the presenter into the row binding alongside the order summary.
                    b.setOrder(orderHistoryPresenter);
                    b.executePendingBindings();
                    return;
                }
                return;
            case 1:
                // This is the error path of the adapter's row-event subscription made in the
                // presenter's constructor.
                OrderHistoryPresenter.handleError(this.target, (Throwable) obj);
                return;
            case 2:
                // This is the error path of the request that onOrderSuccess starts.
                OrderHistoryPresenter.handleError(this.target, (Throwable) obj);
                return;
            case 3:
                OrderHistoryPresenter orderHistoryPresenter2 = this.target;
                OrderList orderList = (OrderList) obj;
                // Clearing loading first lets onLoadMore request the next page once this one is
                // shown.
                orderHistoryPresenter2.orderAdapter.adapter.loading = false;
                // a page with fewer than 20 orders is the last one
                orderHistoryPresenter2.endReached = orderList.getOrders().size() < 20;
                // size counts the rows to announce as inserted. It grows by one if a footer is
                // added below.
                int size = orderList.getOrders().size();
                List<Order> list = orderHistoryPresenter2.orderAdapter.adapter.items;
                int size2 = list.size();
                // drop the last loading item
                while (true) {
                    int i = size2 - 1;
                    // Scans back from the end and removes only the last type-2 row. If there is
                    // none, the list is left as it is.
                    if (i >= 0) {
                        if (list.get(i).getType() == 2) {
                            list.remove(i);
                            break;
                        }
                        size2 = i;
                    } else {
                        break;
                    }
                }
                AdapterHolder<Order> adapterHolder = orderHistoryPresenter2.orderAdapter;
                List<Order> orders = orderList.getOrders();
                adapterHolder.items.addAll(orders);
                adapterHolder.refreshItems();
                if (orderHistoryPresenter2.endReached) {
                    // Each footer added here is counted, so hasLoadedAll can tell footer-only
                    // lists from lists that hold orders.
                    orderHistoryPresenter2.footerCount++;
                    Order order = new Order();
                    order.setType(4);
                    list.add(order);
                    size++;
                }
                // For example, suppose the list held 20 orders plus a loading row and a page of 12
                // arrives. Dropping the loading row leaves 20, the orders make 32, and 12 is under
                // 20, so a footer makes 33. size becomes 13, and the range starts at 33 - 13 = 20.
                int size3 = list.size() - size;
                adapterHolder.notifyItemRangeInserted(size3, size);
                orderHistoryPresenter2.hideLoading();
                // setSuccess gets true only when the list holds nothing but footers. For example,
                // an empty first page leaves one footer with footerCount 1.
                orderHistoryPresenter2.setSuccess(orderHistoryPresenter2.hasLoadedAll());
                return;
            default:
                // A failed page also ends loading and drops its loading row, so paging can go on.
                this.target.orderAdapter.adapter.loading = false;
                List<Order> pending = this.target.orderAdapter.adapter.items;
                // Removes the last loading row, if any, and refreshes the holder only when a row
                // was actually removed.
                for (int index = pending.size() - 1; index >= 0; index--) {
                    if (pending.get(index).getType() == 2) {
                        pending.remove(index);
                        this.target.orderAdapter.refreshItems();
                        break;
                    }
                }
                // After the cleanup it logs the error and marks the screen completed, as types 1
                // and 2 do.
                OrderHistoryPresenter.handleError(this.target, (Throwable) obj);
                return;
        }
    }
}
