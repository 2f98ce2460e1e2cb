/*
 * Holds the checkout screen's state and three list adapters: a six-section step list, the shipping
 * options and the cart items. The constructor builds each AdapterHolder from its layouts and
 * resolver. It subscribes a CheckoutConsumer pair to each adapter's event stream, so rows are
 * bound on the main thread. It then requests preferences, and the kind-6 consumer handles the
 * result. All subscriptions go into the inherited cart CompositeDisposable. selectAddress keeps
 * selectedItem and the shipping lines' selected flags in step.
 */
package app.callbacks2;

import app.adapter.AdapterHolder;
import app.adapter.ViewTypeItem;
import app.callbacks.ItemMapper;
import app.checkout2.CheckoutState;
import app.order.ShippingLine;
import app.remote.SettingsGateway;
import app.ui.ScreenViewModel;

import cart.CartItem;

import com.drabeno.gomistore.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CheckoutViewModel extends ScreenViewModel<CheckoutAdapterBase> implements CheckoutListener {
    /**
     * Each value is both the row's item and its view type, matched against the ViewTypeItem ids
     * built in the constructor.
     */
    public List<Integer> stepIds;
    public androidx.lifecycle.MutableLiveData<ShippingLine> selectedItem;
    public AdapterHolder<Integer> stepAdapter;
    public AdapterHolder<ShippingLine> itemAdapter;
    public AdapterHolder<CartItem> cartAdapter;
    public androidx.lifecycle.MutableLiveData<Boolean> loading5;
    public CheckoutState checkoutData;

    /**
     * Given to CartBinding4 as its lifecycle owner when step 4 is bound.
     */
    public final androidx.lifecycle.LifecycleOwner config;

    public CheckoutViewModel(CheckoutState cData, androidx.lifecycle.LifecycleOwner config) {
        checkoutData = cData;
        this.config = config;
        this.selectedItem = new androidx.lifecycle.MutableLiveData<>();
        this.loading5 = new androidx.lifecycle.MutableLiveData<>();
        this.stepIds = new ArrayList();
        this.stepIds.add(0);
        this.stepIds.add(1);
        this.stepIds.add(2);
        this.stepIds.add(3);
        this.stepIds.add(4);
        this.stepIds.add(5);
        List list = this.stepIds;
        List arrayList = new ArrayList();
        // Each ViewTypeItem pairs a layout with a view type id. Ids 0 to 5 must match the stepIds
        // values that CheckoutSpanLookup returns.
        arrayList.add(new ViewTypeItem(R.layout.checkout_ship_address_layout, 0));
        arrayList.add(new ViewTypeItem(R.layout.checkout_ship_method_layout, 1));
        arrayList.add(new ViewTypeItem(R.layout.checkout_cart_list, 2));
        arrayList.add(new ViewTypeItem(R.layout.checkout_gift_layout, 3));
        arrayList.add(new ViewTypeItem(R.layout.checkout_ship_into_money_layout, 4));
        arrayList.add(new ViewTypeItem(R.layout.checkout_blank_layout, 5));
        this.stepAdapter = new AdapterHolder(list, arrayList, new CheckoutSpanLookup(this));
        // Kind 4 binds step rows, and kind 5 handles errors.
        this.cart.add(this.stepAdapter.adapter.eventSubject.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CheckoutConsumer(this, 4), new CheckoutConsumer(this, 5)));
        List arrayList2 = new ArrayList();
        arrayList2.add(new ViewTypeItem(R.layout.checkout_shiping_item, 0));
        // The shipping list starts empty and is filled by the kind-9 consumer. HeaderSpanLookup
        // always returns type 0, which matches this single layout.
        this.itemAdapter = new AdapterHolder(new ArrayList(), arrayList2, new HeaderSpanLookup(this));
        this.cart.add(this.itemAdapter.adapter.eventSubject.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CheckoutConsumer(this, 0), new CheckoutConsumer(this, 1)));
        arrayList2 = new ArrayList();
        arrayList2.add(new ViewTypeItem(R.layout.checkout_cart_item, 0));
        this.cartAdapter = new AdapterHolder(new ArrayList(), arrayList2, new FooterSpanLookup(this));
        this.cart.add(this.cartAdapter.adapter.eventSubject.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CheckoutConsumer(this, 2), new CheckoutConsumer(this, 3)));
        reset();
        // Starts false; the kind-9 consumer sets it true once shipping lines arrive.
        this.loading5.setValue(Boolean.FALSE);
        io.reactivex.Single preferences = SettingsGateway.getInstance().getPreferences();
        ItemMapper mapper = ItemMapper.PROVINCES;
        Objects.requireNonNull(preferences);
        CheckoutConsumer onSuccess = new CheckoutConsumer(this, 6);
        CheckoutConsumer onError = new CheckoutConsumer(this, 7);
        // Preferences are mapped with ItemMapper.PROVINCES. The result goes to kind 6, and
        // failures go to kind 7.
        this.cart.add(preferences.map(mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(onSuccess, onError));

        // Show the cart items
        this.cartAdapter.items = this.checkoutData.lineItems;
        this.cartAdapter.refreshItems();
        this.cartAdapter.notifyDataChanged();
    }

    public void selectAddress(ShippingLine shippingLine) {
        // Compares ids, so choosing the line that is already selected changes nothing.
        if (this.selectedItem.getValue() == null || this.selectedItem.getValue().getId() != shippingLine.getId()) {
            this.selectedItem.setValue(shippingLine);
            // Clears only the first flagged line, which assumes at most one line is selected at a
            // time.
            for (ShippingLine shippingLine2 : this.itemAdapter.adapter.items) {
                if (shippingLine2.isSelected()) {
                    shippingLine2.setSelected(false);
                    break;
                }
            }
            List<ShippingLine> list = this.itemAdapter.adapter.items;
            // indexOf relies on equals. If the line is not in the adapter's items, it returns -1
            // and get throws, so callers must pass a line from that list.
            list.get(list.indexOf(this.selectedItem.getValue())).setSelected(true);
            this.itemAdapter.notifyDataChanged();
        }
    }

    /** A tap on a shipping option row (OptionItemBinding): selects that shipping line. */
    public void selectCoupon(ShippingLine shippingLine) {
        selectAddress(shippingLine);
    }

    /**
     * A null view model throws NullPointerException before the trace is printed.
     */
    public static void error(CheckoutViewModel viewModel, Throwable th) {
        Objects.requireNonNull(viewModel);
        th.printStackTrace();
        viewModel.scheduleDelayedUpdate();
    }
}
