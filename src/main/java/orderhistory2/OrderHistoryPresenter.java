/*
 * Drives the order history list: the constructor registers three row layouts by type, subscribes
 * to adapter item events and starts loading. reloadOrders resets paging to page 1 and clears the
 * list, then loadPage fetches one page, whose result OrderEventConsumer appends before it calls
 * loadPage again until a short page arrives. Every subscription goes into cart and works on an io
 * thread, with results delivered on the main thread. An order callback either removes the account
 * for the order's product ids or sends a failure event.
 */
package orderhistory2;

import app.api.model.CustomerItem;

import app.callbacks.MultiActionCallback;

import com.drabeno.gomistore.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.shop.callback.ActionListener;
import app.shop.callback.OrderResultListener;

import app.order.LineItem;
import app.order.Order;

import app.adapter.AdapterHolder;
import app.adapter.ViewTypeItem;

import app.remote.AccountGateway;
import app.remote.MediaGateway;

import app.ui.ScreenViewModel;
import app.ui.SingleLiveEvent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OrderHistoryPresenter extends ScreenViewModel<PageItem>
																	implements OrderResultListener
																					 , ActionListener {

/**
 * Page number for the next fetch; reloadOrders sets it to 1 and each full page adds one.
 */
public        int                                    page;
public        boolean								endReached;
/**
 * Counts end markers appended since the last reload; hasMoreItems compares it with the adapter's
 * row count.
 */
public        int										loadedCount;
public final  CustomerItem                           session;
public        AdapterHolder<Order>                   adapter;


public OrderHistoryPresenter(CustomerItem session) {
  this.session = session;

  final ArrayList<ViewTypeItem> viewTypes = new ArrayList<>();

  // Type 2 is the loading row, 3 an order row and 4 the end-of-list row; OrderItemTypeProvider
  // picks among them from each item's getType().
  viewTypes.add(new ViewTypeItem(R.layout.loading_more_item, 2));
  viewTypes.add(new ViewTypeItem(R.layout.account_order_history_item, 3));
  viewTypes.add(new ViewTypeItem(R.layout.layout_end_load_more, 4));
  adapter = new AdapterHolder<>(new ArrayList<>(), viewTypes, new OrderItemTypeProvider(this));

  // Kind 0 binds each row as it is shown, and kind 1 reports stream errors.
  cart.add(adapter.adapter.eventSubject.subscribeOn(Schedulers.io())
                     .observeOn(AndroidSchedulers.mainThread())
                     .subscribe(new OrderEventConsumer( this, 0 ),
                        new OrderEventConsumer( this, 1 )));
  // Loading starts inside the constructor, so session must already hold a usable email.
  reloadOrders();
}

/**
 * Shared error path: prints the stack trace, then shows the error state.
 */
public static void onError(OrderHistoryPresenter presenter, Throwable error) {
  Objects.requireNonNull(presenter);
  error.printStackTrace();
  presenter.showError();
}


/**
 * Joins the product ids with commas: ids 12 and 34 give "12,34," and then "12,34". An order with
 * no line items gives an empty string.
 */
@Override public void onOrderSuccess(Order order) {
  final List<LineItem> items = order.getLineItems();
  reset();

  // Comma-separated product ids of the order's line items
  final StringBuilder buf = new StringBuilder();
  for (LineItem item : items) {
    buf.append(item.getProductId()).append(",");
  }
  if (buf.length() > 0) buf.deleteCharAt(buf.lastIndexOf(","));

  // The product id string goes to removeAccount; success goes to MultiActionCallback with the line
  // items, and failure goes through kind 4 to onError.
  cart.add(AccountGateway.getInstance().removeAccount(buf.toString())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new MultiActionCallback( this, items),
                           new OrderEventConsumer( this, 4 )));
}

@Override public void onOrderFailure(Order order) {
  // Event 0 carries the failed order to whoever observes events.
  final PageItem<Order> item = new PageItem<>(0 );
  item.data = order;
  ((SingleLiveEvent) events).sendEvent( item);
}


public final void loadPage() {
  cart.add(MediaGateway.getInstance()
                                   .getMediaByKind(page, session.getEmail())
                                                         .subscribeOn(Schedulers.io())
                                                         .observeOn(AndroidSchedulers.mainThread())
                                                         .subscribe(new OrderEventConsumer( this, 2 ),
                                                            new OrderEventConsumer( this, 3 )));
}

public void reloadOrders() {
  // The paging counters are reset before the list is cleared, so the next page starts from page 1
  // with no end reached.
  loadedCount = 0;
  endReached  = false;
  page        = 1;
  reset();
  adapter.items.clear();
  adapter.refreshItems();
  loadPage();
}

public final boolean hasMoreItems() {
  // True when the adapter has no more rows than loadedCount: one end marker and one row gives
  // true, while one marker and five rows gives false.
  return adapter.adapter.items.size() <= loadedCount;
}


@Override public void onRefresh() {
  reloadOrders();
}

    /** The name the buy-again callback (MultiActionCallback) asks by; the same as hasMoreItems. */
    public final boolean hasLoadedAll() {
        return hasMoreItems();
    }
}
