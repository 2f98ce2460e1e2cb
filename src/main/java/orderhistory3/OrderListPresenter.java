/*
 * Drives the order-history screen. The constructor builds an adapter with three view types and
 * subscribes to its item events. It then calls reload, which resets paging and calls loadHistory.
 * Each loaded page goes to OrderListConsumer type 3, which either ends the list or raises page and
 * calls loadHistory again. Every subscription is added to cart. Error streams use consumer types
 * 0, 2 and 4, and all three reach handleError.
 */
package orderhistory3;

import com.drabeno.gomistore.R;

import app.adapter.AdapterHolder;
import app.adapter.ViewTypeItem;
import app.shop.callback.ActionListener;
import app.shop.callback.OrderResultListener;
import app.callbacks.MultiActionCallback;
import app.api.model.CustomerItem;
import app.order.LineItem;
import app.order.Order;
import app.remote.AccountGateway;
import app.remote.MediaGateway;
import app.ui.ScreenViewModel;
import app.ui.SingleLiveEvent;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OrderListPresenter extends ScreenViewModel<ProgressItem> implements OrderResultListener, ActionListener {
    public AdapterHolder<Order> adapter;

    public final CustomerItem session;

    /**
     * Raised once for each end row appended; isAllLoaded compares the item count against it.
     */
    public int loadedCount;
    public boolean endReached;
    /**
     * One-based page number sent with each history request; reload sets it back to 1.
     */
    public int page;

    @Override
    public void onOrderSuccess(Order order) {
        List<LineItem> list = order.getLineItems();
        reset();

        StringBuilder query = new StringBuilder();
        // Collects the product ids of every line item into one comma-separated query.
        for (LineItem lineItem : list)
            query.append(lineItem.getProductId()).append(",");
        // Removes the trailing comma, so ids 12 and 34 give "12,34". With no line items the string
        // stays empty.
        if (query.length() > 0) query.deleteCharAt(query.lastIndexOf(","));
        // Success goes to MultiActionCallback with the line items, and errors go to consumer type
        // 0, which reaches handleError.
        cart.add(AccountGateway.getInstance()
                .removeAccount(query.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MultiActionCallback(this, list),
                        new OrderListConsumer(this, 0)));
    }

    @Override
    public void onOrderFailure(Order order) {
        // Sends the failed order to observers as the data of a ProgressItem with flag 0.
        ProgressItem progressItem = new ProgressItem(0);
        progressItem.data = order;
        ((SingleLiveEvent) events).sendEvent(progressItem);
    }

    public OrderListPresenter(CustomerItem session) {
        this.session = session;
        List<ViewTypeItem> itemViewTypes = new ArrayList<>();

        // ItemTypeAdapter passes each item's getType through unchanged, so every item needs one of
        // these ids, 2, 3 or 4.
        itemViewTypes.add(new ViewTypeItem(R.layout.loading_more_item, 2));
        itemViewTypes.add(new ViewTypeItem(R.layout.account_order_history_item, 3));
        itemViewTypes.add(new ViewTypeItem(R.layout.layout_end_load_more, 4));
        adapter = new AdapterHolder<>(new ArrayList<>(), itemViewTypes, new ItemTypeAdapter(this));
        // Bound item holders go to consumer type 1, and errors go to type 2, which reaches
        // handleError.
        cart.add(adapter.adapter.eventSubject.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OrderListConsumer(this, 1),
                        new OrderListConsumer(this, 2)));

        // The first page is requested as soon as the presenter is built.
        reload();
    }

    public static void handleError(OrderListPresenter page, Throwable throwable) {
        throwable.printStackTrace();
        // Marks the screen completed, so a failed load still ends the progress state.
        page.setCompleted();
    }

    public final void loadHistory() {
        // The page number and the session's email select the results; success goes to consumer
        // type 3 and errors to type 4.
        cart.add(MediaGateway.getInstance()
                .getMediaByKind(page, session.getEmail())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OrderListConsumer(this, 3),
                        new OrderListConsumer(this, 4)));
    }

    public final boolean isAllLoaded() {
        // True only while the list holds no more rows than end rows: an end row alone gives 1 <=
        // 1, while 5 orders plus an end row give 6 <= 1, which is false.
        return adapter.adapter.items.size() <= loadedCount;
    }

    @Override
    public void onRefresh() {
        reload();
    }

    public void reload() {
        // Counters are reset before loadHistory, because the page consumer reads page and
        // endReached.
        this.loadedCount = 0;
        this.endReached = false;
        this.page = 1;
        reset();
        adapter.items.clear();
        adapter.refreshItems();
        loadHistory();
    }

    /** The name the buy-again callback (MultiActionCallback) asks by; the same as isAllLoaded. */
    public final boolean hasLoadedAll() {
        return isAllLoaded();
    }
}
