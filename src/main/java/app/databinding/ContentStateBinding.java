/*
 * Binds a product list screen to a ProductListPresenter. An included app bar shows the keyword and
 * gets the presenter as toolbar handler, and the RecyclerView gets the presenter's adapter in grid
 * form. Three included layouts (empty, error, progress) get Boolean flags read from the
 * presenter's LiveData. setState marks bit 0x8, and each LiveData change arrives through
 * onFieldChange and marks its own bit. executeBindings then re-reads only the values those bits
 * cover, re-registers the observers, pushes values into the includes and runs their pending
 * bindings. LiveData observation needs a lifecycle owner, which is passed on to each include.
 */
package app.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AdapterHolder;
import app.product.ProductListPresenter;
import app.product.model.Product;
import app.ui2.ProductBindings;

import com.drabeno.gomistore.R;

import androidx.databinding.DataBindingComponent;

public class ContentStateBinding extends StateBinding {

    /**
     * Slot 0 (the root) includes the app bar layout at binding index 3. Slot 1 (the
     * RelativeLayout) includes the empty, error and progress layouts at indices 4, 5 and 6. That
     * makes seven views in all, with the RecyclerView at 2.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(0, new String[]{"result_appbar_layout"}, new int[]{3}, new int[]{R.layout.result_appbar_layout});
        includedLayouts.setIncludes(1, new String[]{"layout_empty", "home_layout_error", "layout_progressing"}, new int[]{4, 5, 6},
                new int[]{R.layout.layout_empty, R.layout.home_layout_error, R.layout.layout_progressing});
    }

    /**
     * Bits: 0x1 loading LiveData changed, 0x2 success LiveData changed, 0x4 error LiveData
     * changed, 0x8 new state, 0x10 full invalidation.
     */
    public long dirtyFlags = -1;

    public final ToolbarBinding appBarBinding;

    public final FlagBinding emptyLayoutBinding;

    public final ToggleBinding2 errorLayoutBinding;

    public final BooleanItemBinding progressLayoutBinding;

    public final RecyclerView recyclerView;

    public ContentStateBinding(DataBindingComponent bindingComponent, View view) {
        // Three local fields, matching the LiveData registration ids 0, 1 and 2 used in
        // executeBindings.
        super(bindingComponent, view, 3);

        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 7, includedLayouts, null);
        appBarBinding = (ToolbarBinding) bindings[3];
        if (this.appBarBinding != null) {
            setContainedBinding(this.appBarBinding);
        }

        ((LinearLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);

        emptyLayoutBinding = (FlagBinding) bindings[4];
        if (this.emptyLayoutBinding != null) {
            setContainedBinding(this.emptyLayoutBinding);
        }
        errorLayoutBinding = (ToggleBinding2) bindings[5];
        if (this.errorLayoutBinding != null) {
            setContainedBinding(this.errorLayoutBinding);
        }
        progressLayoutBinding = (BooleanItemBinding) bindings[6];
        if (this.progressLayoutBinding != null) {
            setContainedBinding(this.progressLayoutBinding);
        }
        recyclerView = (RecyclerView) bindings[2];
        recyclerView.setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateLiveDataRegistration calls: 0 loading, 1 success, 2
        // error. Returning true tells the binding library a rebind is needed.
        switch (localFieldId) {
            case 0 : {
                return onChangeStateLoadingLiveData((MutableLiveData) object, fieldId);
            }
            case 1 : {
                return onChangeStateSuccessLiveData((MutableLiveData) object, fieldId);
            }
            case 2 : {
                return onChangeStateErrorLiveData((MutableLiveData) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeStateLoadingLiveData(MutableLiveData loadingLiveData, int fieldId) {
        // Field id 0 means the LiveData value itself changed; any other id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateSuccessLiveData(MutableLiveData successLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateErrorLiveData(MutableLiveData errorLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setState(ProductListPresenter state) {
        this.state = state;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are snapshotted and cleared under the lock, so a LiveData change that
            // arrives mid-binding leaves its bit set for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
        ProductListPresenter state = this.state;
        Boolean errorFlag = null;
        String keyword;
        AdapterHolder<Product> adapter;
        Boolean successFlag;
        Boolean loadingFlag;

        // 0x1f is any bit at all. Each sub-mask below is one value's own bit plus 0x8 and 0x10,
        // because a new state or a full invalidation means every value must be re-read from the
        // presenter.
        if ((dirtyFlags & 0x1f) != 0) {
            // 0x19 is loading, state or full. For example, a loading change alone (0x1) re-reads
            // only the loading flag, while keyword, adapter and the other flags stay null and are
            // not pushed.
            if ((dirtyFlags & 0x19) != 0) {
                LiveData stateLoadingLiveData;
                if (state != null) {
                    stateLoadingLiveData = state.loadingLiveData;
                } else {
                    stateLoadingLiveData = null;
                }
                // Re-registering keeps the observer on the current presenter's LiveData. Passing
                // null drops any observer left from an earlier presenter.
                updateLiveDataRegistration(0, stateLoadingLiveData);

                if (stateLoadingLiveData != null) {
                    // Before any value is posted, getValue returns null, and the progress binding
                    // receives that null as its value.
                    loadingFlag = (Boolean) stateLoadingLiveData.getValue();
                } else {
                    loadingFlag = null;
                }
            } else {
                loadingFlag = null;
            }

            // Keyword and adapter are plain fields, not observed, so they refresh only on a new
            // state or a full invalidation.
            if ((dirtyFlags & 0x18) != 0 && state != null) {
                keyword = state.keyword;
                adapter = state.adapter;
            } else {
                keyword = null;
                adapter = null;
            }

            if ((dirtyFlags & 0x1a) != 0) {
                LiveData stateSuccessLiveData;
                if (state != null) {
                    stateSuccessLiveData = state.successLiveData;
                } else {
                    stateSuccessLiveData = null;
                }
                updateLiveDataRegistration(1, stateSuccessLiveData);

                if (stateSuccessLiveData != null) {
                    successFlag = (Boolean) stateSuccessLiveData.getValue();
                } else {
                    successFlag = null;
                }
            } else {
                successFlag = null;
            }

            if ((dirtyFlags & 0x1c) != 0) {
                LiveData errorList;
                if (state != null) {
                    errorList = state.errorLiveData;
                } else {
                    errorList = null;
                }
                updateLiveDataRegistration(2, errorList);

                // errorFlag stays null when there is no presenter or no error LiveData.
                if (errorList != null) {
                    errorFlag = (Boolean) errorList.getValue();
                }
            }
        } else {
            errorFlag = null;
            keyword = null;
            successFlag = null;
            loadingFlag = null;
            adapter = null;
        }

        // Along with the keyword and adapter, the state itself goes to the app bar as toolbar
        // handler, to the error layout as model, and to the grid adapter binding.
        if ((dirtyFlags & 0x18) != 0) {
            this.appBarBinding.setTitle(keyword);
            this.appBarBinding.setToolbarHandler(state);
            this.errorLayoutBinding.setModel(state);
            ProductBindings.bindGridAdapter(this.recyclerView, adapter, state);
        }

        // Each LiveData value goes to one include: error to the empty layout, success to the error
        // layout and loading to the progress layout.
        if ((dirtyFlags & 0x1c) != 0) {
            this.emptyLayoutBinding.setFlag(errorFlag);
        }

        if ((dirtyFlags & 0x1a) != 0) {
            this.errorLayoutBinding.setFlag(successFlag);
        }

        if ((dirtyFlags & 0x19) != 0) {
            this.progressLayoutBinding.setValue(loadingFlag);
        }

        // Each include is run right after its values are set, so all four layouts update in the
        // same pass as this one.
        executeBindingsOn(this.appBarBinding);
        executeBindingsOn(this.emptyLayoutBinding);
        executeBindingsOn(this.errorLayoutBinding);
        executeBindingsOn(this.progressLayoutBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include also counts, since executeBindings runs them.
        if (this.appBarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.emptyLayoutBinding.hasPendingBindings()) {
            return true;
        }
        if (this.errorLayoutBinding.hasPendingBindings()) {
            return true;
        }
        if (this.progressLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // All bits are replaced with 0x10 and then each include is invalidated, so one rebind
            // here refreshes every value and every include.
            dirtyFlags = 0x10;
        }
        this.appBarBinding.invalidateAll();
        this.emptyLayoutBinding.invalidateAll();
        this.errorLayoutBinding.invalidateAll();
        this.progressLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // LiveData observation needs a lifecycle owner. Each include gets the same owner so its
        // own observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.appBarBinding.setLifecycleOwner(lifecycleOwner);
        this.emptyLayoutBinding.setLifecycleOwner(lifecycleOwner);
        this.errorLayoutBinding.setLifecycleOwner(lifecycleOwner);
        this.progressLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 49 is the state; any other id returns false.
        if (49 == variableId) {
            setState((ProductListPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
