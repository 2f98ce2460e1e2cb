/*
 * Binds a layout made of a LinearLayout that holds one button. A Boolean flag shows or hides the
 * whole layout, and a click on the button calls loadCategories() on the current handler. Each
 * setter stores its value, ORs a dirty bit under the lock, notifies the property and asks for a
 * rebind. executeBindings() later takes and clears the bits and updates only the views those bits
 * cover. The click path reads the handler when the click happens, not during a rebind.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.category.CallbackBase;
import app.category.CategoryViewModel;
import com.drabeno.gomistore.R;

/**
 * Dirty bits: 0 handler, 1 visible, 2 full rebind after invalidateAll(). No mask in executeBindings() contains the handler
 * bit; the handler is read only at click time.
 */
public class ButtonBinding extends FlagBaseBinding implements app.listener.ItemClickListener.ItemClickHandler {


    @NonNull
    public final Button actionButton;
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final View.OnClickListener clickListener;
    public long mDirtyFlags;

    public ButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Captures the two bound views in layout order: index 0 is the root LinearLayout and index
        // 1 is the button.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton = (Button) bindings[1];
        this.actionButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // One listener is created per binding, with this binding as its handler, so clicks arrive
        // at onItemClick().
        this.clickListener = new app.listener.ItemClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(int pos, View view) {
        CallbackBase callbackBase = account;
        boolean variable = callbackBase != null ? true : false;
        // A null handler turns the click into a no-op. A non-null handler must be a
        // CategoryViewModel, or the cast throws ClassCastException.
        if (variable) {
            ((CategoryViewModel) callbackBase).loadCategories();
        }
    }

    @Override
    public void setVisible(@Nullable Boolean newVisible) {
        this.flag = newVisible;
        synchronized (this) {
            this.mDirtyFlags |= 0b0000000000000000000000000000000000000000000000000000000000000010L;
        }
        this.notifyPropertyChanged(16);
        this.requestRebind();
    }

    @Override
    public void setHandler(@Nullable CallbackBase newHandler) {
        this.account = newHandler;
        synchronized (this) {
            this.mDirtyFlags |= 0b0000000000000000000000000000000000000000000000000000000000000001L;
        }
        this.notifyPropertyChanged(41);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int visible = 0;
        boolean flag_boolean;
        Boolean flag;
        synchronized (this) {
            // The bits are read and zeroed under the same lock the setters use. A setter that runs
            // during this pass therefore leaves its bit for the next pass instead of losing it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        flag = this.flag;
        if ((dirtyFlags & 0b0000000000000000000000000000000000000000000000000000000000000110) != 0) {
            flag_boolean = ViewDataBinding.safeUnbox(flag);
            if ((dirtyFlags & 0b0000000000000000000000000000000000000000000000000000000000000110) != 0) {
                dirtyFlags |= flag_boolean
                        ? 0b0000000000000000000000000000000000000000000000000000000000010000L
                        : 0b0000000000000000000000000000000000000000000000000000000000001000L;
            }
            // 0 is View.VISIBLE and 8 is View.GONE. A null flag unboxes to false, so, for example,
            // setVisible(null) hides the layout.
            visible = flag_boolean ? 0 : 8;
        }
        if ((dirtyFlags & 0b0000000000000000000000000000000000000000000000000000000000000110) != 0) {
            this.rootLayout.setVisibility(visible);
        }
        // The listener is attached only on the full rebind after invalidateAll().
        if ((dirtyFlags & 0b0000000000000000000000000000000000000000000000000000000000000100) != 0) {
            this.actionButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned, so pending bits are dropped. Bit 2 is in the 0b110
            // visibility mask, so the current flag is still applied.
            this.mDirtyFlags = 0b0000000000000000000000000000000000000000000000000000000000000100L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setVisible((Boolean) variable);
        }
        else if (41 == variableId) {
            setHandler((CallbackBase) variable);
        }
        else {
            variableSet = false;
        }
        // False tells the caller the id is neither 16 nor 41, and nothing was stored.
        return variableSet;
    }
}
