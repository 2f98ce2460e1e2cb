/*
 * Binds the order-cancel list screen to an OrderCancelViewModel. Its busy, completed and empty
 * LiveData fields drive the progress, error and empty includes, its adapter feeds the
 * RecyclerView, and the app bar title comes from a string resource. executeBindings() re-registers
 * each field in slots 0 to 2, onFieldChange() turns a change in a slot into that slot's dirty bit,
 * and a new model sets a bit that covers every view. invalidateAll(), hasPendingBindings() and
 * setLifecycleOwner() each fan out to the four includes, and each pass ends by flushing their
 * bindings.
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

import app.adapter.AdapterHolder;
import app.ordercancel.OrderCancelViewModel;
import app.ui2.ViewBindings;
import com.drabeno.gomistore.R;

/**
 * 주문취소
 */
public class DefaultListBinding2 extends ItemBaseBinding {

    /**
     * Dirty bits: 0 busy, 1 completed, 2 empty, 3 view model replaced, 4 full rebind after invalidateAll().
     * Include slot 0 is the app bar at bindings[3]. Slot 1 holds the empty, error and progress
     * layouts at bindings[4] to bindings[6].
     */
    @NonNull
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    @Nullable
    public final AppBarBinding5 defaultAppbar;
    @Nullable
    public final FlagBinding emptyLayout;
    @Nullable
    public final ToggleBinding2 errorLayout;
    @Nullable
    public final BooleanItemBinding progressingLayout;
    @Nullable
    public final RecyclerView listView;
    public long mDirtyFlags;

    static {
        sIncludes.setIncludes(0, new String[]{"default_appbar_layout"}, new int[]{3}, new int[]{R.layout.default_appbar_layout});
        sIncludes.setIncludes(1, new String[]{"layout_empty", "home_layout_error", "layout_progressing"}, new int[]{4, 5, 6},
                new int[]{R.layout.layout_empty, R.layout.home_layout_error, R.layout.layout_progressing});
    }

    public DefaultListBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 equals the LiveData slots 0 to 2 that executeBindings() registers.
        super(bindingComponent, root, 3);
        // Replaced by bit 4 alone when invalidateAll() runs at the end of this constructor.
        this.mDirtyFlags = -1L;
        // The two containers at indexes 0 and 1 only have their tags cleared and are not kept as
        // fields.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, DefaultListBinding2.sIncludes, null);
        this.defaultAppbar = (AppBarBinding5) bindings[3];
        if (defaultAppbar != null) {
            setContainedBinding(this.defaultAppbar);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        this.emptyLayout = (FlagBinding) bindings[4];
        if (emptyLayout != null) {
            setContainedBinding(this.emptyLayout);
        }
        this.errorLayout = (ToggleBinding2) bindings[5];
        if (errorLayout != null) {
            setContainedBinding(this.errorLayout);
        }
        this.progressingLayout = (BooleanItemBinding) bindings[6];
        if (progressingLayout != null) {
            setContainedBinding(this.progressingLayout);
        }
        this.listView = (RecyclerView) bindings[2];
        this.listView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Bit 4 from this call makes the first pass write every view, including the fixed title.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        OrderCancelViewModel viewModel;
        Boolean busyValue = null, emptyValue = null, completedValue = null;
        AdapterHolder adapter = null;

        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        viewModel = this.item;
        // This mask covers bits 0 to 4. Each nested mask pairs one field's bit with bits 3 and 4.
        // For example, a completed change (bit 1) reads only the completed field and sets only the
        // error flag.
        if ((dirtyFlags & 0b00011111) != 0) {
            if ((dirtyFlags & 0b00011001) != 0) {
                LiveData busyField = null;
                if (viewModel != null) {
                    busyField = viewModel.busy;
                }
                // Slot 0 follows the current model's busy field, or is cleared when the model is
                // null, which leaves busyValue null.
                this.updateLiveDataRegistration(0, busyField);
                if (busyField != null) {
                    busyValue = (Boolean) busyField.getValue();
                }
            }
            // The adapter is a plain field, so it is re-read only for a new model or a full
            // rebind.
            if ((dirtyFlags & 0b00011000) != 0) {
                adapter = viewModel != null ? viewModel.adapter : null;
            }
            if ((dirtyFlags & 0b00011010) != 0) {
                LiveData completedField = null;
                if (viewModel != null) {
                    completedField = viewModel.completed;
                }
                // Slot 1 matches case 1 of onFieldChange() and bit 1.
                this.updateLiveDataRegistration(1, completedField);
                if (completedField != null) {
                    completedValue = (Boolean) completedField.getValue();
                }
            }
            if ((dirtyFlags & 0b00011100) != 0) {
                LiveData emptyField = null;
                if (viewModel != null) {
                    emptyField = viewModel.empty;
                }
                // Slot 2 matches case 2 and bit 2.
                this.updateLiveDataRegistration(2, emptyField);
                if (emptyField != null) {
                    emptyValue = (Boolean) emptyField.getValue();
                }
            }
        }
        // The title comes from a fixed string resource, so only the full rebind after invalidateAll() writes
        // it. A new view model leaves it alone.
        if ((dirtyFlags & 0b00010000) != 0) {
            BindingAdapters.bindText(getRoot(), R.string.account_order_cancelled, this.defaultAppbar);
        }
        if ((dirtyFlags & 0b00011100) != 0) {
            // A null model or an unset value passes null to the include's flag.
            this.emptyLayout.setFlag(emptyValue);
        }
        if ((dirtyFlags & 0b00011010) != 0) {
            this.errorLayout.setFlag(completedValue);
        }
        if ((dirtyFlags & 0b00011000) != 0) {
            // The error include receives the model itself as well as the completed flag, and the
            // model is refreshed whenever it is replaced.
            this.errorLayout.setModel(viewModel);
            ViewBindings.bindAdapter(this.listView, adapter);
        }
        if ((dirtyFlags & 0b00011001) != 0) {
            this.progressingLayout.setValue(busyValue);
        }
        // The includes flush here, so the values just handed to them show in this same pass.
        executeBindingsOn(this.defaultAppbar);
        executeBindingsOn(this.emptyLayout);
        executeBindingsOn(this.errorLayout);
        executeBindingsOn(this.progressingLayout);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids come from updateLiveDataRegistration(), and any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return handleFieldBusy((MutableLiveData) object, fieldId);
            case 1 :
                return handleFieldCompleted((MutableLiveData) object, fieldId);
            case 2 :
                return handleFieldEmpty((MutableLiveData) object, fieldId);
            default :
                return false;
        }
    }
    /**
     * Only fieldId 0, the id a LiveData change arrives with, sets bit 0 and returns true so a
     * rebind is scheduled. That rebind refreshes only the progress include.
     */
    private boolean handleFieldBusy(MutableLiveData object, int n) { //FIELD_BUSY
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0b00000001;
            }
            return true;
        } return false;
    }
    /**
     * Bit 1 reaches only the error include's flag.
     */
    private boolean handleFieldCompleted(MutableLiveData object, int n) { //FIELD_COMPLETED
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0b00000010;
            }
            return true;
        } return false;
    }
    /**
     * Bit 2 reaches only the empty include's flag.
     */
    private boolean handleFieldEmpty(MutableLiveData object, int n) { //FIELD_EMPTY
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0b00000100;
            }
            return true;
        } return false;
    }

    @Override
    public void setViewModel(@Nullable OrderCancelViewModel viewModel) {
        this.item = viewModel;
        synchronized (this) {
            // Bit 3 is in every mask in executeBindings(), so all three LiveData fields are re-read and
            // re-registered against the new model.
            this.mDirtyFlags |= 0b00001000;
        }
        // 49 matches the id that setVariable() routes here.
        this.notifyPropertyChanged(49);
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // An include with pending work counts as pending here too, since executeBindings() flushes
        // all four.
        if (this.defaultAppbar.hasPendingBindings()) {
            return true;
        }
        if (this.emptyLayout.hasPendingBindings()) {
            return true;
        }
        if (this.errorLayout.hasPendingBindings()) {
            return true;
        }
        if (this.progressingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed, so pending bits are dropped. Bit 4 alone still sets every view
            // in executeBindings().
            this.mDirtyFlags = 0b00010000;
        }
        // Each include is reset as well, so the next pass rewrites their views entirely.
        this.defaultAppbar.invalidateAll();
        this.emptyLayout.invalidateAll();
        this.errorLayout.invalidateAll();
        this.progressingLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed to every include so they all use the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.defaultAppbar.setLifecycleOwner(lifecycleOwner);
        this.emptyLayout.setLifecycleOwner(lifecycleOwner);
        this.errorLayout.setLifecycleOwner(lifecycleOwner);
        this.progressingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (49 == variableId) {
            setViewModel((OrderCancelViewModel) variable);
        }
        else {
            variableSet = false;
        }
        // Returns false for any id other than 49.
        return variableSet;
    }
}
