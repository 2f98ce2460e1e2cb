package app.ordercancel;

import com.drabeno.gomistore.R;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.MutableLiveData;

import app.adapter.AdapterHolder;
import app.adapter.ViewTypeItem;
import app.api.model.CustomerItem;
import app.list.ViewTypeResolver;
import app.order.LineItem;
import app.order.Order;
import app.remote.AccountGateway;
import app.remote.MediaGateway;
import app.shop.callback.ActionListener;
import app.shop.callback.OrderResultListener;
import app.ui.ScreenViewModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Orders tab "cancelled" (OrderCancelActivity): pages through the customer's orders by e-mail,
 * keeps the cancelled ones and ends the list with a marker row. busy shows the progress view,
 * empty the empty view, completed the error view. navigation type 0 opens an order, type 1 the
 * cart after "buy again".
 */
public class OrderCancelViewModel extends ScreenViewModel<OrderCancelEvent> implements OrderResultListener, ActionListener {

    public final CustomerItem customer;
    public final AdapterHolder<Order> adapter;
    public final MutableLiveData<Boolean> busy = new MutableLiveData<>();
    public final MutableLiveData<Boolean> empty = new MutableLiveData<>();
    public int page;
    public boolean endReached;

    public OrderCancelViewModel(CustomerItem customer) {
        this.customer = customer;
        ArrayList<ViewTypeItem> viewTypes = new ArrayList<>();
        // The view types are 2 for the loading row, 3 for an order and 4 for the end marker.
        viewTypes.add(new ViewTypeItem(R.layout.loading_more_item, 2));
        viewTypes.add(new ViewTypeItem(R.layout.account_order_history_item, 3));
        viewTypes.add(new ViewTypeItem(R.layout.layout_end_load_more, 4));
        adapter = new AdapterHolder<>(new ArrayList<Order>(), viewTypes, new ViewTypeResolver(1) {
            @Override
            public int getViewType(int position) {
                return adapter.adapter.items.get(position).getType();
            }
        });
        cart.add(adapter.adapter.eventSubject.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OrderCancelConsumer(this, 0), new OrderCancelConsumer(this, 1)));
        reloadOrders();
    }

    public static boolean isCancelled(Order order) {
        return "cancelled".equals(order.getCancelledStatus());
    }

    public void reloadOrders() {
        page = 1;
        endReached = false;
        busy.setValue(true);
        empty.setValue(false);
        completed.setValue(false);
        adapter.items.clear();
        adapter.refreshItems();
        adapter.notifyDataChanged();
        loadPage();
    }

    /** Requests the current page; kind 2 handles the page and kind 1 the error. */
    public void loadPage() {
        cart.add(MediaGateway.getInstance().getMediaByKind(page, customer.getEmail())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OrderCancelConsumer(this, 2), new OrderCancelConsumer(this, 1)));
    }

    /** Adds the cancelled orders of a page; a page of fewer than 50 orders is the last one. */
    public void onPage(List<Order> orders) {
        endReached = orders.size() < 50;
        for (Order order : orders) {
            if (isCancelled(order)) {
                adapter.items.add(order);
            }
        }
        if (!endReached) {
            page++;
            loadPage();
            return;
        }
        busy.setValue(false);
        empty.setValue(adapter.items.isEmpty());
        if (!adapter.items.isEmpty()) {
            Order footer = new Order();
            footer.setType(4);
            adapter.items.add(footer);
        }
        adapter.refreshItems();
        adapter.notifyDataChanged();
    }

    /** True once the last page was loaded (as the other order tabs answer it for the buy-again callback). */
    public final boolean hasLoadedAll() {
        return endReached;
    }

    /** The error view (completed) with its retry (onRefresh). */
    public void onError(Throwable error) {
        error.printStackTrace();
        busy.setValue(false);
        completed.setValue(true);
    }

    /** Buy again: the products of the order's lines are fetched and added to the cart (kind 3). */
    @Override
    public void onOrderSuccess(Order order) {
        List<LineItem> items = order.getLineItems();
        StringBuilder ids = new StringBuilder();
        for (LineItem item : items) {
            ids.append(item.getProductId()).append(",");
        }
        // With no line items the string stays empty, as on the other tabs.
        if (ids.length() > 0) ids.deleteCharAt(ids.lastIndexOf(","));
        busy.setValue(true);
        cart.add(AccountGateway.getInstance().removeAccount(ids.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OrderCancelConsumer(this, 3, items), new OrderCancelConsumer(this, 1)));
    }

    /** Opens the order's detail. */
    @Override
    public void onOrderFailure(Order order) {
        OrderCancelEvent<Order> event = new OrderCancelEvent<>(0);
        event.data = order;
        navigation.sendEvent(event);
    }

    @Override
    public void onRefresh() {
        reloadOrders();
    }
}
