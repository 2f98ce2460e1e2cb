/*
 * Concrete binding for the checkout screen that wires two included layouts (an app bar and a
 * progress overlay), a RecyclerView and two clickable text views to a CheckoutPresenter.
 * executeBindings reads the presenter's loading LiveData and adapter according to the dirty bits,
 * pushes them into the views, and then runs the included bindings. Clicks reach onItemClick by
 * source id: one sends a CheckoutEvent with the checkout's customer and the other calls confirm. A
 * change to the observed loading LiveData comes back through onFieldChange and sets dirty bit 1.
 */
package app.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.drabeno.gomistore.R;

import java.util.Objects;

import app.adapter.AdapterHolder;
import app.ui2.ListBindings;
import app.ui2.ViewBindings;
import checkout.CheckoutEvent;
import app.checkout2.CheckoutPresenter;
import app.ui.BooleanArray;
import app.ui.SingleLiveEvent;
import app.listener.ItemClickListener;

public class CheckoutFragmentBinding extends SectionBinding implements ItemClickListener.ItemClickHandler {

    /**
     * Describes the two included layouts, which sit at slots 4 and 5 inside the root at slot 0.
     * The static block fills it.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps R.id.root to slot 6. That LinearLayout has an id but no binding expression and is
     * handed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;

    public final CheckoutAppBarBinding mboundView0;
    public final BaseBooleanBinding mboundView1;
    public final RecyclerView mboundView2;
    public final View.OnClickListener mCallback116;
    public final View.OnClickListener mCallback117;
    /**
     * Bit 1 means the loading LiveData changed, bit 2 means the presenter was replaced, and bit 4
     * means a full rebind.
     */
    public long mDirtyFlags = -1L;
    public final TextView mboundView3;
    public final TextView mboundView4;

    public CheckoutFragmentBinding(DataBindingComponent component, View root) {
        // Seven slots are mapped: 0 is the root, 1 the RecyclerView, 2 and 3 the text views, 4 and
        // 5 the included bindings, and 6 the LinearLayout with id root.
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, sIncludes, sViewsWithIds));
    }

    // Maps the bound views once and hands them on to the superclass.
    private CheckoutFragmentBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The local field count is 1 because only the loading LiveData is observed, in slot 0 of
        // onFieldChange.
        super(component, root, 1, (LinearLayout) bindings[6]);
        this.mboundView0 = (CheckoutAppBarBinding) bindings[4];
        // Each included binding is registered as a contained binding so that it is tied to this
        // parent binding.
        if (this.mboundView0 != null) {
            setContainedBinding(this.mboundView0);
        }

        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.mboundView1 = (BaseBooleanBinding) bindings[5];
        if (this.mboundView1 != null) {
            setContainedBinding(this.mboundView1);
        }

        this.mboundView2 = (RecyclerView) bindings[1];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[2];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[3];
        this.mboundView4.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source id 2, attached to mboundView4, calls confirm. Source id 1, attached to
        // mboundView3, sends the customer event.
        this.mCallback116 = new ItemClickListener(this, 2);
        this.mCallback117 = new ItemClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void setViewModel(CheckoutPresenter value) {
        super.viewModel = value;
        synchronized (this) {
            // Bit 2 is included in both masks that executeBindings uses, 7 and 6, so a new
            // presenter refreshes both the overlay and the adapter.
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(49);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CheckoutPresenter viewModel = super.viewModel;
        AdapterHolder adapter = null;
        Boolean loading = null;
        // Mask 7 covers a loading change, a new presenter and a full rebind. For example, a
        // LiveData update alone (flags 1) refreshes the overlay but skips the adapter, whose mask
        // 6 excludes bit 1.
        long viewModelDirty = dirtyFlags & 7L;
        if (viewModelDirty != 0L) {
            LiveData loadingData = null;
            if (viewModel != null) {
                loadingData = viewModel.loading;
            }

            // Re-registers slot 0 on the current LiveData so that later value changes reach
            // onFieldChange. Passing null drops any earlier observation.
            updateLiveDataRegistration(0, loadingData);
            if (loadingData != null) {
                // loading stays null when there is no presenter or no LiveData, and it is passed
                // on unchanged to setEnabled.
                loading = (Boolean) loadingData.getValue();
            }

            if ((dirtyFlags & 6L) != 0L && viewModel != null) {
                adapter = viewModel.adapter;
            }
        }

        // This work runs only on a full invalidation. It fixes the app bar step at 0, underlines
        // the first link text and attaches both click listeners.
        if ((dirtyFlags & 4L) != 0L) {
            this.mboundView0.setStep(0);
            ListBindings.underline(this.mboundView3);
            this.mboundView3.setOnClickListener(this.mCallback117);
            this.mboundView4.setOnClickListener(this.mCallback116);
        }

        if (viewModelDirty != 0L) {
            this.mboundView1.setEnabled(loading);
        }

        if ((dirtyFlags & 6L) != 0L) {
            // When no presenter is set, the adapter passed here is null.
            ViewBindings.bindAdapterWithDivider(mboundView2, adapter);
        }

        // The included bindings run after this binding's own views have been updated.
        executeBindingsOn(this.mboundView0);
        executeBindingsOn(this.mboundView1);
    }

    /**
     * Reports pending work if this binding or either included binding still has changes to
     * execute.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.mboundView0.hasPendingBindings()) {
            return true;
        } else if (this.mboundView1.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets the flags to the full-rebind bit alone and invalidates both included
            // bindings, so they also rebind from scratch.
            this.mDirtyFlags = 4L;
        }
        this.mboundView0.invalidateAll();
        this.mboundView1.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only field id 0 from the LiveData in slot 0 marks bit 1. Any other change is
                // ignored and returns false.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }

                    return true;
                }
        }

        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1:
                CheckoutPresenter viewModel = super.viewModel;
                boolean valid = viewModel != null;
                if (valid) {
                    Objects.requireNonNull(viewModel);
                    BooleanArray event = new CheckoutEvent<>(1);
                    // The customer is read from viewModel.checkout when the click happens, not
                    // when the views were bound.
                    event.data = viewModel.checkout.customer;
                    ((SingleLiveEvent) viewModel.events).sendEvent(event);
                }
                break;
            case 2:
                viewModel = super.viewModel;
                valid = viewModel != null;
                if (valid) {
                    viewModel.confirm();
                }
                break;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        // The same owner is passed to both included bindings so that their LiveData observation
        // follows it too.
        super.setLifecycleOwner(owner);
        this.mboundView0.setLifecycleOwner(owner);
        this.mboundView1.setLifecycleOwner(owner);
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"checkout_appbar_layout", "layout_progressing_transparent"}, new int[]{4, 5},
                new int[]{R.layout.checkout_appbar_layout, R.layout.layout_progressing_transparent});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root, 6);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 49 is accepted, and any other id returns false.
        if (49 == variableId) {
            setViewModel((CheckoutPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
