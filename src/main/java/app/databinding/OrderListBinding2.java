/*
 * Binds the order history screen: an included app bar, an order RecyclerView, and included empty,
 * error and progress layouts driven by three Boolean LiveData fields of an OrderHistoryPresenter.
 * executeBindings reads the presenter, registers each LiveData in its own observer slot, and
 * passes the values and the presenter to the included bindings. It then runs the included
 * bindings' pending work in the same pass. onFieldChange turns a LiveData update into a dirty bit,
 * so only the views fed by that LiveData are refreshed. invalidateAll, hasPendingBindings and
 * setLifecycleOwner are forwarded to the four included bindings.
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

import app.adapter.AdapterHolder;
import app.presenter.OrderHistoryPresenter;
import app.ui2.ViewBindings;
import com.drabeno.gomistore.R;

public class OrderListBinding2 extends ModelBaseBinding{
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    static {
        // Seven bound slots: the root at 0 includes the app bar as slot 3, and the RelativeLayout
        // at 1 includes the empty, error and progress layouts as slots 4, 5 and 6.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(0, new String[]{"default_appbar_layout"}, new int[]{3}, new int[]{R.layout.default_appbar_layout});
        INCLUDES.setIncludes(1, new String[]{"layout_empty", "home_layout_error", "layout_progressing"}, new int[]{4, 5, 6},
                new int[]{R.layout.layout_empty, R.layout.home_layout_error, R.layout.layout_progressing});
    }
    public final AppBarBinding5 appBarBinding;
    public final FlagBinding emptyStateBinding;
    public final ToggleBinding2 errorStateBinding;
    public final BooleanItemBinding progressStateBinding;
    public final RecyclerView orderList;

    /**
     * Bits: 1 error LiveData changed, 2 completed changed, 4 success changed, 8 presenter set, 16
     * full refresh. The masks below combine them; for example, 25 is 16|8|1.
     */
    public long dirtyFlags = -1;
    public OrderListBinding2(DataBindingComponent bc, View view) {
        // Three observer slots, one for each LiveData registered in executeBindings.
        super(bc, view, 3);
        Object[] bindings = ViewDataBinding.mapBindings(bc, view, 7, INCLUDES, null);
        this.appBarBinding = (AppBarBinding5) bindings[3];
        if (this.appBarBinding != null) {
            setContainedBinding(this.appBarBinding);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        this.emptyStateBinding = (FlagBinding) bindings[4];
        if (this.emptyStateBinding != null) {
            setContainedBinding(this.emptyStateBinding);
        }
        this.errorStateBinding = (ToggleBinding2) bindings[5];
        if (this.errorStateBinding != null) {
            setContainedBinding(this.errorStateBinding);
        }
        this.progressStateBinding = (BooleanItemBinding) bindings[6];
        if (this.progressStateBinding != null) {
            setContainedBinding(this.progressStateBinding);
        }
        this.orderList = (RecyclerView) bindings[2];
        this.orderList.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        Boolean loading1 = null;
        AdapterHolder adapterHolder3 = null;
        Boolean completed4 = null;
        Boolean error6 = null;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OrderHistoryPresenter model2 = this.model;
        if ((dirtyFlags & 31) != 0) {
            if ((dirtyFlags & 25) != 0) {
                LiveData<Boolean> loading = model2 != null ? model2.error : null;
                // Slot 0 follows the presenter's error LiveData; registering again with a
                // different or null LiveData replaces what this slot observes. Its value goes to
                // the progress layout.
                updateLiveDataRegistration(0, loading);
                if (loading != null) {
                    loading1 = loading.getValue();
                }
            }
            // The adapter is a plain field, so it is reread only when the presenter is set or on a
            // full refresh.
            if ((dirtyFlags & 24) != 0) {
                if (model2 != null) {
                    adapterHolder3 = model2.adapter;
                }
            }
            if ((dirtyFlags & 26) != 0) {
                LiveData<Boolean> completed = model2 != null ? model2.completed : null;
                updateLiveDataRegistration(1, completed);
                if (completed != null) {
                    completed4 = completed.getValue();
                }
            }
            if ((dirtyFlags & 28) != 0) {
                LiveData<Boolean> empty5Livedata = model2 != null ? model2.success : null;
                updateLiveDataRegistration(2, empty5Livedata);
                if (empty5Livedata != null) {
                    error6 = empty5Livedata.getValue();
                }
            }
        }
        if ((dirtyFlags & 16) != 0) {
            // The app bar title is set only on a full refresh, from the account_order_carrier
            // string.
            BindingAdapters.bindText(getRoot(), R.string.account_order_carrier, this.appBarBinding);
        }
        if ((dirtyFlags & 28) != 0) {
            this.emptyStateBinding.setFlag(error6);
        }
        if ((dirtyFlags & 26) != 0) {
            this.errorStateBinding.setFlag(completed4);
        }
        if ((dirtyFlags & 24) != 0) {
            // The error layout gets the presenter itself as well as the completed flag.
            this.errorStateBinding.setModel(model2);
            ViewBindings.bindAdapter(this.orderList, adapterHolder3);
        }
        if ((dirtyFlags & 25) != 0) {
            this.progressStateBinding.setValue(loading1);
        }
        // Included bindings run last, so they apply the values just handed to them within this
        // same pass.
        executeBindingsOn(this.appBarBinding);
        executeBindingsOn(this.emptyStateBinding);
        executeBindingsOn(this.errorStateBinding);
        executeBindingsOn(this.progressStateBinding);
    }

    @Override
    public boolean onFieldChange(int id, Object object, int change) {
        // Only change id 0 (a new value) marks a slot dirty. Example: the completed LiveData
        // emits, so slot 1 sets bit 2, and the next pass matches only mask 26. That updates the
        // error layout's flag but not the list adapter.
        switch (id) {
            case 0:
                MutableLiveData loading = (MutableLiveData) object;
                if (change != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                MutableLiveData completed1 = (MutableLiveData) object;
                if (change == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            case 2:
                MutableLiveData error2 = (MutableLiveData) object;
                if (change != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setModel(OrderHistoryPresenter presenter) {
        this.model = presenter;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding also counts as pending here.
        if (this.appBarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.emptyStateBinding.hasPendingBindings()) {
            return true;
        }
        if (this.errorStateBinding.hasPendingBindings()) {
            return true;
        }
        if (this.progressStateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, because bit 16 alone meets every mask in
            // executeBindings.
            this.dirtyFlags = 16;
        }
        this.appBarBinding.invalidateAll();
        this.emptyStateBinding.invalidateAll();
        this.errorStateBinding.invalidateAll();
        this.progressStateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so their LiveData observers follow this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.appBarBinding.setLifecycleOwner(lifecycleOwner);
        this.emptyStateBinding.setLifecycleOwner(lifecycleOwner);
        this.errorStateBinding.setLifecycleOwner(lifecycleOwner);
        this.progressStateBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (49 == variableId) {
            setModel((OrderHistoryPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
