/*
 * One RxJava Consumer serves every OrderHistoryPresenter callback and picks its job from kind.
 * Kind 0 binds an adapter row, kind 3 takes a page of orders, and any other kind treats the value
 * as a Throwable and hands it to OrderHistoryPresenter.handleError. The presenter creates it with
 * kinds 0 and 1 for adapter events, 3 and 4 for order pages, and 2 for the order action. The
 * value's type therefore depends on kind, and each cast throws ClassCastException if the two
 * disagree.
 */
package app.presenter;

import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;

import app.adapter.AdapterHolder;
import app.adapter.ItemViewHolder;
import app.databinding.BaseOrderBinding;
import app.order.Order;
import app.order.OrderList;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import io.reactivex.functions.Consumer;

public final class ActionConsumer implements Consumer {
    public final int kind;
    public final OrderHistoryPresenter target;

    public ActionConsumer(OrderHistoryPresenter target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0: {
                OrderHistoryPresenter presenter = target;
                ItemViewHolder<Order> viewHolder = (ItemViewHolder<Order>) value;
                Objects.requireNonNull(presenter);
                ViewDataBinding binding = viewHolder.binding;
                // Only order rows use a BaseOrderBinding; rows with other bindings are left
                // unbound. The presenter itself is bound as the order variable, and
                // executePendingBindings applies the values at once rather than on the next frame.
                if (binding instanceof BaseOrderBinding) {
                    BaseOrderBinding itemOrderHistoryBinding = (BaseOrderBinding) binding;
                    itemOrderHistoryBinding.setOrderSummary(viewHolder.item);
                    itemOrderHistoryBinding.setOrder(presenter);
                    itemOrderHistoryBinding.executePendingBindings();
                }
                break;
            }

            case 3: {
                OrderHistoryPresenter presenter = target;
                OrderList orderList = (OrderList) value;
                Objects.requireNonNull(presenter);
                // hasMore is true when the page holds fewer than 50 orders. A page of exactly 50
                // leaves it false and falls to the else branch below, which loads the next page at
                // once.
                presenter.hasMore = orderList.getOrders().size() < 50;
                List<Order> orders = orderList.getOrders();
                List<Order> items = new ArrayList();

                // Only orders whose first fulfillment is being delivered are shown
                for (Order order : orders) {
                    // Checking isEmpty first keeps get(0) from throwing on orders that have no
                    // fulfillments.
                    boolean isRetail = !order.getFulfillments().isEmpty() && TextUtils.equals((order.getFulfillments().get(0)).getCarrierStatusCode(), "delivering");
                    if (isRetail) {
                        items.add(order);
                    }
                }

                AdapterHolder<Order> holder = presenter.adapter;
                holder.items.addAll(items);
                holder.refreshItems();
                if (presenter.hasMore) {
                    // The footer goes into the inner adapter's list, the one ItemTypeProvider
                    // reads, with type 4 so it draws layout_end_load_more. footerCount grows by
                    // one per footer, and isAllLoaded compares against it.
                    List<Order> dataList = presenter.adapter.adapter.items;
                    presenter.footerCount++;
                    Order footer = new Order();
                    footer.setType(4);
                    dataList.add(footer);
                    holder.notifyDataChanged();
                    presenter.updateFooter(presenter.isAllLoaded());
                } else {
                    // A page of 50 orders, for example, moves page from 1 to 2 and requests again.
                    // This chain continues until a page comes back with fewer.
                    presenter.page++;
                    presenter.loadOrders();
                }
            }
            break;

            default:
                OrderHistoryPresenter.handleError(target, (Throwable) value);
                break;
        }
    }
}
