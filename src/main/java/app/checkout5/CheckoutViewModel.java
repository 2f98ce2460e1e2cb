/*
 * Builds the checkout screen from an Order using two adapters. One has three fixed rows (header,
 * money info and the line list), and the other has one row per line item. Bind events from each
 * adapter flow through CheckoutBindingConsumer on the main thread, and refresh sends the order as
 * a kind 1 event.
 */
package app.checkout5;

import com.drabeno.gomistore.R;

import app.adapter.AdapterHolder;
import app.adapter.ViewTypeItem;
import app.ui.ScreenViewModel;
import app.ui.SingleLiveEvent;
import app.ui.BooleanArray;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.order.LineItem;
import app.order.Order;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.ArrayList;
import java.util.List;

public class CheckoutViewModel extends ScreenViewModel<PageItem> implements Refreshable {
  public final Order order;
  public List<Integer> viewTypes;
  public AdapterHolder<Integer> headerAdapter;
  public AdapterHolder<LineItem> lineItemAdapter;

  public CheckoutViewModel(Order paramOrder) {
    this.order = paramOrder;
    // The row list is [0, 1, 2], and each value is both the adapter item and its view type.
    ArrayList<Integer> localArrayList1 = new ArrayList<>();
    viewTypes = localArrayList1;
    localArrayList1.add(0);
    viewTypes.add(1);
    viewTypes.add(2);
    List<Integer> localViewTypes = viewTypes;
    ArrayList<ViewTypeItem> list2 = new ArrayList<>();
    // Layouts are keyed by the same type numbers that CheckoutBindingConsumer switches on, so the
    // two must stay in step.
    list2.add(new ViewTypeItem(R.layout.checkout_congratulation_layout, 0));
    list2.add(new ViewTypeItem(R.layout.checkout_success_into_money_layout, 1));
    list2.add(new ViewTypeItem(R.layout.checkout_success_cart_list, 2));
    CheckoutItemTypeResolver localCheckoutItemTypeResolver2 = new CheckoutItemTypeResolver(this);
    AdapterHolder<Integer> localAdapterHolder = headerAdapter = new AdapterHolder<>(localViewTypes, list2, localCheckoutItemTypeResolver2);
    CompositeDisposable localCompositeDisposable = this.cart;
    Observable localState = localAdapterHolder.adapter.eventSubject;
    Scheduler localIoScheduler = Schedulers.io();
    // Kind 0 binds header rows and kind 1 ignores errors; the disposable joins cart.
    localCompositeDisposable
      .add(localState
        .subscribeOn(localIoScheduler)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new CheckoutBindingConsumer(this, 0), new CheckoutBindingConsumer(this, 1)));
    ArrayList<ViewTypeItem> list1 = new ArrayList<>();
    // Only type 0 exists here, which matches DefaultItemTypeResolver.
    list1.add(new ViewTypeItem(R.layout.checkout_line_item, 0));
    List<LineItem> lineItems = paramOrder.getLineItems();
    DefaultItemTypeResolver localDefaultItemTypeResolver = new DefaultItemTypeResolver(this);
    AdapterHolder<LineItem> lineItemHolder = lineItemAdapter = new AdapterHolder<>(lineItems, list1, localDefaultItemTypeResolver);
    // Uses the same schedulers as above; kind 2 binds line items and kind 3 ignores errors.
    this.cart.add(lineItemHolder.adapter.eventSubject.subscribeOn(localIoScheduler)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new CheckoutBindingConsumer(this, 2), new CheckoutBindingConsumer(this, 3)));
  }

  @Override
  public void refresh()
  {
    // A kind 1 event that carries the order.
    BooleanArray localCheckoutViewModel = new PageItem<>(1);
    localCheckoutViewModel.data = order;
    ((SingleLiveEvent) events).sendEvent(localCheckoutViewModel);
  }
}
