/*
 * View model for a customer's paged order history. It owns an adapter of Order rows whose type
 * picks the layout, with layouts registered for types 2, 3 and 4. The constructor calls refresh,
 * which resets the paging state and requests page 1. onLoadMore appends a loading row, increments
 * pageNumber and fetches the next page. OrderCallback type 3 consumes each page and sets
 * endReached and footerCount, which gate further loads. All subscriptions are added to the
 * inherited cart.
 */
package app.orders2;

import com.drabeno.gomistore.R;

import app.adapter.AdapterHolder;
import app.adapter.LoadMoreListener;
import app.adapter.ViewTypeItem;
import app.api.model.CustomerItem;
import app.callbacks.MultiActionCallback;
import app.order.LineItem;
import app.order.Order;
import app.remote.AccountGateway;
import app.remote.MediaGateway;
import app.shop.callback.ActionListener;
import app.shop.callback.OrderResultListener;
import app.ui.ScreenViewModel;
import app.ui.SingleLiveEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OrderHistoryPresenter extends ScreenViewModel<OrderListItem> implements OrderResultListener, LoadMoreListener, ActionListener {
    public final CustomerItem account;
    public AdapterHolder<Order> orderAdapter;
    /**
     * The page being fetched. It is set to 1 by refresh and incremented before each load-more
     * fetch.
     */
    public int pageNumber;
    /**
     * Set when a page returns fewer than 20 orders. Once set, onLoadMore stops fetching until
     * refresh clears it.
     */
    public boolean endReached;
    /**
     * The number of end-footer rows in the list. hasLoadedAll compares the list size against it.
     */
    public int footerCount;

	/**
	 * Shared by OrderCallback's error branches. It prints the stack trace and then marks the
	 * screen completed.
	 */
	public static void handleError(OrderHistoryPresenter orderHistoryPresenter, Throwable th) {
        Objects.requireNonNull(orderHistoryPresenter);
        th.printStackTrace();
        orderHistoryPresenter.setCompleted();
	}

    public OrderHistoryPresenter(CustomerItem customerItem) {
        this.account = customerItem;
        ArrayList arrayList = new ArrayList();
        arrayList.add(new ViewTypeItem(R.layout.loading_more_item, 2));
        arrayList.add(new ViewTypeItem(R.layout.account_order_history_item, 3));
        arrayList.add(new ViewTypeItem(R.layout.layout_end_load_more, 4));
        // The selector is created before orderAdapter is assigned. It reads orderAdapter only
        // inside getViewType, which runs after this assignment.
        AdapterHolder adapterHolder = this.orderAdapter = new AdapterHolder(new ArrayList(), arrayList, new OrderTypeSelector(this));
        cart.add(adapterHolder.adapter.eventSubject.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new OrderCallback(this, 0), new OrderCallback(this, 1)));
        // refresh runs last because it clears and refreshes the adapter built just above.
        refresh();
    }

    @Override
    public void onOrderSuccess(Order order) {
        List<LineItem> lineItems = order.getLineItems();
        reset();
        StringBuilder sb = new StringBuilder();
        for (LineItem lineItem : lineItems) {
            sb.append(lineItem.getProductId());
            sb.append(",");
        }
        // Removes the trailing comma left by the loop. The length check skips this when nothing
        // was appended.
        if (sb.length() > 0) sb.deleteCharAt(sb.lastIndexOf(","));
        cart.add(AccountGateway.getInstance().removeAccount(sb.toString()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MultiActionCallback(this, lineItems), new OrderCallback(this, 2)));
    }

    @Override
    public void onOrderFailure(Order order) {
        OrderListItem item = new OrderListItem(1);
        item.data = order;
        ((SingleLiveEvent)this.events).sendEvent(item);
    }

    @Override
    public void onLoadMore() {
        // Does nothing when the list holds only footers or is empty, when a fetch is running, or
        // after the last page has arrived.
        if (!hasLoadedAll()) {
            AdapterHolder<Order> adapterHolder = this.orderAdapter;
            if (!adapterHolder.adapter.loading && !this.endReached) {
                this.pageNumber++;
                List<Order> items = adapterHolder.adapter.items;
                // The loading row is appended before the fetch, so OrderCallback can remove it
                // whether the page arrives or fails.
                ListItems.addItem(2, items);
                AdapterHolder<Order> adapterHolder2 = this.orderAdapter;
                adapterHolder2.items = items;
                adapterHolder2.refreshItems();
                AdapterHolder<Order> adapterHolder3 = this.orderAdapter;
                // Notifies only the last position, which is the loading row just added.
                adapterHolder3.notifyItemChanged(items.size() - 1);
                fetchOrders();
            }
        }
    }

    public final void fetchOrders() {
        // loading is set before subscribing and cleared by OrderCallback type 3 or by its default
        // branch. This blocks a second fetch while one is in progress. Errors go to type 4, which
        // falls into the default branch.
        this.orderAdapter.adapter.loading = true;
        cart.add(MediaGateway.getInstance().getMediaByKind(this.pageNumber, this.account.getEmail()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new OrderCallback(this, 3), new OrderCallback(this, 4)));
    }

    public void refresh() {
        // Counters are reset and the list is cleared before fetching, so page 1 starts from an
        // empty list with no footers.
        this.footerCount = 0;
        this.endReached = false;
        this.pageNumber = 1;
        reset();
        this.orderAdapter.items.clear();
        this.orderAdapter.refreshItems();
        fetchOrders();
    }

    public final boolean hasLoadedAll() {
        // For example, a list holding one footer with footerCount 1 gives true, and so does an
        // empty list with footerCount 0.
        return this.orderAdapter.adapter.items.size() <= this.footerCount;
    }

    @Override
    public void onRefresh() {
        refresh();
    }
}
