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

/**
 * Drives the checkout screen through three lists: steps, shipping lines and cart items. Each
 * list's bind events come back through CheckoutConsumer.
 */
public class CheckoutViewModel extends ScreenViewModel<CheckoutAdapterBase> implements CheckoutListener {
    public List<Integer> stepIds;
    public androidx.lifecycle.MutableLiveData<ShippingLine> selectedItem;
    public AdapterHolder<Integer> stepAdapter;
    public AdapterHolder<ShippingLine> itemAdapter;
    public AdapterHolder<CartItem> cartAdapter;
    public androidx.lifecycle.MutableLiveData<Boolean> loading5;
    public CheckoutState checkoutData;

    public final androidx.lifecycle.LifecycleOwner config;

    public CheckoutViewModel(CheckoutState cData, androidx.lifecycle.LifecycleOwner config) {
        checkoutData = cData;
        this.config = config;
        this.selectedItem = new androidx.lifecycle.MutableLiveData<>();
        this.loading5 = new androidx.lifecycle.MutableLiveData<>();
        // Step ids 0 to 5 each match one layout below. CheckoutConsumer kind 4 fills ids 0, 1, 2
        // and 4.
        this.stepIds = new ArrayList();
        this.stepIds.add(0);
        this.stepIds.add(1);
        this.stepIds.add(2);
        this.stepIds.add(3);
        this.stepIds.add(4);
        this.stepIds.add(5);
        List list = this.stepIds;
        List arrayList = new ArrayList();
        arrayList.add(new ViewTypeItem(R.layout.checkout_ship_address_layout, 0));
        arrayList.add(new ViewTypeItem(R.layout.checkout_ship_method_layout, 1));
        arrayList.add(new ViewTypeItem(R.layout.checkout_cart_list, 2));
        arrayList.add(new ViewTypeItem(R.layout.checkout_gift_layout, 3));
        arrayList.add(new ViewTypeItem(R.layout.checkout_ship_into_money_layout, 4));
        arrayList.add(new ViewTypeItem(R.layout.checkout_blank_layout, 5));
        this.stepAdapter = new AdapterHolder(list, arrayList, new CheckoutSpanLookup(this));
        id.a_2 stepDisposables = this.cart;
        gd.g_2 ioScheduler = xd.a_2.b;
        // Events move to the io scheduler and then to the main-thread scheduler before binding.
        // Kind 4 binds and kind 5 reports errors.
        gd.d_2 events = this.stepAdapter.adapter.bindEvents.h(ioScheduler).d(hd.a_2.a());
        kd.a_2 onComplete = md.a_2.c;
        kd.d_2 onSubscribe = md.a_2.d;
        od.e_2 stepObserver = new od.e_2<>(new CheckoutConsumer(this, 4), new CheckoutConsumer(this, 5), onComplete, onSubscribe);
        events.f(stepObserver);
        // Every subscription goes into cart, so all of them are released together.
        stepDisposables.b(stepObserver);
        List arrayList2 = new ArrayList();
        arrayList2.add(new ViewTypeItem(R.layout.checkout_shiping_item, 0));
        // Shipping lines start empty and are filled by CheckoutConsumer kind 9.
        this.itemAdapter = new AdapterHolder(new ArrayList(), arrayList2, new HeaderSpanLookup(this));
        id.a_2 itemDisposables = this.cart;
        events = this.itemAdapter.adapter.bindEvents.h(ioScheduler).d(hd.a_2.a());
        od.e_2 itemObserver = new od.e_2<>(new CheckoutConsumer(this, 0), new CheckoutConsumer(this, 1), onComplete, onSubscribe);
        events.f(itemObserver);
        itemDisposables.b(itemObserver);
        arrayList2 = new ArrayList();
        arrayList2.add(new ViewTypeItem(R.layout.checkout_cart_item, 0));
        this.cartAdapter = new AdapterHolder(new ArrayList(), arrayList2, new FooterSpanLookup(this));
        id.a_2 cartDisposables = this.cart;
        events = this.cartAdapter.adapter.bindEvents.h(ioScheduler).d(hd.a_2.a());
        od.e_2 cartObserver = new od.e_2<>(new CheckoutConsumer(this, 2), new CheckoutConsumer(this, 3), onComplete, onSubscribe);
        events.f(cartObserver);
        cartDisposables.b(cartObserver);
        reset();
        this.loading5.setValue(Boolean.FALSE);
        id.a_2 settingsDisposables = this.cart;
        // Preferences are requested off the main thread. Kind 6 continues with settings and kind 7
        // handles failure.
        gd.h_2 preferences = SettingsGateway.getInstance().getPreferences();
        ItemMapper mapper = ItemMapper.PROVINCES;
        Objects.requireNonNull(preferences);
        gd.l_2 single = new rd.d_2<>(preferences, mapper).g(ioScheduler);
        gd.g_2 mainThread = hd.a_2.a();
        CheckoutConsumer onSuccess = new CheckoutConsumer(this, 6);
        CheckoutConsumer onError = new CheckoutConsumer(this, 7);
        od.d_2 settingsObserver = new od.d_2<>(onSuccess, onError);
        try {
            single.a(new rd.e_2.a_2<>(settingsObserver, mainThread));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            b9.a_2.l(e);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(e);
            throw npe;
        }
        settingsDisposables.b(settingsObserver);

        // Show the cart items
        this.cartAdapter.items = this.checkoutData.lineItems;
        this.cartAdapter.submitItems();
        this.cartAdapter.notifyDataChanged();
    }

    /**
     * Acts only when the id differs from the current selection. It clears the first selected line,
     * marks the new one and redraws.
     */
    public void selectAddress(ShippingLine shippingLine) {
        if (this.selectedItem.d() == null || this.selectedItem.d().getId() != shippingLine.getId()) {
            this.selectedItem.setValue(shippingLine);
            for (ShippingLine shippingLine2 : this.itemAdapter.adapter.currentItems) {
                if (shippingLine2.isSelected()) {
                    shippingLine2.setSelected(false);
                    break;
                }
            }
            List<ShippingLine> list = this.itemAdapter.adapter.currentItems;
            // shippingLine must be in currentItems by equals; otherwise indexOf returns -1 and get
            // throws.
            list.get(list.indexOf(this.selectedItem.d())).setSelected(true);
            this.itemAdapter.notifyDataChanged();
        }
    }

    /**
     * Shared error path: prints the trace and schedules a delayed update. viewModel must be
     * non-null.
     */
    public static void error(CheckoutViewModel viewModel, Throwable th) {
        Objects.requireNonNull(viewModel);
        th.printStackTrace();
        viewModel.scheduleDelayedUpdate();
    }
}
