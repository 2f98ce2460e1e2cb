/*
 * View model for the payment-failure screen. It keeps the checkout and an adapter over that
 * checkout's line items that uses a single view type. Row-bind events from the adapter are
 * subscribed on the io scheduler, observed on the main thread, and handled by
 * PaymentFailureCallback types 0 and 1. The subscription is added to the inherited cart.
 */
package app.checkout6;

import com.drabeno.gomistore.R;

import app.adapter.AdapterHolder;
import app.adapter.ViewTypeItem;
import app.order.LineItem;
import app.payment.PaymentOrderItem;
import app.ui.ScreenViewModel;

import java.util.ArrayList;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PaymentFailurePresenter extends ScreenViewModel<PaymentFailureItem> {
    public PaymentOrderItem checkout;

    public AdapterHolder<LineItem> adapter;

    public PaymentFailurePresenter(PaymentOrderItem paymentOrderItem) {
        this.checkout = paymentOrderItem;
        ArrayList arrayList = new ArrayList();
        // Registers view type 0 as the only type, matching PaymentFailureTypeSelector, which
        // returns 0 for every position.
        arrayList.add(new ViewTypeItem(R.layout.checkout_payment_failure_product_item, 0));
        AdapterHolder adapterHolder = this.adapter = new AdapterHolder(this.checkout.paymentMethod.getLineItems(), arrayList, new PaymentFailureTypeSelector(this));
        cart.add(adapterHolder.adapter.eventSubject.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PaymentFailureCallback(this, 0), new PaymentFailureCallback(this, 1)));
    }
}
