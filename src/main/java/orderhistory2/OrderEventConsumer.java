/*
 * Handles the results of the order history's reactive streams, with kind chosen by the presenter
 * when it subscribes. Kind 0 binds an item view holder to its order and the presenter. Kind 2
 * appends one page of orders and then either marks the end of the list or requests the next page.
 * Kinds 1 and 3, and any other value, pass a Throwable to OrderHistoryPresenter.onError.
 */
package orderhistory2;

import androidx.databinding.ViewDataBinding;

import app.databinding.BaseOrderBinding;

import app.util.OrderStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.order.Order;
import app.order.OrderList;

import app.adapter.AdapterHolder;
import app.adapter.ItemViewHolder;
import io.reactivex.functions.Consumer;

public final class OrderEventConsumer implements Consumer {
  public final int                   kind;
  public final OrderHistoryPresenter owner;

  public OrderEventConsumer(OrderHistoryPresenter target, int kind) {
    this.owner = target;
    this.kind  = kind;
  }

  @Override public final void accept(Object value) {
    switch (kind) {
      case  0: {
        final OrderHistoryPresenter presenter = this.owner;
        final ItemViewHolder    holder    = (ItemViewHolder) value;
          Objects.requireNonNull(presenter);
          final ViewDataBinding binding = holder.binding;
          // Only holders whose binding is a BaseOrderBinding are filled; any other holder is left
          // untouched.
          if (binding instanceof BaseOrderBinding) {
            final BaseOrderBinding itemBinding = (BaseOrderBinding) binding;
            itemBinding.setOrderSummary((Order) holder.item);
            itemBinding.setOrder(presenter);
            // Applies the bindings now rather than on the next frame, so the reused row shows this
            // order at once.
            itemBinding.executePendingBindings();
          }
        return;
      }
      case 1 : {
        OrderHistoryPresenter.onError(this.owner, (Throwable) value); return;
      }
      case  2: {
        final OrderHistoryPresenter presenter = this.owner;
        final OrderList result = (OrderList) value;
        Objects.requireNonNull(presenter);

        // A page with fewer than 50 orders counts as the last one: a page of 50 keeps loading, a
        // page of 49 ends it.
        presenter.endReached = (result.getOrders().size() < 50);
        List<Order>       items  = result.getOrders();
        ArrayList<Order> list   = new ArrayList<Order>();
        // Keeps only orders awaiting confirmation, so a full page of 50 can add fewer rows, or
        // none at all.
        for (Order order : items) {
          if (OrderStatus.isAwaitingConfirmation(order)) {
            list.add(order);
          }
        }

        AdapterHolder<Order> holder = presenter.adapter;
        holder.items.addAll(list);
        holder.refreshItems();
        // At the end a type-4 marker row is appended, which the type provider maps to the
        // end-of-list layout. Otherwise page is advanced and the next page is loaded, so loading
        // repeats until a short page arrives.
        if (presenter.endReached) {
          List<Order> adapterItems = presenter.adapter.adapter.items;
          presenter.loadedCount++;
          final Order endMarker = new Order();
          endMarker.setType(4);
          adapterItems.add(endMarker);
          presenter.adapter.notifyDataChanged();
          presenter.setSuccess(presenter.hasMoreItems());
        } else {
          presenter.page++;
          presenter.loadPage();
        }
        return;
      }
      case  3: {
        OrderHistoryPresenter.onError(this.owner, (Throwable) value); return;
      }
      default: {
        OrderHistoryPresenter.onError(this.owner, (Throwable) value);
      }
    }
  }
}
