/*
 * Builds the checkout payment-method list and tracks which method is chosen. The constructor
 * creates an adapter with one row layout and subscribes BindingConsumer instances so each row is
 * bound to this view model and its method. It then fills the list. When the checkout state already
 * holds a quote, the method with the same id takes the quote's detail and becomes selected.
 * selectedPayment publishes the choice, and the items' selected flags are kept so that at most one
 * is true.
 */
package app.checkout4;

import androidx.lifecycle.MutableLiveData;

import app.adapter.AdapterHolder;
import app.adapter.ViewTypeItem;
import app.checkout2.CheckoutState;
import app.ui.ScreenViewModel;

import com.drabeno.gomistore.R;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PaymentViewModel extends
        ScreenViewModel<
                DataEvent>
        implements
        BaseFragment
{
    public CheckoutState checkout;
    public MutableLiveData<PaymentMethod> selectedPayment;
    public AdapterHolder<PaymentMethod> adapter;

    public PaymentViewModel(CheckoutState checkoutState) {
        checkout = checkoutState;

        selectedPayment = new MutableLiveData<>();
        ArrayList arrayList = new ArrayList();
        // The only layout is registered under view type 0, the value PaymentSpanLookup returns for
        // every position.
        arrayList.add(new ViewTypeItem(R.layout.checkout_payment_item, 0));
        adapter = new AdapterHolder<>(
                new ArrayList(),
                arrayList,
                new PaymentSpanLookup(this));

        // Holder events are handled on the main thread: kind 0 binds each holder and kind 1 prints
        // errors. The subscription is kept in cart.
        cart.add(adapter.adapter.eventSubject.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BindingConsumer(this, 0),
                        new BindingConsumer(this, 1)));
        loadPaymentMethods();
    }

    public void loadPaymentMethods() {
        ArrayList paymentMethodsList = new ArrayList();
        paymentMethodsList.add(new PaymentMethod("Thanh toán tiền mặt(COD)", 0));
        paymentMethodsList.add(new PaymentMethod("Thẻ ATM(Hỗ trợ Internet Banking)", 1));
        adapter.items = paymentMethodsList;
        adapter.refreshItems();
        adapter.notifyDataChanged();

        PaymentMethod method;
        // Example: quote id 1 matches the second entry, which gets the quote's detail and is
        // selected. An id matching neither entry ends the loop at hasNext, and nothing is
        // selected.
        if (checkout.quote != null) {
            Iterator iterator = paymentMethodsList.iterator();
            do {
                    if (!iterator.hasNext()) {
                        return;
                    }
                    method = (PaymentMethod) iterator.next();
            } while (checkout.quote.id != method.id);
            method.detail = checkout.quote.detail;
            selectPaymentMethod(method);
        }
    }

    /**
     * method must be one of adapter.adapter.items by reference, because PaymentMethod keeps Object
     * equality. Otherwise indexOf returns -1 and get throws.
     */
    public final void selectPaymentMethod(PaymentMethod method) {
        selectedPayment.setValue(method);
        List<PaymentMethod> items = adapter.adapter.items;
        for(PaymentMethod it: items){
            // Only the first selected item is cleared. That is enough because this method is what
            // sets the flag, and it always clears the old one first.
            if(it.selected == true){//deselect
                it.selected = false;
                adapter.notifyItemChanged(items.indexOf(it));
                break;
            }
        }
        int index = items.indexOf(selectedPayment.getValue());
        items.get(index).selected = true;
        adapter.notifyItemChanged(index);
    }

}
