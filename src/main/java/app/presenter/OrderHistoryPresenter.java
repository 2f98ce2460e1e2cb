/*
 * Loads the signed-in customer's orders page by page and feeds them into the adapter of the order
 * history list. The constructor registers the row layouts, subscribes ActionConsumer to adapter
 * events and calls resetAndLoad. loadOrders requests the current page, and ActionConsumer kind 3
 * appends the result, then either loads the next page or adds an end footer. page, hasMore and
 * footerCount are shared with ActionConsumer, which reads and writes them directly, and every
 * subscription is added to cart.
 */
package app.presenter;

import androidx.annotation.NonNull;

import app.adapter.AdapterHolder;
import app.adapter.ViewTypeItem;
import app.api.model.CustomerItem;
import app.callbacks.MultiActionCallback;
import app.order.LineItem;
import app.order.Order;
import app.remote.AccountGateway;
import app.remote.MediaGateway;
import app.shop.callback.ActionListener;
import app.shop.callback.OrderResultListener;
import app.ui.BooleanArray;
import app.ui.ScreenViewModel;
import app.ui.SingleLiveEvent;

import com.drabeno.gomistore.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for order history screen
 */
public class OrderHistoryPresenter extends ScreenViewModel<PlaceholderItem> implements OrderResultListener, ActionListener {

    /**
     * Footer rows appended so far; isAllLoaded counts them as rows that are not orders.
     */
    public int footerCount;
    /**
     * Page number sent with the next request, 1 right after a reset.
     */
    public int page;
    /**
     * Set by ActionConsumer from the size of the last page received.
     */
    public boolean hasMore;

    public final CustomerItem userSession;
    public AdapterHolder<Order> adapter;

    /**
     * Ids 12 and 34 give "12,34"; an order with no line items gives an empty string.
     */
    @Override
    public void onOrderSuccess(@NonNull Order order) {
        List<LineItem> lineItems = order.getLineItems();
        showLoading();
        StringBuilder stringBuilder = new StringBuilder();
        for (LineItem lineItem : lineItems) {
            stringBuilder.append(lineItem.getProductId()).append(",");
        }
        // Drops the trailing comma; the length check keeps lastIndexOf from returning -1, which
        // deleteCharAt would reject.
        if (stringBuilder.length() > 0) stringBuilder.deleteCharAt(stringBuilder.lastIndexOf(","));
        // Success goes to MultiActionCallback together with the line items, and an error goes to
        // ActionConsumer kind 2, which ends in handleError.
        cart.add(AccountGateway.getInstance().removeAccount(stringBuilder.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MultiActionCallback(this, lineItems), new ActionConsumer(this, 2)));
    }

    @Override
    public void onOrderFailure(@NonNull Order order) {
        // The failed order rides on a PlaceholderItem built with 0 and is sent through events.
        BooleanArray<Order> event = new PlaceholderItem<>(0);
        event.data = order;
        ((SingleLiveEvent) events).sendEvent(event);
    }

    public final void loadOrders() {
        // Requests the current page for the session email. Results are observed on the main
        // thread, where ActionConsumer kind 3 changes adapter and presenter state, and errors go
        // to kind 4.
        cart.add(MediaGateway.getInstance()
                .getMediaByKind(page, userSession.getEmail())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ActionConsumer(this, 3), new ActionConsumer(this, 4)));
    }

    public OrderHistoryPresenter(CustomerItem account) {
        userSession = account;
        List<ViewTypeItem> items = new ArrayList<>();
        // These layout ids are tied to the view types ItemTypeProvider returns: 2 for the loading
        // row, 3 for an order and 4 for the end footer.
        items.add(new ViewTypeItem(R.layout.loading_more_item, 2));
        items.add(new ViewTypeItem(R.layout.account_order_history_item, 3));
        items.add(new ViewTypeItem(R.layout.layout_end_load_more, 4));
        adapter = new AdapterHolder<>(new ArrayList<>(), items, new ItemTypeProvider(this));

        cart.add(adapter.adapter.eventSubject.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ActionConsumer(this, 0), new ActionConsumer(this, 1)));
        // Loading starts as soon as the presenter is built.
        resetAndLoad();
    }

    public static void handleError(OrderHistoryPresenter presenter, Throwable error) {
        Objects.requireNonNull(presenter);
        error.printStackTrace();
        // When a request fails, this undoes the showLoading of resetAndLoad or onOrderSuccess.
        presenter.hideLoading();
    }

    /**
     * Resets the history to the original state
     */
    public void resetAndLoad() {
        // Counters are reset before loadOrders, so the first response starts from page 1 with no
        // footers counted.
        footerCount = 0;
        hasMore = false;
        page = 1;
        showLoading();
        adapter.items.clear();
        adapter.refreshItems();
        loadOrders();
    }

    public final boolean isAllLoaded() {
        // True when the list holds nothing but footers; one footer and no orders gives size 1 <=
        // 1.
        return adapter.adapter.items.size() <= footerCount;
    }

    /**
     * Same as isAllLoaded, under the name the buy-again callback reads it by.
     */
    public final boolean hasLoadedAll() {
        return isAllLoaded();
    }

    @Override
    public void onRefresh() {
        resetAndLoad();
    }
}
