package app.databinding;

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

/**
 * Dirty bits: 0x1 loading, 0x2 completed and 0x4 success mark a changed LiveData, 0x8 a new view
 * model, and 0x10 the initial pass.
 */
public class AccountOrderBinding extends AccountOrderBase {
    public static final ViewDataBinding.IncludedLayouts includes;

    public long mDirtyFlags = -1L;

    public final FlagBinding emptyLayout;

    public final ToggleBinding2 errorLayout;

    public final AppBarBinding5 appBarLayout;

    public final RecyclerView recyclerView;

    public final ProgressLayoutBinding progressLayout;

    public AccountOrderBinding(DataBindingComponent bindingComponent, @NonNull View _root) {
        // 7 binding slots: views 0 to 2 plus the included layouts in slots 3 to 6.
        this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent,
                _root, 7, includes, null));
    }

    private AccountOrderBinding(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
        // Three observed slots: 0 loading, 1 completed, 2 success. r() and g() use the same ids.
        super(bindingComponent, _root, 3);

        this.appBarLayout = (AppBarBinding5) bindings[3];
        if (this.appBarLayout != null) {
            this.appBarLayout.k = this;
        }
        ((LinearLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        this.emptyLayout = (FlagBinding) bindings[4];
        if (this.emptyLayout != null) {
            this.emptyLayout.k = this;
        }
        this.errorLayout = (ToggleBinding2) bindings[5];
        if (this.errorLayout != null) {
            this.errorLayout.k = this;
        }
        this.progressLayout = (ProgressLayoutBinding) bindings[6];
        if (this.progressLayout != null) {
            this.progressLayout.k = this;
        }
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        _root.setTag(R.id.dataBinding, this);

        n();
    }

    @Override
    public boolean r(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 2 raise bits 0x1, 0x2 and 0x4. An unknown slot or any other fieldId
        // reports no change.
        switch (localFieldId) {
            case 0: {
                c1.j_2 loading = (c1.j_2) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                c1.j_2 completed = (c1.j_2) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                c1.j_2 success = (c1.j_2) object;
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
        d(49);
        u();
    }

    @Override
    public void g() {
        final long dirtyFlags;
        // Snapshot and clear under the lock, so a change made while applying is kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final OrderHistoryPresenter vm = this.viewModel;
        AdapterHolder adapter = null;
        Boolean loading = null;
        Boolean completed = null, success = null;

        if (((dirtyFlags & 0x1fL) != 0)) {
            // Each LiveData is re-read only when its own bit, a new view model (0x8) or the
            // initial pass (0x10) is set. For example, 0x19 covers loading.
            if (((dirtyFlags & 0x19L) != 0)) {
                final LiveData<Boolean> isloading = (vm != null) ? vm.loading : null;
                updateLiveDataRegistration(0, isloading);
                if (isloading != null) {
                    loading = isloading.d();
                }
            }
            // The adapter is a plain field, so only a new view model or the initial pass refreshes
            // it.
            if (((dirtyFlags & 0x18L) != 0) && (vm != null)) {
                adapter = vm.adapter;
            }
            if (((dirtyFlags & 0x1aL) != 0)) {
                LiveData<Boolean> isCompleted = null;
                if (vm != null) {
                    isCompleted = vm.completed;
                }
                updateLiveDataRegistration(1, isCompleted);
                if (isCompleted != null) {
                    completed = isCompleted.d();
                }
            }
            if (((dirtyFlags & 0x1cL) != 0)) {
                LiveData<Boolean> isSuccess = null;
                if (vm != null) {
                    isSuccess = vm.success;
                }
                updateLiveDataRegistration(2, isSuccess);
                if (isSuccess != null) {
                    success = isSuccess.d();
                }
            }
        }
        // The title is set once, on the initial pass.
        if (((dirtyFlags & 0x10L) != 0)) {
            AppBarBindings.setTitle(e, R.string.account_order_processing, this.appBarLayout);
        }
        if (((dirtyFlags & 0x1cL) != 0)) {
            // success drives emptyLayout and completed drives errorLayout. Without a view model
            // both receive null.
            this.emptyLayout.setFlag(success);
        }
        if (((dirtyFlags & 0x1aL) != 0)) {
            this.errorLayout.setFlag(completed);
        }
        if (((dirtyFlags & 0x18L) != 0)) {
            this.errorLayout.setModel(vm);
            ViewBindings.bindAdapter(this.recyclerView, adapter);
        }

        if (((dirtyFlags & 0x19L) != 0)) {
            this.progressLayout.setValue(loading);
        }

        this.appBarLayout.h();
        this.emptyLayout.h();
        this.errorLayout.h();
        this.progressLayout.h();
    }

    @Override
    public void n() {
        synchronized (this) {
            // Overwrites the all-ones starting value, leaving only the initial-pass bit.
            mDirtyFlags = 0x10L;
        }
        this.appBarLayout.n();
        this.emptyLayout.n();
        this.errorLayout.n();
        this.progressLayout.n();
        u();
    }

    @Override
    public boolean l() {
        // Pending if this binding or any of the four included bindings has unapplied changes.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarLayout.l()) {
            return true;
        }
        if (emptyLayout.l()) {
            return true;
        }
        if (errorLayout.l()) {
            return true;
        }
        if (progressLayout.l()) {
            return true;
        }
        return false;
    }

    @Override
    public void y(LifecycleOwner lifecycleOwner) {
        super.y(lifecycleOwner);
        appBarLayout.y(lifecycleOwner);
        emptyLayout.y(lifecycleOwner);
        errorLayout.y(lifecycleOwner);
        progressLayout.y(lifecycleOwner);
    }

    static {
        (includes = new ViewDataBinding.IncludedLayouts(7)).setIncludes(0, new String[] {"default_appbar_layout"}, new int[] {3}, new int[] {R.layout.default_appbar_layout});
        // The app bar is included under view 0 in slot 3; the other three are included under view
        // 1 in slots 4 to 6.
        includes.setIncludes(1, new String[] {"layout_empty", "home_layout_error", "layout_progressing"}, new int[] {4, 5, 6}, new int[] {R.layout.layout_empty, R.layout.home_layout_error, R.layout.layout_progressing});
    }
}
