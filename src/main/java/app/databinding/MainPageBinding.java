/*
 * Binds an OrderListPresenter to a page made of an app bar, a RecyclerView and three overlaid
 * state layouts. The presenter's error, completed and empty LiveData are registered in slots 0, 1
 * and 2, and a change in each sets dirty bit 1, 2 or 4. A new presenter sets bit 8 and
 * invalidateAll sets bit 16. executeBindings reads only the LiveData whose bits are dirty, hands
 * the Boolean values to the included state bindings, then runs those bindings in the same pass.
 * Invalidation, pending checks and the lifecycle owner are all passed on to the four included
 * bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.drabeno.gomistore.R;

import app.adapter.AdapterHolder;
import app.ui2.ViewBindings;
import androidx.databinding.DataBindingComponent;
import orderhistory3.OrderListPresenter;

public class MainPageBinding extends DeliveryItemBinding {

    /**
     * Sized for the 7 tagged entries that mapBindings returns for this layout.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(7);
    // included layouts
    @NonNull
    public final AppBarBinding5 appBar;
    @NonNull
    public final FlagBinding emptyState;
    @NonNull
    public final ToggleBinding2 errorState;
    @NonNull
    public final BooleanItemBinding progressState;
    @NonNull
    public final RecyclerView recyclerView;

    public long dirtyFlags = -1L;

    static {
        // The app bar is included inside the view tagged 0 and lands at index 3 of the tags array;
        // the three state layouts sit inside the view tagged 1, at indexes 4, 5 and 6.
        INCLUDES.setIncludes(0, new String[]{"default_appbar_layout"}, new int[]{3},
                new int[]{R.layout.default_appbar_layout});
        INCLUDES.setIncludes(1, new String[]{"layout_empty", "home_layout_error", "layout_progressing"},
                new int[]{4, 5, 6},
                new int[]{R.layout.layout_empty, R.layout.home_layout_error, R.layout.layout_progressing});
    }

    public MainPageBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, INCLUDES, null));
    }

    private MainPageBinding(DataBindingComponent component, View root, Object[] tags) {
        // Three observed local fields, one per LiveData slot used by updateLiveDataRegistration.
        super(component, root, 3);
        appBar = (AppBarBinding5) tags[3];
        setContainedBinding(appBar);
        LinearLayout container = (LinearLayout) tags[0];
        container.setTag(null);
        RelativeLayout content = (RelativeLayout) tags[1];
        content.setTag(null);
        emptyState = (FlagBinding) tags[4];
        setContainedBinding(emptyState);
        errorState = (ToggleBinding2) tags[5];
        setContainedBinding(errorState);
        progressState = (BooleanItemBinding) tags[6];
        setContainedBinding(progressState);
        recyclerView = (RecyclerView) tags[2];
        recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // update view values and visibility values from observables
        long tag;
        synchronized (this) {
            tag = dirtyFlags;
            dirtyFlags = 0L;
        }
        OrderListPresenter presenter = this.item;
        Boolean visibility3 = null;
        AdapterHolder adapter;
        Boolean visibility2;
        Boolean visibility;
        // 0x1f is every input bit, so this block runs whenever anything is dirty; each inner mask
        // adds bits 8 and 16 to the LiveData's own bit, because a new presenter or a full rebind
        // must re-read it too.
        if ((tag & 0x1fL) != 0L) {
            // 0x19 is bits 1, 8 and 16; for example a change of presenter.error alone gives tag 1,
            // which passes here but skips the other two reads.
            if ((tag & 0x19L) != 0L) {
                LiveData loading = presenter != null ? presenter.error : null;
                // Re-registering points the observer at the current LiveData, or drops it when the
                // presenter is null, so later changes arrive in onFieldChange case 0.
                updateLiveDataRegistration(0, loading);
                visibility = loading != null ? (Boolean) loading.getValue() : null;
            } else {
                visibility = null;
            }
            // The adapter is not observable, so it is read only when the presenter changed or
            // everything is rebound (bits 8 and 16).
            adapter = (tag & 0x18L) != 0L && presenter != null ? presenter.adapter : null;
            if ((tag & 0x1aL) != 0L) {
                LiveData error = presenter != null ? presenter.completed : null;
                updateLiveDataRegistration(1, error);
                visibility2 = error != null ? (Boolean) error.getValue() : null;
            } else {
                visibility2 = null;
            }
            if ((tag & 0x1cL) != 0L) {
                LiveData empty = presenter != null ? presenter.empty : null;
                updateLiveDataRegistration(2, empty);
                if (empty != null) {
                    visibility3 = (Boolean) empty.getValue();
                }
            }
        } else {
            visibility3 = null;
            adapter = null;
            visibility2 = null;
            visibility = null;
        }
        // Bit 16 is set only by invalidateAll, so the app bar title is applied once per full
        // rebind.
        if ((tag & 0x10L) != 0L) {
            BindingAdapters.bindText(getRoot(), R.string.account_order_fulfilled, appBar);
        }
        // set view data values if updated
        if ((tag & 0x1cL) != 0L) {
            emptyState.setFlag(visibility3);
        }
        if ((tag & 0x1aL) != 0L) {
            errorState.setFlag(visibility2);
        }
        if ((tag & 0x18L) != 0L) {
            errorState.setModel(presenter);
            ViewBindings.bindAdapter(recyclerView, adapter);
        }
        if ((tag & 0x19L) != 0L) {
            progressState.setValue(visibility);
        }
        // Values are pushed into the included bindings first, so running them here applies those
        // values in this pass instead of waiting for their own rebind.
        executeBindingsOn(appBar);
        executeBindingsOn(emptyState);
        executeBindingsOn(errorState);
        executeBindingsOn(progressState);
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        // mark the changed observable dirty
        switch (index) {
            case 0: {
                LiveData loading = (LiveData) object;
                // LiveData changes arrive with field id 0; returning true asks the base class to
                // schedule a rebind.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                LiveData error = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                LiveData empty = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public void setItem(@Nullable OrderListPresenter item) {
        this.item = item;
        synchronized (this) {
            // Bit 8 makes the next pass re-read all three LiveData, re-register them against the
            // new presenter and rebind the adapter.
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A pending change in any included binding also counts, not just this binding's own bits.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        if (errorState.hasPendingBindings()) {
            return true;
        }
        if (progressState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the dirty bits rather than adding to them; 16 alone is enough because every
            // mask in executeBindings includes it.
            dirtyFlags = 16L;
        }
        appBar.invalidateAll();
        emptyState.invalidateAll();
        errorState.invalidateAll();
        progressState.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // pass the owner on to all included layouts
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        emptyState.setLifecycleOwner(lifecycleOwner);
        errorState.setLifecycleOwner(lifecycleOwner);
        progressState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (49 == variableId) {
            setItem((OrderListPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
