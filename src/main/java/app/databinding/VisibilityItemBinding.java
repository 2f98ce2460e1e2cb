/*
 * Shows or hides a LinearLayout from a Boolean enabled value. setEnabled sets bit 1 and
 * invalidateAll sets bit 2, and executeBindings turns the snapshot into a visibility and applies
 * it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.drabeno.gomistore.R;

import androidx.databinding.DataBindingComponent;

public class VisibilityItemBinding extends BaseBooleanBinding {

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 2.
     */
    public long dirtyFlags = -1;

    public final LinearLayout root;

    public VisibilityItemBinding(DataBindingComponent component, View view) {
        super(component, view, 0);
        Object[] objects = ViewDataBinding.mapBindings(component, view, 1, null, null);

        root = (LinearLayout)objects[0];
        root.setTag(null);

        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            dirtyFlags = 0;
        }

        Boolean enabled = this.enabled;
        // 0 is View.VISIBLE, the value kept when enabled is true.
        int value = 0;

        long enabledDirty = dirty & 3;
        if (enabledDirty != 0) {
            // A null enabled unboxes to false, so setEnabled(null) hides the layout.
            boolean x = ViewDataBinding.safeUnbox(enabled);
            if (enabledDirty != 0) {
                dirty |= x ? 8 : 4;
            }

            // hidden (GONE) unless enabled
            if (!x) {
                value = 8;
            }
        }

        // Either bit applies the visibility: setEnabled(true) gives dirty 1 and value 0, so the
        // layout is visible.
        if ( (dirty & 3) != 0) {
            root.setVisibility(value);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing here marks the binding dirty.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 39 is the id for enabled; other ids return false.
        if (39 == variableId) {
            setEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
