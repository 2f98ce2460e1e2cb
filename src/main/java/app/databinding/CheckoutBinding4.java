/*
 * Binds the checkout confirmation screen to a CheckoutPresenter. The screen has an app bar at step
 * 3, a progress overlay driven by the presenter's loading LiveData, a total text, a confirm
 * button, and the section RecyclerView held by the base class. setViewModel, the loading observer
 * and invalidateAll raise the bits described below. executeBindings reads the CheckoutState only
 * when the presenter changes or on the initial pass. A tap on confirm reaches onItemClick, which
 * either requests a total from the API before submitting or calls submitOrder directly.
 */
package app.databinding;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.lifecycle.MutableLiveData;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AdapterHolder;
import api.model.SocialTransactionRequest;
import cart.CartItem;
import app.checkout.PriceUtils;
import app.checkout2.CheckoutState;
import app.checkout2.Coupon;
import app.checkout3.CheckoutPresenter;
import app.checkout3.CheckoutSubmitConsumer;
import app.checkout4.PaymentMethod;
import app.listener.ItemClickListener;
import app.order.ShippingLine;
import app.remote.SessionGateway;
import app.ui2.CheckoutBindings;
import app.ui2.ViewBindings;

import com.drabeno.gomistore.R;

import java.util.List;
import java.util.UUID;

/**
 * Dirty bits: 0x1 means the loading LiveData changed, 0x2 a new view model, and 0x4 the initial
 * pass set by invalidateAll().
 */
public class CheckoutBinding4 extends ConfirmBinding implements
        ItemClickListener.ItemClickHandler {

        /**
         * Included-layout table from the static block, which makes slots 4 and 5 child bindings.
         */
        public static final ViewDataBinding.IncludedLayouts includes;

        public long mDirtyFlags = -1L;

        public final CheckoutAppBarBinding appBarLayout;

        public final TextView discountView;

        public final TextView confirmView;

        public final BooleanItemBinding progressLayout;

        public final View.OnClickListener clickListener;

        public CheckoutBinding4(DataBindingComponent bindingComponent, @NonNull View _root) {
            // Six slots: 0 CoordinatorLayout root, 1 RecyclerView, 2 discount text, 3 confirm
            // text, 4 app bar, 5 progress.
            this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent,
                    _root, 6, includes, null));
        }

        private CheckoutBinding4(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
            // One observed LiveData slot (id 0, loading). This count must match the ids used with
            // updateLiveDataRegistration and handled in onFieldChange().
            super(bindingComponent, _root, 1, (RecyclerView) bindings[1]);
            this.appBarLayout = (CheckoutAppBarBinding) bindings[4];
            if (this.appBarLayout != null) {
                setContainedBinding(this.appBarLayout);
            }
            ((CoordinatorLayout) bindings[0]).setTag(null);
            this.progressLayout = (BooleanItemBinding) bindings[5];
            if (this.progressLayout != null) {
                setContainedBinding(this.progressLayout);
            }
            this.discountView = (TextView) bindings[2];
            this.discountView.setTag(null);
            this.confirmView = (TextView) bindings[3];
            this.confirmView.setTag(null);
            // recyclerView is the field set by the base constructor from slot 1.
            this.recyclerView.setTag(null);
            _root.setTag(R.id.dataBinding, this);
            // One listener for the binding's lifetime, attached to the confirm view on the initial
            // pass.
            this.clickListener = new ItemClickListener(this, 1);
            invalidateAll();
    }

        @Override
        public final void onItemClick(int position, View view) {
            final CheckoutPresenter checkout = this.viewModel;
            // Without a presenter the tap is ignored.
            if (checkout != null) {
                final CheckoutState state = checkout.checkout;
                // A transaction request is made only for a submitted checkout with a positive fee;
                // a submitted checkout with fee 0, or any unsubmitted one, takes the direct path.
                final boolean needsTransaction = state.submitted && (state.shippingFee > 0L);

                if (needsTransaction) {
                    // A fresh random id per tap, given to both consumers so the response can be
                    // tied to this request.
                    final String requestId = UUID.randomUUID().toString();
                    // Total is the line-item total plus the payment price: items worth 5000 with a
                    // payment price of 300 send 5300.
                    final long total = PriceUtils.calculateTotal(checkout.checkout.lineItems)
                            + checkout.checkout.payment.getPrice();
                    final SocialTransactionRequest request = new SocialTransactionRequest(total, requestId);

                    // The call runs on the io scheduler and delivers on the main thread; mode 0
                    // handles the result, mode 1 the error, and the subscription is kept in the
                    // presenter's disposables.
                    checkout.disposables.add(SessionGateway.getInstance().api.getTotal(request)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new CheckoutSubmitConsumer(checkout, requestId, 0),
                                    new CheckoutSubmitConsumer(checkout, requestId, 1)));
                }
                else {
                    final String requestId = "00000000-0000-0000-0000-000000000000";
                    final boolean recurrent = false;

                    // Submits without the API round-trip, marked as not recurrent.
                    checkout.submitOrder(requestId, recurrent);
                }
            }
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            boolean changed = false;
            // Slot 0 is the only observed slot; any other id is ignored.
            if (localFieldId != 0) {
                return false;
            }
            MutableLiveData loadState = (MutableLiveData) object;
            // Only fieldId 0, a change of the whole LiveData value, sets bit 0x1.
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
                }
            }
            return changed;
    }

        @Override
        public void setViewModel(@Nullable CheckoutPresenter viewModel) {
            // Stored before the flag is set, because executeBindings() reads this.viewModel rather than a value
            // passed in.
            this.viewModel = viewModel;
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(49);
            requestRebind();
        }

        @Override
        public void executeBindings() {
            final long dirtyFlags;
            Boolean loading = null;
            boolean submitted = false;
            List<CartItem> lineItems = null;
            Coupon discount = null;
            ShippingLine payment = null;
            PaymentMethod quote = null;
            long shippingFee = 0L;
            AdapterHolder<Integer> adapter = null;
            // Flags are read and cleared together under the lock. A change arriving during the
            // rest of executeBindings() sets its bit again and is applied on the next pass rather than lost.
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            final CheckoutPresenter viewModel = this.viewModel;
            // 0x7 is every bit, so the loading section below runs on any change.
            if (((dirtyFlags & 0x7L) != 0)) {
                // 0x6 is new presenter or initial pass; changes inside CheckoutState alone are not
                // redrawn until one of these bits is set again.
                if (((dirtyFlags & 0x6L) != 0)) {
                    CheckoutState checkout = null;
                    if (viewModel != null) {
                        checkout = viewModel.checkout;
                        adapter = viewModel.sectionAdapter;
                    }
                    // Without a state the defaults stand: not submitted, fee 0, and null parts.
                    if (checkout != null) {
                        discount = checkout.discount;
                        lineItems = checkout.lineItems;
                        submitted = checkout.submitted;
                        payment = checkout.payment;
                        quote = checkout.quote;
                        shippingFee = checkout.shippingFee;
                    }
                }

                // Re-registering slot 0 moves the observer to the current presenter's loading
                // LiveData, or drops it when there is no presenter.
                LiveData<Boolean> loadState = null;
                if (viewModel != null) {
                    loadState = viewModel.loading;
                }
                updateLiveDataRegistration(0, loadState);
                if (loadState != null) {
                    loading = loadState.getValue();
                }
            }
            // Only the initial pass sets the app bar step and attaches the click listener.
            if (((dirtyFlags & 0x4L) != 0)) {
                this.appBarLayout.setStep(3);
                this.confirmView.setOnClickListener(this.clickListener);
            }

            // loading can be null before the LiveData has a value; it is passed through unchanged.
            if (((dirtyFlags & 0x7L) != 0)) {
                this.progressLayout.setValue(loading);
            }

            if (((dirtyFlags & 0x6L) != 0)) {
                // The total text is computed from line items, payment, discount, fee and the
                // submitted flag together.
                CheckoutBindings.setCheckoutTotal(this.discountView, lineItems, payment,
                        discount, shippingFee, submitted);
                final TextView view = this.confirmView;

                final PaymentMethod payMethod = quote;
                // With no quote, the confirm text keeps whatever it showed before.
                if (payMethod != null) {
                    // methods 1 and 2 confirm a payment, every other one confirms the order
                    final int methodId = payMethod.id;
                    view.setText(methodId != 1 && methodId != 2
                            ? R.string.checkout_confirm_order_title
                            : R.string.checkout_confirm_payment_title);
                }

                ViewBindings.bindAdapter(this.recyclerView, adapter);
            }
            executeBindingsOn(this.appBarLayout);
            executeBindingsOn(this.progressLayout);
        }

        @Override
        public void invalidateAll() {
            synchronized (this) {
                // Assignment replaces pending bits; 0x4 falls in both the 0x7 and 0x6 masks, so
                // the next pass recomputes everything.
                mDirtyFlags = 0x4L;
            }
            this.appBarLayout.invalidateAll();
            this.progressLayout.invalidateAll();
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            if (appBarLayout.hasPendingBindings()) {
                return true;
            }
            if (progressLayout.hasPendingBindings()) {
                return true;
            }
            return false;
        }

        @Override
        public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
            // Both children get the same owner, so their LiveData follows this screen's lifecycle.
            super.setLifecycleOwner(lifecycleOwner);
            this.appBarLayout.setLifecycleOwner(lifecycleOwner);
            this.progressLayout.setLifecycleOwner(lifecycleOwner);
        }

    static {
            (includes = new ViewDataBinding.IncludedLayouts(6)).setIncludes(0, new String[] {"checkout_appbar_layout", "layout_progressing"}, new int[] {4, 5}, new int[] {R.layout.checkout_appbar_layout, R.layout.layout_progressing});
    }

    

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (49 == variableId) {
            setViewModel((CheckoutPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
