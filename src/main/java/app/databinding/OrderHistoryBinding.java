/*
 * Binds an order history screen to an OrderHistoryPresenter. The screen has an included app bar, a
 * swipe-to-refresh list and included empty, error and progress layouts. Four Boolean live data
 * values map to bits 0x1 to 0x8, each driving one view: first drives the progress value, second
 * the error flag, third the empty flag and fourth the refresh indicator. A new presenter sets
 * 0x10, which re-reads all four, re-registers their observers and re-attaches the order adapter. A
 * pull to refresh reaches onRefreshPage(), which calls refresh() on the presenter.
 */
package app.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drabeno.gomistore.R;

import app.adapter.AdapterHolder;
import app.listener.RefreshListener;
import app.orders2.OrderHistoryPresenter;
import app.ui2.SafeLinearLayoutManager;

public class OrderHistoryBinding extends PriceViewModelBinding implements app.listener.RefreshListener.RefreshHandler {

    /**
     * Sized for the eight slots that mapBindings() fills.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);

    static {
        // The root (slot 0) includes the app bar, whose binding goes to slot 4.
        sIncludes.setIncludes(0, new String[]{"default_appbar_layout"}, new int[]{4}, new int[]{R.layout.default_appbar_layout});
        // The RelativeLayout in slot 2 hosts the three state layouts, bound to slots 5, 6 and 7 in
        // that order.
        sIncludes.setIncludes(2, new String[]{"layout_empty", "home_layout_error", "layout_progressing"}, new int[]{5, 6, 7},
                new int[]{R.layout.layout_empty, R.layout.home_layout_error, R.layout.layout_progressing});
    }

    public final app.databinding.AppBarBinding5 appBarLayout;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    public final app.databinding.FlagBinding emptyLayout;
    public final app.databinding.ToggleBinding2 errorLayout;
    public final app.databinding.BooleanItemBinding progressLayout;
    public final androidx.recyclerview.widget.RecyclerView orderList;
    /**
     * Callback id 1. Refresh gestures arrive at onRefreshPage().
     */
    public final SwipeRefreshLayout.OnRefreshListener refreshListener;

    // 0x1-0x8: live data of the view model, 0x10: view model, 0x20: initial binding
    public long dirtyFlags = -1L;

    public OrderHistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, null));
    }

    private OrderHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches the live data indices 0 to 3 used with updateLiveDataRegistration() and handled in onFieldChange().
        super(bindingComponent, root, 4);
        // Each included binding found by mapping is registered as contained, so it takes part in
        // this binding's rebinds.
        this.appBarLayout = (app.databinding.AppBarBinding5) bindings[4];
        if (this.appBarLayout != null) {
            setContainedBinding(this.appBarLayout);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        this.refreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        ((RelativeLayout) bindings[2]).setTag(null);
        this.emptyLayout = (app.databinding.FlagBinding) bindings[5];
        if (this.emptyLayout != null) {
            setContainedBinding(this.emptyLayout);
        }
        this.errorLayout = (app.databinding.ToggleBinding2) bindings[6];
        if (this.errorLayout != null) {
            setContainedBinding(this.errorLayout);
        }
        this.progressLayout = (app.databinding.BooleanItemBinding) bindings[7];
        if (this.progressLayout != null) {
            setContainedBinding(this.progressLayout);
        }
        this.orderList = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.orderList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.refreshListener = new app.listener.RefreshListener(this, 1);
        // invalidateAll() replaces the -1 start value with only 0x20. Every mask in executeBindings() includes 0x20, so the
        // first pass evaluates all branches.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean viewModelFirstLiveDataGetValue = null;
        app.orders2.OrderHistoryPresenter viewModel = this.viewModel;
        app.adapter.AdapterHolder viewModelOrderAdapter = null;
        boolean viewModelFourthLiveDataGetValue = false;
        java.lang.Boolean viewModelSecondLiveDataGetValue = null;
        java.lang.Boolean viewModelThirdLiveDataGetValue = null;
        LiveData viewModelFirstLiveData = null;
        LiveData viewModelSecondLiveData = null;
        LiveData viewModelThirdLiveData = null;
        LiveData viewModelFourthLiveData = null;

        // 0x3f covers every bit. The inner masks each combine one live data bit with 0x10
        // (presenter) and 0x20 (initial).
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    viewModelFirstLiveData = viewModel.firstLiveData;
                }
                // Indices 0 to 3 passed to updateLiveDataRegistration() line up with the cases in onFieldChange(), which set bits 0x1
                // to 0x8.
                updateLiveDataRegistration(0, viewModelFirstLiveData);
                if (viewModelFirstLiveData != null) {
                    // Without a presenter or a value this stays null, and
                    // progressLayout.setValue() receives null.
                    viewModelFirstLiveDataGetValue = (java.lang.Boolean) viewModelFirstLiveData.getValue();
                }
            }
            // The adapter holder is not observed. It is re-read only when the presenter changes or
            // on a full invalidation.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    viewModelOrderAdapter = viewModel.orderAdapter;
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    viewModelSecondLiveData = viewModel.secondLiveData;
                }
                // Re-registering with the current presenter's live data moves the observer off any
                // earlier presenter's live data.
                updateLiveDataRegistration(1, viewModelSecondLiveData);
                if (viewModelSecondLiveData != null) {
                    viewModelSecondLiveDataGetValue = (java.lang.Boolean) viewModelSecondLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    viewModelThirdLiveData = viewModel.thirdLiveData;
                }
                updateLiveDataRegistration(2, viewModelThirdLiveData);
                if (viewModelThirdLiveData != null) {
                    viewModelThirdLiveDataGetValue = (java.lang.Boolean) viewModelThirdLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    viewModelFourthLiveData = viewModel.fourthLiveData;
                }
                updateLiveDataRegistration(3, viewModelFourthLiveData);
                // Only the fourth value goes through safeUnbox() to become a primitive boolean. The other
                // three stay nullable Booleans.
                viewModelFourthLiveDataGetValue = ViewDataBinding.safeUnbox(viewModelFourthLiveData != null ? (java.lang.Boolean) viewModelFourthLiveData.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            BindingAdapters.bindText(getRoot(), R.string.order_history_title, this.appBarLayout);
            // The title and refresh listener are set only on a full invalidation.
            this.refreshLayout.setOnRefreshListener(this.refreshListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // A null or missing fourth value arrives here as false, so the refresh indicator is
            // turned off.
            this.refreshLayout.setRefreshing(viewModelFourthLiveDataGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.emptyLayout.setFlag(viewModelThirdLiveDataGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.errorLayout.setFlag(viewModelSecondLiveDataGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The error layout receives the presenter itself as its model.
            this.errorLayout.setModel(viewModel);
            RecyclerView orderList = this.orderList;
            // With a null holder, the list is left without a layout manager or adapter. Each
            // presenter change installs a new SafeLinearLayoutManager and calls attach() before
            // setAdapter().
            if (viewModelOrderAdapter != null) {
                orderList.setLayoutManager(new SafeLinearLayoutManager(orderList.getContext()));
                viewModelOrderAdapter.adapter.attach(orderList, viewModel);
                orderList.setAdapter(viewModelOrderAdapter.adapter);
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.progressLayout.setValue(viewModelFirstLiveDataGetValue);
        }
        // The included bindings run after this pass, so the flags and values set on them above are
        // applied in the same frame.
        executeBindingsOn(this.appBarLayout);
        executeBindingsOn(this.emptyLayout);
        executeBindingsOn(this.errorLayout);
        executeBindingsOn(this.progressLayout);
    }

    @Override
    public final void onRefreshPage(int position) {
        // The presenter is read at refresh time; with none set, the gesture calls nothing.
        app.orders2.OrderHistoryPresenter viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.refresh();
        }
    }

    @Override
    public void setViewModel(@Nullable app.orders2.OrderHistoryPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        // Id 49 matches setVariable().
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Any included layout with pending work makes the whole screen report pending bindings.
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
    public void invalidateAll() {
        synchronized(this) {
            // Assignment drops other bits, but 0x20 is inside every mask, so the next pass
            // rebuilds everything.
            dirtyFlags = 0x20L;
        }
        appBarLayout.invalidateAll();
        emptyLayout.invalidateAll();
        errorLayout.invalidateAll();
        progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the index given to updateLiveDataRegistration(). Unknown indices
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirstLiveData((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelSecondLiveData((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelThirdLiveData((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelFourthLiveData((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelFirstLiveData(MutableLiveData ViewModelFirstLiveData, int fieldId) {
        // Only field id 0, the value change itself, dirties the view. The other three handlers
        // follow the same rule with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSecondLiveData(MutableLiveData ViewModelSecondLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelThirdLiveData(MutableLiveData ViewModelThirdLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFourthLiveData(MutableLiveData ViewModelFourthLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so every included layout observes live data with the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        appBarLayout.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
        progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 49 is accepted; others return false.
        if (49 == variableId) {
            setViewModel((app.orders2.OrderHistoryPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
