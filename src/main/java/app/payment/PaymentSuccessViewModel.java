/*
 * Builds the two adapters of the payment success screen from the checkout item's order, and fills
 * rows as the adapters emit holders to bind. The outer list has three fixed rows, and each row's
 * integer is also its view type. That one value picks both the row's layout and the way bindRow
 * fills it. The third row hosts the inner line-item adapter. Both adapters' eventSubject streams
 * are observed on the main thread, and their subscriptions are kept in cart.
 */
package app.payment;

import com.drabeno.gomistore.R;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.ViewDataBinding;

import app.adapter.AdapterHolder;
import app.adapter.ItemViewHolder;
import app.adapter.ViewTypeItem;
import app.checkout5.Refreshable;
import app.databinding.CouponViewModelBinding;
import app.databinding.FooterBaseBinding;
import app.databinding.HeaderBaseBinding;
import app.databinding.SummaryBinding2;
import app.list.ViewTypeResolver;
import app.order.LineItem;
import app.order.Order;
import app.paymentsuccess.PaymentSuccessEvent;
import app.ui.ScreenViewModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * The screen after a VNPay card payment went through (PaymentSuccessActivity): the order as three
 * rows (congratulation with the address, the money, the line items). Events: type 0 closes,
 * type 1 opens the order (data = the order).
 */
public class PaymentSuccessViewModel extends ScreenViewModel<PaymentSuccessEvent> implements Refreshable {

    public final PaymentOrderItem checkout;
    public final Order order;
    /**
     * Items of the outer list, in screen order. Each value is its own view type, so 0, 1 and 2 map
     * to the congratulation, money and line-item layouts registered below.
     */
    public final List<Integer> viewTypes = new ArrayList<>();
    public final AdapterHolder<Integer> list;
    public final AdapterHolder<LineItem> lineItems;

    public PaymentSuccessViewModel(PaymentOrderItem checkout) {
        this.checkout = checkout;
        // The address, the money row and the line items all come from this order, taken from the
        // checkout item's paymentMethod.
        this.order = checkout.paymentMethod;
        viewTypes.add(0);
        viewTypes.add(1);
        viewTypes.add(2);
        ArrayList<ViewTypeItem> rows = new ArrayList<>();
        rows.add(new ViewTypeItem(R.layout.checkout_congratulation_layout, 0));
        rows.add(new ViewTypeItem(R.layout.checkout_success2_into_money_layout, 1));
        rows.add(new ViewTypeItem(R.layout.checkout_success_cart_list, 2));
        // getViewType returns the item at the position unchanged. For example, position 2 holds 2,
        // which selects checkout_success_cart_list.
        list = new AdapterHolder<>(viewTypes, rows, new ViewTypeResolver(1) {
            @Override
            public int getViewType(int position) {
                return viewTypes.get(position);
            }
        });
        // The adapter emits a holder each time it needs one bound. Binding runs on the main
        // thread, and errors are only printed.
        cart.add(list.adapter.eventSubject.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ItemViewHolder<Integer>>() {
                    @Override
                    public void accept(ItemViewHolder<Integer> holder) {
                        bindRow(holder);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }));

        ArrayList<ViewTypeItem> lineRows = new ArrayList<>();
        lineRows.add(new ViewTypeItem(R.layout.checkout_line_item, 0));
        // Every line item uses the one layout registered under view type 0.
        lineItems = new AdapterHolder<>(order.getLineItems(), lineRows, new ViewTypeResolver(1) {
            @Override
            public int getViewType(int position) {
                return 0;
            }
        });
        cart.add(lineItems.adapter.eventSubject.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ItemViewHolder<LineItem>>() {
                    @Override
                    public void accept(ItemViewHolder<LineItem> holder) {
                        // Holders whose binding is of any other class are left unbound.
                        if (holder.binding instanceof CouponViewModelBinding) {
                            ((CouponViewModelBinding) holder.binding).setViewModel(holder.item);
                            holder.binding.executePendingBindings();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }));
    }

    /**
     * Casts the binding according to the row's integer, so a binding class that doesn't match that
     * item throws ClassCastException. Items other than 0 to 2 return before executePendingBindings
     * is called.
     */
    public void bindRow(ItemViewHolder<Integer> holder) {
        ViewDataBinding binding = holder.binding;
        switch (holder.item) {
            case 0:
                ((HeaderBaseBinding) binding).setHeaderInfo(order.getShippingAddress());
                break;
            case 1:
                ((FooterBaseBinding) binding).setFooterInfo(order);
                break;
            case 2:
                ((SummaryBinding2) binding).setListState(lineItems);
                ((SummaryBinding2) binding).setSummaryState(this);
                break;
            default:
                return;
        }
        // Applies the new variables now rather than on the next frame, so a recycled row doesn't
        // briefly show old data.
        binding.executePendingBindings();
    }

    /** "View order": opens the order detail. */
    @Override
    public void refresh() {
        // Type 1 carries the order as its data. This class never sends type 0.
        PaymentSuccessEvent<Order> event = new PaymentSuccessEvent<>(1);
        event.data = order;
        events.sendEvent(event);
    }
}
