/*
 * Runs the paged order-history list. The constructor registers three row layouts under view types
 * 2, 3 and 4, sends row-bind events to OrderConsumer, and starts the first load. reloadOrders
 * resets paging to page 1 and clears the list, then loadOrders fetches one page by the customer's
 * email. OrderConsumer handles each page and calls loadOrders again until a short page arrives.
 * Every subscription is added to the inherited cart.
 */
package orderhistory;

import com.drabeno.gomistore.R;

import app.adapter.AdapterHolder;
import app.adapter.ViewTypeItem;
import app.callbacks.MultiActionCallback;
import app.api.model.CustomerItem;
import app.shop.callback.ActionListener;
import app.shop.callback.OrderResultListener;
import app.order.LineItem;
import app.order.Order;
import app.remote.AccountGateway;
import app.remote.MediaGateway;
import app.ui.ScreenViewModel;
import app.ui.SingleLiveEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OrderHistoryPresenter extends ScreenViewModel<ItemWrapper> implements OrderResultListener, ActionListener {
    public AdapterHolder<Order> adapter;
    /** The order list as the awaiting-payment binding names it (= adapter). */
    public AdapterHolder<Order> pages;
    public final CustomerItem customerItem;
    /**
     * Set when a fetched page had fewer than 50 orders; cleared by reloadOrders.
     */
    public boolean endReached;
    /**
     * Reset to 0 by reloadOrders and raised when OrderConsumer appends the footer; hasLoadedAll
     * compares the inner list size to it.
     */
    public int loadedCount;
    /**
     * 1-based number of the page the next loadOrders call requests.
     */
    public int pageIndex;

    public OrderHistoryPresenter(CustomerItem customerItem) {
        this.customerItem = customerItem;
        ArrayList arrayList2 = new ArrayList();
        arrayList2.add(new ViewTypeItem(R.layout.loading_more_item, 2));
        arrayList2.add(new ViewTypeItem(R.layout.account_order_history_item, 3));
        arrayList2.add(new ViewTypeItem(R.layout.layout_end_load_more, 4));
        this.adapter = new AdapterHolder<>(new ArrayList(), arrayList2, new OrderItemTypeProvider(this));
        this.pages = this.adapter;
        // Row-bind events reach OrderConsumer id 3 on the main thread; errors go to id 4.
        this.cart.add(this.adapter.adapter.eventSubject.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new OrderConsumer(this, 3), new OrderConsumer(this, 4)));
        reloadOrders();
    }

    /**
     * Throws NullPointerException for a null presenter; otherwise prints the trace and calls
     * setCompleted.
     */
    public static void handleError(OrderHistoryPresenter orderHistoryPresenter, Throwable th) {
        Objects.requireNonNull(orderHistoryPresenter);
        th.printStackTrace();
        orderHistoryPresenter.setCompleted();
    }

    @Override // app.shop.callback.OrderResultListener
    public void onOrderSuccess(Order order) {
        List<LineItem> lineItems = order.getLineItems();
        reset();
        // Builds the order's product ids joined by commas, e.g. ids 7 and 9 give "7,9". This
        // string goes to removeAccount, with the line items handed to MultiActionCallback and
        // errors routed through OrderConsumer id 2.
        StringBuilder sb = new StringBuilder();
        for (LineItem lineItem : lineItems) {
            sb.append(lineItem.getProductId());
            sb.append(",");
        }
        // With no line items the string stays empty.
        if (sb.length() > 0) sb.deleteCharAt(sb.lastIndexOf(","));
        this.cart.add(AccountGateway.getInstance().removeAccount(sb.toString()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MultiActionCallback(this, lineItems), new OrderConsumer(this, 2)));
    }

    @Override // app.shop.callback.OrderResultListener
    public void onOrderFailure(Order order) {
        // Wraps the failed order with quantity 0 and posts it through events. The cast fails if
        // events isn't a SingleLiveEvent.
        ItemWrapper<Order> itemWrapper = new ItemWrapper<>(0);
        itemWrapper.data = order;
        ((SingleLiveEvent) this.events).setValue(itemWrapper);
    }

    public final void loadOrders() {
        // Page pageIndex is handled by OrderConsumer id 0 and errors by id 1.
        this.cart.add(MediaGateway.getInstance().getMediaByKind(this.pageIndex, this.customerItem.getEmail()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new OrderConsumer(this, 0), new OrderConsumer(this, 1)));
    }

    public void reloadOrders() {
        // State is reset before the list is cleared, so the first page lands in an empty list at
        // page 1.
        this.loadedCount = 0;
        this.endReached = false;
        this.pageIndex = 1;
        reset();
        this.adapter.items.clear();
        this.adapter.refreshItems();
        loadOrders();
    }

    /**
     * True when the inner list holds no more rows than loadedCount; for example, an empty list
     * with loadedCount 0.
     */
    public final boolean hasLoadedAll() {
        return this.adapter.adapter.items.size() <= this.loadedCount;
    }

    @Override // app.shop.callback.ActionListener
    public void onRefresh() {
        reloadOrders();
    }
}
