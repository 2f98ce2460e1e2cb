/*
 * Binds a home screen of category products: an app bar, a swipe-to-refresh product grid and three
 * included state layouts, all driven by one CategoryViewModel. The view model's four Boolean
 * LiveData fields are observed as local fields 0 to 3, and each sets its own dirty bit (1, 2, 4,
 * 8) when it changes. setViewModel sets bit 16 and invalidateAll sets bit 32. executeBindings
 * clears the bits under the lock and re-reads only the sources whose bits are set. It then pushes
 * the values into the views and included bindings and runs the included bindings' own pending work
 * in the same pass.
 */
package app.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.AdapterHolder;
import category.CategoryViewModel;
import app.listener.RefreshListener;
import app.product.model.Product;
import app.shop.model.CollectionItem;
import app.ui2.ProductBindings;
import com.drabeno.gomistore.R;

public class HomeFragmentBinding extends EntityViewModelBinding implements RefreshListener.RefreshHandler {

    /**
     * Slot map for mapBindings: the root (slot 0) includes the app bar at slot 4, and the
     * RelativeLayout at slot 2 includes layout_empty, home_layout_error and layout_progressing at
     * slots 5, 6 and 7.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public final AppBarBinding4 appBarBinding;
    public final FlagBinding listBinding;
    public final ToggleBinding2 emptyBinding;
    public final BooleanItemBinding errorBinding;
    public final SwipeRefreshLayout mboundView1;
    public final RecyclerView mboundView3;

    public final SwipeRefreshLayout.OnRefreshListener refreshListener;
    public long mDirtyFlags = -1L;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES.setIncludes(0, new String[]{"home_appbar_layout"}, new int[]{4}, new int[]{R.layout.home_appbar_layout});
        INCLUDES.setIncludes(2, new String[]{"layout_empty", "home_layout_error", "layout_progressing"}, new int[]{5, 6, 7}, new int[]{R.layout.layout_empty, R.layout.home_layout_error, R.layout.layout_progressing});
    }

    public HomeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Four local fields, one per LiveData registered in executeBindings.
        super(bindingComponent, root, 4);
        Object[] bindings = mapBindings(bindingComponent, root, 8, INCLUDES, null);
        this.appBarBinding = (AppBarBinding4) bindings[4];
        if (this.appBarBinding != null) {
            // Registers the included binding as contained by this one, so its rebind requests are
            // handled through this binding.
            setContainedBinding(this.appBarBinding);
        }
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);
        this.mboundView1 = (SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[2];
        relativeLayout.setTag(null);
        // Following INCLUDES, slot 5 is the layout_empty include, slot 6 home_layout_error and
        // slot 7 layout_progressing.
        this.listBinding = (FlagBinding) bindings[5];
        if (this.listBinding != null) {
            setContainedBinding(this.listBinding);
        }
        this.emptyBinding = (ToggleBinding2) bindings[6];
        if (this.emptyBinding != null) {
            setContainedBinding(this.emptyBinding);
        }
        this.errorBinding = (BooleanItemBinding) bindings[7];
        if (this.errorBinding != null) {
            setContainedBinding(this.errorBinding);
        }
        this.mboundView3 = (RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The RefreshListener gets this binding as its RefreshHandler, whose method here is
        // onRefreshPage; executeBindings attaches it to mboundView1 on a full refresh.
        this.refreshListener = new RefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in any included binding also counts, so a caller waiting for bindings
            // to settle waits for all five.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.appBarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.listBinding.hasPendingBindings()) {
            return true;
        }
        if (this.emptyBinding.hasPendingBindings()) {
            return true;
        }
        if (this.errorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 alone makes every mask in executeBindings match, and each included binding is
            // invalidated too, so the whole screen redraws.
            mDirtyFlags = 32;
        }
        this.appBarBinding.invalidateAll();
        this.listBinding.invalidateAll();
        this.emptyBinding.invalidateAll();
        this.errorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passing the owner down lets the included bindings tie any LiveData they observe to the
        // same lifecycle.
        this.appBarBinding.setLifecycleOwner(owner);
        this.listBinding.setLifecycleOwner(owner);
        this.emptyBinding.setLifecycleOwner(owner);
        this.errorBinding.setLifecycleOwner(owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field index n maps to dirty bit 1 << n, following the registrations in
        // executeBindings: 0 is loading, 1 error, 2 empty and 3 refreshing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelRefresh((MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelEmpty((MutableLiveData) object, fieldId);
            case 2:
                return onChangeViewModelLoad((MutableLiveData) object, fieldId);
            case 3:
                return onChangeViewModelUpdate((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelRefresh(MutableLiveData observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmpty(MutableLiveData observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoad(MutableLiveData observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUpdate(MutableLiveData observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(CategoryViewModel categoryViewModel) {
        this.viewModel = categoryViewModel;
        synchronized (this) {
            mDirtyFlags |= 16;
        }
        // 49 is the viewModel variable id matched in setVariable.
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public final void onRefreshPage(int position) {
        // Without a view model the swipe does nothing; the spinner state comes only from the
        // refreshing LiveData.
        boolean hasViewModel = this.viewModel != null;
        if (hasViewModel) {
            this.viewModel.refresh();
        }
    }

    @Override
    public void executeBindings() {
        String viewModelUpdateJavaLangObjectNullHeaderViewModel = null;
        Boolean flag = null;
        Boolean viewModelLoadJavaLangObjectNull = null;
        AdapterHolder<Product> categoryAdapter = null;
        Boolean viewModelRefreshJavaLangObjectNull = null;
        boolean safeUnboxViewModelRefreshJavaLangObjectNull = false;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CategoryViewModel viewModel = this.viewModel;
        Boolean viewModelEmptyJavaLangObjectNull = null;
        // Mask 63 covers all six bits; each inner mask is bit 16 plus bit 32 plus the bit of the
        // one source it reads, e.g. 49 = 1 + 16 + 32 for loading.
        long dirtyFlagsChangedFlag = dirtyFlags & 63;
        if (dirtyFlagsChangedFlag != 0) {
            if ((dirtyFlags & 48) != 0) {
                CollectionItem headerViewModel = null;
                if (viewModel != null) {
                    headerViewModel = viewModel.collection;
                    categoryAdapter = viewModel.adapter;
                }
                // The title is read only on bits 16 or 32, so a later change to the collection's
                // title shows only after setViewModel or invalidateAll.
                if (headerViewModel != null) {
                    viewModelUpdateJavaLangObjectNullHeaderViewModel = headerViewModel.getTitle();
                }
            }
            if ((dirtyFlags & 49) != 0) {
                LiveData<Boolean> loadFlag = null;
                if (viewModel != null) {
                    loadFlag = viewModel.loading;
                }
                // Registering on each pass moves the observer onto the current view model's
                // LiveData; a null view model passes null and leaves the field unobserved.
                updateLiveDataRegistration(0, loadFlag);
                if (loadFlag != null) {
                    viewModelRefreshJavaLangObjectNull = loadFlag.getValue();
                }
            }
            if ((dirtyFlags & 50) != 0) {
                LiveData<Boolean> updateFlag = null;
                if (viewModel != null) {
                    updateFlag = viewModel.error;
                }
                updateLiveDataRegistration(1, updateFlag);
                if (updateFlag != null) {
                    viewModelEmptyJavaLangObjectNull = updateFlag.getValue();
                }
            }
            if ((dirtyFlags & 52) != 0) {
                LiveData<Boolean> emptyFlag = null;
                if (viewModel != null) {
                    emptyFlag = viewModel.empty;
                }
                updateLiveDataRegistration(2, emptyFlag);
                if (emptyFlag != null) {
                    viewModelLoadJavaLangObjectNull = emptyFlag.getValue();
                }
            }
            if ((dirtyFlags & 56) != 0) {
                LiveData<Boolean> loadFlag = null;
                if (viewModel != null) {
                    loadFlag = viewModel.refreshing;
                }
                updateLiveDataRegistration(3, loadFlag);
                if (loadFlag != null) {
                    flag = loadFlag.getValue();
                }
                // A refreshing value that is null or unset becomes false, which stops the spinner.
                safeUnboxViewModelRefreshJavaLangObjectNull = safeUnbox(flag);
            }
        }
        // Only bits 16 and 32 rebind the app bar, the included model and the grid adapter;
        // LiveData changes (bits 1 to 8) never do.
        if ((dirtyFlags & 48) != 0) {
            this.appBarBinding.setViewModel(viewModel);
            this.appBarBinding.setTitle(viewModelUpdateJavaLangObjectNullHeaderViewModel);
            this.emptyBinding.setModel(viewModel);
            ProductBindings.bindGridAdapter(this.mboundView3, categoryAdapter, viewModel);
        }
        if ((dirtyFlags & 56) != 0) {
            this.mboundView1.setRefreshing(safeUnboxViewModelRefreshJavaLangObjectNull);
        }
        if ((32 & dirtyFlags) != 0) {
            this.mboundView1.setOnRefreshListener(this.refreshListener);
        }
        // Traced: empty emits, onFieldChange(2, ...) sets bit 4, and 4 & 52 passes here while
        // every other mask gives 0, so only listBinding is updated.
        if ((dirtyFlags & 52) != 0) {
            this.listBinding.setFlag(viewModelLoadJavaLangObjectNull);
        }
        if ((dirtyFlags & 50) != 0) {
            this.emptyBinding.setFlag(viewModelEmptyJavaLangObjectNull);
        }
        if ((dirtyFlags & 49) != 0) {
            this.errorBinding.setValue(viewModelRefreshJavaLangObjectNull);
        }
        // Running the included bindings here applies the values just set on them in this same pass
        // rather than later.
        executeBindingsOn(this.appBarBinding);
        executeBindingsOn(this.listBinding);
        executeBindingsOn(this.emptyBinding);
        executeBindingsOn(this.errorBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (49 == variableId) {
            setViewModel((CategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
