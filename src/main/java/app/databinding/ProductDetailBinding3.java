/*
 * Binds the buy later screen to a RentaTixViewModel. Its success and loading LiveData drive the
 * included empty and progress layouts, and its adapter feeds the RecyclerView. setState flags bit
 * 0x4, and a LiveData change comes back through onFieldChange as 0x1 or 0x2. executeBindings then
 * applies only the parts whose bits are set and runs the three included bindings. Those includes
 * are invalidated, checked for pending work and given the lifecycle owner along with this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AdapterHolder;
import app.rentatix.RentaTixViewModel;
import app.ui2.ViewBindings;

import com.drabeno.gomistore.R;

/**
 * Binds a RentaTixViewModel to the buy later screen (activity_buy_later): the saved products in a
 * list, with app bar, empty and progress includes. Dirty bits: 0x1 state.success, 0x2
 * state.loading, 0x4 state replaced, 0x8 full rebind.
 */
public class ProductDetailBinding3 extends SectionBaseBinding {

    /**
     * Six binding slots: the root (slot 0) includes the app bar at index 3, and the RelativeLayout
     * (slot 1) includes the empty and progress layouts at indexes 4 and 5.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);

    static {
        INCLUDES.setIncludes(0, new String[]{"default_appbar_layout"}, new int[]{3}, new int[]{R.layout.default_appbar_layout});
        INCLUDES.setIncludes(1, new String[]{"layout_empty", "layout_progressing"}, new int[]{4, 5},
                new int[]{R.layout.layout_empty, R.layout.layout_progressing});
    }

    public long mDirtyFlags = -1;
    public final AppBarBinding5 appBar;
    public final FlagBinding emptyLayout;
    public final BooleanItemBinding progressLayout;
    public final RecyclerView recyclerView;

    public ProductDetailBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, null));
    }

    private ProductDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes success and slot 1 observes loading, both through
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2);
        this.appBar = (AppBarBinding5) bindings[3];
        setContainedBinding(this.appBar);
        ((LinearLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        this.emptyLayout = (FlagBinding) bindings[4];
        setContainedBinding(this.emptyLayout);
        this.progressLayout = (BooleanItemBinding) bindings[5];
        setContainedBinding(this.progressLayout);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding's own flags are checked first; when they are clear, pending work in any
        // include still counts.
        return appBar.hasPendingBindings() || emptyLayout.hasPendingBindings() || progressLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-rebind bit and is part of every mask in executeBindings (0xd, 0xe
            // and 0xc), so every view is rebound.
            mDirtyFlags = 8;
        }
        appBar.invalidateAll();
        emptyLayout.invalidateAll();
        progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only property id 0 on local fields 0 and 1 is accepted: field 0 sets bit 0x1 and field 1
        // sets 0x2, and returning true asks for a rebind.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    public void setState(RentaTixViewModel state) {
        this.state = state;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RentaTixViewModel state = this.state;
        LiveData<Boolean> success = null;
        LiveData<Boolean> loading = null;
        Boolean successValue = null;
        Boolean loadingValue = null;
        AdapterHolder adapter = null;
        // 0xd covers success, a new state or a full rebind. After setState the flags are 0x4, so
        // both LiveData are re-read, while a later success change (0x1) re-reads only success.
        if ((dirtyFlags & 0xdL) != 0) {
            if (state != null) {
                success = state.success;
            }
            // Passing null when there is no state clears any earlier observation in slot 0, so a
            // replaced or removed state no longer triggers rebinds.
            updateLiveDataRegistration(0, success);
            if (success != null) {
                successValue = success.getValue();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (state != null) {
                loading = state.loading;
            }
            updateLiveDataRegistration(1, loading);
            if (loading != null) {
                loadingValue = loading.getValue();
            }
        }
        // The adapter is a plain field with no LiveData, so it changes only with a new state or a
        // full rebind.
        if ((dirtyFlags & 0xcL) != 0 && state != null) {
            adapter = state.adapter;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // successValue is still null when the state or its LiveData is null or holds no value
            // yet, and it is handed to the include as it is.
            this.emptyLayout.setFlag(successValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.progressLayout.setValue(loadingValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindings.bindAdapter(this.recyclerView, adapter);
        }
        // The includes run after this pass has set their variables, so they bind the new values in
        // the same pass.
        executeBindingsOn(appBar);
        executeBindingsOn(emptyLayout);
        executeBindingsOn(progressLayout);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
        progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 49 matches the id passed to notifyPropertyChanged in setState; any other id returns
        // false.
        if (49 == variableId) {
            setState((RentaTixViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
