/*
 * Binds a checkout screen to a PaymentViewModel: an included step app bar, an included money
 * layout, a RecyclerView, a total text and a checkout button. Bit 1 marks a change in the observed
 * selectedPayment LiveData, bit 2 a new view model, and bit 4 invalidateAll. executeBindings reads
 * the checkout state only for bits 2 and 4, but it re-reads the selected payment for any bit. A
 * button click goes through an ItemClickListener to onItemClick, which copies the chosen payment
 * into the checkout state and sends that state as a DataEvent.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.drabeno.gomistore.R;

import app.adapter.AdapterHolder;
import app.checkout2.CheckoutState;
import app.checkout2.Coupon;
import app.checkout4.DataEvent;
import app.checkout4.PaymentMethod;
import app.checkout4.PaymentViewModel;
import app.listener.ItemClickListener;
import app.order.ShippingLine;
import app.ui.SingleLiveEvent;
import app.ui2.CheckoutBindings;
import app.ui2.ViewBindings;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import cart.CartItem;
import androidx.databinding.DataBindingComponent;

import java.util.List;

public class CheckoutFragmentBinding2 extends BaseListBinding implements ItemClickListener.ItemClickHandler {

    /**
     * Slot 0 holds checkout_appbar_layout at index 5, and slot 1 holds checkout_into_money_layout
     * at index 6.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    static {
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(0, new String[] {"checkout_appbar_layout"}, new int[] {5}, new int[] {R.layout.checkout_appbar_layout});
        includes.setIncludes(1, new String[] {"checkout_into_money_layout"}, new int[] {6}, new int[] {R.layout.checkout_into_money_layout});
    }

    public long dirtyFlags = -1;

    public final CheckoutAppBarBinding appBar;
    public final OrderListBinding moneyLayout;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final FrameLayout checkoutButton;

    public final View.OnClickListener clickHandler;

    public CheckoutFragmentBinding2(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, includes, null));
    }

    // the views are mapped once and shared with the super call
    private CheckoutFragmentBinding2(DataBindingComponent component, View view, Object[] objects) {
        // 1 is the count of observed fields, the selectedPayment LiveData; the LinearLayout at
        // index 1 goes to the base constructor.
        super(component, view, 1, (LinearLayout)objects[1]);

        appBar = (CheckoutAppBarBinding)objects[5];
        if (appBar != null) {
            setContainedBinding(appBar);
        }
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout)objects[0];
        coordinatorLayout.setTag(null);

        moneyLayout = (OrderListBinding)objects[6];
        if (moneyLayout != null) {
            setContainedBinding(moneyLayout);
        }
        recyclerView = (RecyclerView)objects[2];
        recyclerView.setTag(null);

        titleText = (TextView)objects[3];
        titleText.setTag(null);

        checkoutButton = (FrameLayout)objects[4];
        checkoutButton.setTag(null);

        rootLayout.setTag(null);

        view.setTag(R.id.dataBinding, this);
        // A single listener instance, attached to the checkout button in executeBindings on a full
        // invalidate.
        clickHandler = new ItemClickListener(this, 1);
        invalidateAll();
    }


    @Override
    public final void onItemClick(int pos, View view) {

        PaymentViewModel handler = this.handler;

        boolean hasHandler = handler != null;

        // With no view model the click is ignored.
        if (hasHandler) {
            CheckoutState checkoutState = handler.checkout;
            // The quote is taken from the LiveData at click time; while it is null,
            // executeBindings keeps the button disabled.
            checkoutState.quote = handler.selectedPayment.getValue();
            DataEvent event = new DataEvent<CheckoutState>(0);
            // The checkout state itself is the payload, so receivers see the quote just written
            // into it.
            event.data = checkoutState;

            ((SingleLiveEvent) handler.events).sendEvent(event);
        }
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            dirtyFlags = 0;
        }

        PaymentViewModel handler = this.handler;
        AdapterHolder adapter = null;
        List<CartItem> lineItems = null;
        Coupon discount = null;
        ShippingLine payment = null;
        boolean paymentSelected = false;
        long shippingFee = 0;
        boolean submitted = false;

        // 7 covers all three bits.
        long handlerDirty = dirty & 7;
        if (handlerDirty != 0) {

            // 6 is bits 2 and 4. The checkout fields are plain, so only a new view model or
            // invalidateAll re-reads them.
            handlerDirty = dirty & 6;
            if (handlerDirty != 0) {

                if (handler != null) {
                    adapter = handler.adapter;
                }

                CheckoutState checkoutState = handler != null ? handler.checkout : null;
                if (checkoutState != null) {
                    discount = checkoutState.discount;
                    lineItems = checkoutState.lineItems;
                    submitted = checkoutState.submitted;
                    payment = checkoutState.payment;
                    shippingFee = checkoutState.shippingFee;

                }

            }

            // The selected payment is re-registered and read for any set bit, including bit 1
            // raised by its own change.
            LiveData<PaymentMethod> data = handler != null ? handler.selectedPayment : null;
            PaymentMethod method = null;
            updateLiveDataRegistration(0, data);
            if (data != null) {
                method = data.getValue();
            }

            // paymentSelected is true exactly when a method value is present; a null before any
            // choice keeps the button disabled.
            if (method != null) {
                paymentSelected = true;
            }

        }

        long bindDirty = dirty & 4;
        if (bindDirty != 0) {
            // The step number and click listener are constants, so they are set only on a full
            // invalidate.
            appBar.setStep(2);
            checkoutButton.setOnClickListener(clickHandler);
        }

        bindDirty = dirty & 6;
        if (bindDirty != 0) {
            // All checkout values go to the money layout and the total text together. With no
            // checkout state they arrive as null, false and 0.
            moneyLayout.setCount(shippingFee);
            moneyLayout.setFlag(submitted);
            moneyLayout.setItems(lineItems);
            moneyLayout.setStore(discount);
            moneyLayout.setSummary(payment);
            ViewBindings.bindAdapter(recyclerView, adapter);
            CheckoutBindings.setCheckoutTotal(titleText, lineItems, payment, discount, shippingFee, submitted);
        }

        bindDirty = dirty & 7;
        if (bindDirty != 0) {
            // Mask 7 means any bit refreshes the enabled state.
            checkoutButton.setEnabled(paymentSelected);
        }

        // Children run after they have received their values.
        executeBindingsOn(appBar);
        executeBindingsOn(moneyLayout);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        boolean flag = false;

        switch (localFieldId) {
            case 0:
                MutableLiveData field = (MutableLiveData)object;

                // Only fieldId 0 on local field 0, the selectedPayment LiveData, marks bit 1.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1;
                        flag = true;
                    }
                    break;
                }
                return flag;
            default:
                return false;
        }
        return flag;
    }

    @Override
    public void setHandler(PaymentViewModel handler) {
        this.handler = handler;
        synchronized (this) {
            // Bit 2 triggers a re-read of the adapter and the checkout state.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);

        // Children share the same lifecycle owner.
        appBar.setLifecycleOwner(owner);
        moneyLayout.setLifecycleOwner(owner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // The binding is pending if it or any child has work.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (moneyLayout.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 passes every mask, and the children are invalidated as well.
            dirtyFlags = 4;
        }

        appBar.invalidateAll();
        moneyLayout.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 49 is the id for the handler; other ids return false.
        if (49 == variableId) {
            setHandler((PaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
