/*
 * Binds an order-history screen to an OrderHistoryPresenter. The screen has an app bar, a
 * RecyclerView, and included empty, error and progress layouts. setOrderState stores the presenter
 * and raises bit 0x8. onFieldChange raises 0x1, 0x2 or 0x4 when the loading, completed or success
 * LiveData changes, and invalidateAll sets 0x10. executeBindings takes and clears these bits under
 * the instance lock, moves the three LiveData observers to the current presenter, reads their
 * values and pushes them only into the child views whose bits are set, then runs the included
 * bindings.
 */
package app.databinding;

import androidx.lifecycle.MutableLiveData;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AdapterHolder;
import app.ui2.ViewBindings;
import orderhistory2.OrderHistoryPresenter;

import com.drabeno.gomistore.R;

public class AccountOrderBinding extends AccountOrderBase {
    /**
     * Table of included layouts, built in the static block and passed to mapBindings so that slots
     * 3 to 6 come back as child bindings instead of plain views.
     */
    public static final ViewDataBinding.IncludedLayouts includes;

    /**
     * The constructor's invalidateAll() overwrites this with 0x10, so the first pass sees the
     * initial bit plus anything raised afterwards.
     */
    public long mDirtyFlags = -1L;

    public final FlagBinding emptyLayout;

    public final ToggleBinding2 errorLayout;

    public final AppBarBinding5 appBarLayout;

    public final RecyclerView recyclerView;

    public final BooleanItemBinding progressLayout;

    public AccountOrderBinding(DataBindingComponent bindingComponent, @NonNull View _root) {
        // mapBindings fills seven slots: 0 root LinearLayout, 1 RelativeLayout, 2 RecyclerView, 3
        // app bar, 4 empty, 5 error, 6 progress.
        this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent,
                _root, 7, includes, null));
    }

    private AccountOrderBinding(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
        // Three observed slots: 0 loading, 1 completed, 2 success. onFieldChange() and executeBindings() use the same ids.
        super(bindingComponent, _root, 3);

        // Each included binding is registered with setContainedBinding only when present, which
        // ties it to this binding as its parent.
        this.appBarLayout = (AppBarBinding5) bindings[3];
        if (this.appBarLayout != null) {
            setContainedBinding(this.appBarLayout);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        this.emptyLayout = (FlagBinding) bindings[4];
        if (this.emptyLayout != null) {
            setContainedBinding(this.emptyLayout);
        }
        this.errorLayout = (ToggleBinding2) bindings[5];
        if (this.errorLayout != null) {
            setContainedBinding(this.errorLayout);
        }
        this.progressLayout = (BooleanItemBinding) bindings[6];
        if (this.progressLayout != null) {
            setContainedBinding(this.progressLayout);
        }
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        // Tagging the root with R.id.dataBinding lets the data binding library find this binding
        // again from the view.
        _root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps an observer slot to its dirty bit. Only fieldId 0, a change of the whole LiveData
        // value, counts; any other id returns false and no rebind is requested. Example: success
        // posts a value, slot 2 raises 0x4, and the next pass updates emptyLayout.
        switch (localFieldId) {
            case 0: {
                MutableLiveData loading = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                MutableLiveData completed = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                MutableLiveData success = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public void setOrderState(@Nullable OrderHistoryPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized(this) {
            // Read and clear happen under one lock, so a bit raised afterwards survives for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final OrderHistoryPresenter vm = this.viewModel;
        AdapterHolder adapter = null;
        Boolean loading = null;
        Boolean completed = null, success = null;

        // 0x1f is the union of every bit; with no bit set nothing is read.
        if (((dirtyFlags & 0x1fL) != 0)) {
            // 0x19 is initial, new presenter or loading changed. Re-registering slot 0 moves the
            // observer to the new presenter's LiveData, or drops it when vm is null.
            if (((dirtyFlags & 0x19L) != 0)) {
                final LiveData<Boolean> isloading = (vm != null) ? vm.loading : null;
                updateLiveDataRegistration(0, isloading);
                if (isloading != null) {
                    loading = isloading.getValue();
                }
            }
            // 0x18 is initial or new presenter only; the adapter is taken from the presenter and
            // does not change through LiveData.
            if (((dirtyFlags & 0x18L) != 0) && (vm != null)) {
                adapter = vm.adapter;
            }
            // 0x1a covers initial, new presenter or completed changed.
            if (((dirtyFlags & 0x1aL) != 0)) {
                LiveData<Boolean> isCompleted = null;
                if (vm != null) {
                    isCompleted = vm.completed;
                }
                updateLiveDataRegistration(1, isCompleted);
                if (isCompleted != null) {
                    completed = isCompleted.getValue();
                }
            }
            // 0x1c covers initial, new presenter or success changed.
            if (((dirtyFlags & 0x1cL) != 0)) {
                LiveData<Boolean> isSuccess = null;
                if (vm != null) {
                    isSuccess = vm.success;
                }
                updateLiveDataRegistration(2, isSuccess);
                if (isSuccess != null) {
                    success = isSuccess.getValue();
                }
            }
        }
        if (((dirtyFlags & 0x10L) != 0)) {
            // Only the initial pass sets the app bar text from the processing string resource.
            BindingAdapters.bindText(getRoot(), R.string.account_order_processing, this.appBarLayout);
        }
        if (((dirtyFlags & 0x1cL) != 0)) {
            // success can be null when there is no presenter or the LiveData has no value yet; it
            // is passed on unchanged.
            this.emptyLayout.setFlag(success);
        }
        if (((dirtyFlags & 0x1aL) != 0)) {
            this.errorLayout.setFlag(completed);
        }
        if (((dirtyFlags & 0x18L) != 0)) {
            // The error layout receives the presenter itself, alongside the adapter for the list.
            this.errorLayout.setModel(vm);
            ViewBindings.bindAdapter(this.recyclerView, adapter);
        }

        if (((dirtyFlags & 0x19L) != 0)) {
            this.progressLayout.setValue(loading);
        }

        // Children run their own pending bindings only after this pass has pushed values into
        // them.
        executeBindingsOn(this.appBarLayout);
        executeBindingsOn(this.emptyLayout);
        executeBindingsOn(this.errorLayout);
        executeBindingsOn(this.progressLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any pending bits, which is harmless because 0x10 is in every
            // mask and so forces a full recompute.
            mDirtyFlags = 0x10L;
        }
        this.appBarLayout.invalidateAll();
        this.emptyLayout.invalidateAll();
        this.errorLayout.invalidateAll();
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
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so LiveData observed in the included layouts follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        appBarLayout.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
        progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    static {
        (includes = new ViewDataBinding.IncludedLayouts(7)).setIncludes(0, new String[] {"default_appbar_layout"}, new int[] {3}, new int[] {R.layout.default_appbar_layout});
        // The RelativeLayout at index 1 hosts the empty, error and progress layouts at slots 4, 5
        // and 6; the app bar above sits in the root at slot 3.
        includes.setIncludes(1, new String[] {"layout_empty", "home_layout_error", "layout_progressing"}, new int[] {4, 5, 6}, new int[] {R.layout.layout_empty, R.layout.home_layout_error, R.layout.layout_progressing});
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (49 == variableId) {
            setOrderState((OrderHistoryPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
