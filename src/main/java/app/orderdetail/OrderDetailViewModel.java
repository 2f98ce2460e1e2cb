package app.orderdetail;

import com.drabeno.gomistore.R;

import java.util.ArrayList;
import java.util.List;

import app.adapter.AdapterHolder;
import app.adapter.ViewTypeItem;
import app.list.ViewTypeResolver;
import app.order.LineItem;
import app.order.Order;
import app.remote.MediaGateway;
import app.shop.callback.ActionListener;
import app.ui.ScreenViewModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Order detail (OrderDetailActivity, "data" = order id): loads the order from the shop platform
 * and shows it as fixed rows (number, date and status first; address, shipping, payment method,
 * products, money). error shows the progress view, completed the error view (its retry is
 * onRefresh), success enables the buy-again / cancel buttons; events: type 0 opens the cart after
 * buy again, type 1 asks to cancel the order (data = order id).
 */
public class OrderDetailViewModel extends ScreenViewModel<OrderDetailEvent> implements ActionListener {

    public final long orderId;
    public Order order;
    public final List<Integer> viewTypes = new ArrayList<>();
    public final AdapterHolder<Integer> adapterHolder;
    public final AdapterHolder<LineItem> lineItemAdapter;

    public OrderDetailViewModel(long orderId) {
        this.orderId = orderId;
        ArrayList<ViewTypeItem> rows = new ArrayList<>();
        rows.add(new ViewTypeItem(R.layout.order_detail_address_layout, 0));
        rows.add(new ViewTypeItem(R.layout.order_detail_shipping_layout, 1));
        rows.add(new ViewTypeItem(R.layout.order_detail_payment_method, 2));
        rows.add(new ViewTypeItem(R.layout.order_detail_product_list, 3));
        rows.add(new ViewTypeItem(R.layout.order_detail_into_money_layout, 4));
        rows.add(new ViewTypeItem(R.layout.order_detail_summary_layout, 5));
        adapterHolder = new AdapterHolder<>(new ArrayList<Integer>(), rows, new ViewTypeResolver(1) {
            @Override
            public int getViewType(int position) {
                return adapterHolder.adapter.items.get(position);
            }
        });
        cart.add(adapterHolder.adapter.eventSubject.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OrderDetailConsumer(this, 0), new OrderDetailConsumer(this, 1)));

        ArrayList<ViewTypeItem> lineRows = new ArrayList<>();
        lineRows.add(new ViewTypeItem(R.layout.checkout_line_item, 0));
        lineItemAdapter = new AdapterHolder<>(new ArrayList<LineItem>(), lineRows, new ViewTypeResolver(1) {
            @Override
            public int getViewType(int position) {
                return 0;
            }
        });
        cart.add(lineItemAdapter.adapter.eventSubject.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OrderDetailConsumer(this, 2), new OrderDetailConsumer(this, 1)));
        load();
    }

    /** GET orders/{id}.json; kind 3 shows the order, kind 4 the error. */
    public void load() {
        reset();
        cart.add(MediaGateway.getInstance().getMedia(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OrderDetailConsumer(this, 3), new OrderDetailConsumer(this, 4)));
    }

    public void showOrder(Order order) {
        this.order = order;
        lineItemAdapter.items.clear();
        if (order.getLineItems() != null) {
            lineItemAdapter.items.addAll(order.getLineItems());
        }
        lineItemAdapter.refreshItems();
        lineItemAdapter.notifyDataChanged();
        adapterHolder.items.clear();
        adapterHolder.items.add(5);
        for (int i = 0; i < 5; i++) {
            adapterHolder.items.add(i);
        }
        adapterHolder.refreshItems();
        adapterHolder.notifyDataChanged();
        // order is set before success, so the binding reads the new order when success changes.
        setSuccess(true);
    }

    public void showError(Throwable throwable) {
        throwable.printStackTrace();
        setCompleted();
    }

    /** Shows the loading state while the products of a buy again are fetched. */
    public void reload() {
        loading.setValue(true);
    }

    /** POST orders/{id}/cancel.json (confirmed in the cancel dialog); kind 5 handles the answer. */
    public void cancelOrder(long id) {
        reset();
        cart.add(MediaGateway.getInstance().getMediaThumbnail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OrderDetailConsumer(this, 5), new OrderDetailConsumer(this, 4)));
    }

    /** The error view's retry: loads the order again. */
    @Override
    public void onRefresh() {
        load();
    }
}
