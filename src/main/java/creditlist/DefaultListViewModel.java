/*
 * Holds a fixed list of three card types shown with one row layout. The adapter emits each row
 * holder on eventSubject; the subscription binds the holder's entry to the row and makes this view
 * model the row's handler, so a tap can reach onSelected. onSelected writes a credit-card
 * PaymentMethod into the shared checkout before posting it on the EventBus and sending event kind
 * 0, so both receivers see the new quote.
 */
package creditlist;

import com.drabeno.gomistore.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import app.adapter.AdapterHolder;
import app.adapter.ItemViewHolder;
import app.adapter.ViewTypeItem;
import app.checkout2.CheckoutState;
import app.checkout4.PaymentEntry;
import app.checkout4.PaymentMethod;
import app.checkout4.PaymentSelectListener;
import app.collections.TypedSlotList;
import app.databinding.ReviewBindingBase;
import app.list.ViewTypeResolver;
import app.payment.credit.PickCreditEvent;
import app.ui.ScreenViewModel;
import app.ui.SingleLiveEvent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Credit card picker (PickCreditActivity), the twin of the ATM bank list: the card types VNPay
 * takes. Picking one sets the checkout's quote (credit, detail = card code), tells the payment
 * step on the bus and sends items type 0 with the checkout (the picker opens the confirm step).
 */
public class DefaultListViewModel extends ScreenViewModel<PickCreditEvent> implements PaymentSelectListener {

    public final CheckoutState checkout;
    /**
     * Built once in the constructor; the card list never changes afterwards.
     */
    public final AdapterHolder<PaymentEntry> adapter;
    /** The screen's event channel, as PickCreditActivity names it. */
    public final SingleLiveEvent<PickCreditEvent> items = events;

    public DefaultListViewModel(CheckoutState checkout) {
        this.checkout = checkout;
        ArrayList<ViewTypeItem> viewTypes = new ArrayList<>();
        // The only view type, 0, and the resolver below always returns 0, so every row uses
        // checkout_payment_bank_item.
        viewTypes.add(new ViewTypeItem(R.layout.checkout_payment_bank_item, 0));
        ArrayList<PaymentEntry> cards = new ArrayList<>();
        // The first argument is the card code that onSelected later copies into quote.detail.
        cards.add(new PaymentEntry("VISA", "Thẻ Visa", 0));
        cards.add(new PaymentEntry("MASTERCARD", "Thẻ MasterCard", 0));
        cards.add(new PaymentEntry("JCB", "Thẻ JCB", 0));
        adapter = new AdapterHolder<>(cards, viewTypes, new ViewTypeResolver(1) {
            @Override
            public int getViewType(int position) {
                return 0;
            }
        });
        // Row binding is moved to the main thread because the views may only be touched there. An
        // error only prints its stack trace, and in RxJava an onError ends the subscription, so
        // rows emitted after a failure are no longer bound.
        cart.add(adapter.adapter.eventSubject.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ItemViewHolder<PaymentEntry>>() {
                    @Override
                    public void accept(ItemViewHolder<PaymentEntry> holder) {
                        // The cast requires the row layout's binding to be a ReviewBindingBase;
                        // setItem(this) gives the row its click target.
                        ReviewBindingBase binding = (ReviewBindingBase) holder.binding;
                        binding.setSummary(holder.item);
                        binding.setItem(DefaultListViewModel.this);
                        binding.executePendingBindings();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }));
    }

    @Override
    public void onSelected(PaymentEntry entry) {
        // Payment type 2 with the credit-card label; for the Visa row, detail becomes "VISA".
        PaymentMethod quote = new PaymentMethod("Thẻ tín dụng", 2);
        quote.detail = entry.name;
        checkout.quote = quote;
        // Slot type 4 carries the updated checkout to the payment step's EventBus subscribers.
        TypedSlotList<CheckoutState> busEvent = new TypedSlotList<>(4);
        busEvent.data = checkout;
        EventBus.getDefault().post(busEvent);

        // Kind 0 tells PickCreditActivity to move on with the checkout.
        PickCreditEvent<CheckoutState> event = new PickCreditEvent<>(0);
        event.data = checkout;
        events.sendEvent(event);
    }
}
