/*
 * Binds one LinearLayout whose visibility follows the Boolean enabled variable held by the
 * BooleanBinding base. setEnabled stores the value, marks 0x1 and requests a rebind.
 * executeBindings maps true to VISIBLE and false or null to GONE whenever the value changed or a
 * full rebind is pending.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.drabeno.gomistore.R;

public class VisibleBinding extends BooleanBinding {

    /**
     * Dirty bits: 0x1 enabled changed, 0x2 full rebind; -1 marks all until the constructor's
     * invalidateAll sets 0x2.
     */
    public long dirtyFlags = -1;
    public final LinearLayout container;

    public VisibleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setEnabled(Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            // The bit is set under the lock before the rebind request, so the scheduled pass sees
            // the change.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean enabled = this.enabled;

        int enabledViewVISIBLEGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                    // safeUnbox makes a null enabled count as false, so an unset value hides the
                    // container.
                    boolean enabledJavaLangObjectNull = ViewDataBinding.safeUnbox(enabled);
                if((dirtyFlags & 0x3L) != 0) {
                    if(enabledJavaLangObjectNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // Example: enabled null unboxes to false, so the container becomes GONE;
                    // Boolean.TRUE gives VISIBLE.
                    enabledViewVISIBLEGONE = ((enabledJavaLangObjectNull) ? (android.view.View.VISIBLE)
                        : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
                    this.container.setVisibility(enabledViewVISIBLEGONE);
        }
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
            // 0x2 is in the 0x3 mask, so the first pass applies visibility from whatever enabled
            // holds, even before setEnabled is called.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 15 is enabled, the same id setEnabled notifies; other ids return false.
        if (15 == variableId) {
            setEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
