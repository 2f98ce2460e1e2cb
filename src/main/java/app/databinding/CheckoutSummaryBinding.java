/*
 * Binds a checkout result screen to a PaymentSuccessViewModel. The model's list feeds a
 * RecyclerView, a fixed title goes into an included app bar, and a click on one text view sends a
 * PaymentSuccessEvent through the model's events. The app bar binding is tied to this one, so
 * invalidation, pending-binding checks, the lifecycle owner and execution are all passed on to it.
 * Dirty bit 1 marks a new view model and bit 2 a full invalidation.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drabeno.gomistore.R;

import app.adapter.AdapterHolder;
import androidx.databinding.DataBindingComponent;
import app.ui2.ViewBindings;
import androidx.lifecycle.LifecycleOwner;
import app.listener.ItemClickListener;
import app.paymentsuccess.PaymentSuccessEvent;
import app.payment.PaymentSuccessViewModel;
import app.ui.ScreenViewModel;

public class CheckoutSummaryBinding extends ReviewBinding implements app.listener.ItemClickListener.ItemClickHandler {

    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
    public long mDirtyFlags = -1;
    public final AppBarBinding5 appBar;
    public final RecyclerView mboundView1;
    public final TextView mboundView2;
    public final View.OnClickListener mCallback1;

    static {
        // The root layout at index 0 includes default_appbar_layout, whose binding lands at index
        // 3 of the four mapped views.
        includes.setIncludes(0, new String[]{"default_appbar_layout"}, new int[]{3}, new int[]{R.layout.default_appbar_layout});
    }

    public CheckoutSummaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, null));
    }

    private CheckoutSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.appBar = (AppBarBinding5) bindings[3];
        if (this.appBar != null) {
            // Registers the app bar as a child binding of this one.
            setContainedBinding(this.appBar);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Routes clicks to onItemClick with id 1.
        this.mCallback1 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setReview(PaymentSuccessViewModel Review) {
        this.mReview = Review;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the app bar counts as pending here, even when this binding's own bits
        // are clear.
        if (this.appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Invalidating the app bar as well makes its title get redrawn along with this binding's
        // full pass.
        this.appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The app bar then observes LiveData under the same lifecycle as this binding.
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        AdapterHolder<Integer> list = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PaymentSuccessViewModel review = this.mReview;
        // With a null view model, list stays null and the RecyclerView is bound to null.
        if ((dirtyFlags & 3) != 0 && review != null) {
            list = review.list;
        }
        // Bit 2 alone runs one-time setup, the title from a string resource and the click
        // listener. A later setReview sets only bit 1, so this setup is not repeated.
        if ((2 & dirtyFlags) != 0) {
            AppBarBinding5 appBarBinding = this.appBar;
            BindingAdapters.bindText(getRoot(), R.string.checkout_order_success_title, appBarBinding);
            this.mboundView2.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 3) != 0) {
            ViewBindings.bindAdapter(this.mboundView1, list);
        }
        // The app bar's bindings run after this binding's, within the same pass.
        executeBindingsOn(this.appBar);
    }

    @Override
    public final void onItemClick(int viewId, View view) {
        // A click before a view model is set is ignored. Otherwise an event built with 0 is sent
        // through the model's events.
        ScreenViewModel review = this.mReview;
        if (review != null) {
            review.events.sendEvent(new PaymentSuccessEvent<>(0));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 49 is accepted; any other id returns false.
        if (49 == variableId) {
            setReview((PaymentSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
