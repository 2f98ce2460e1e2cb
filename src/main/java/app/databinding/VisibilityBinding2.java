/*
 * Shows or hides one LinearLayout root from a Boolean flag. setFlag sets dirty bit 1 and
 * invalidateAll sets bit 2. When either bit is pending, executeBindings makes the container
 * visible for true and GONE for false or null.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.drabeno.gomistore.R;

import androidx.databinding.DataBindingComponent;

public class VisibilityBinding2 extends BooleanFlagBinding {

    public final LinearLayout container;
    /**
     * The constructor's invalidateAll replaces the initial -1 with 2, so the first pass applies
     * the current flag.
     */
    public long dirtyFlags = -1L;

    public VisibilityBinding2(DataBindingComponent bindingComponent, View v) {
        super(bindingComponent, v, 0);
        // There is only one view, and slot 0 is the root itself, used as the container.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, v, 1, null, null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        v.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setFlag(Boolean flag) {
        this.flag = flag;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 39 is the same ID that setVariable routes to setFlag.
        notifyPropertyChanged(39);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final Boolean value = this.flag;
        // 0 equals View.VISIBLE, the value kept unless the flag is false or null.
        int container1 = 0;
        if ((dirtyFlags & 3L) != 0) {
            // safeUnbox turns null into false, so an unset flag hides the container.
            boolean booleanValue = safeUnbox(value);
            if ((dirtyFlags & 3L) != 0) {
                if (booleanValue) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if (!booleanValue) {
                container1 = View.GONE;
            }
        }
        // Mask 3 covers the flag (1) and full refresh (2), so visibility is rewritten only when
        // one of them is pending.
        if ((dirtyFlags & 3L) != 0) {
            this.container.setVisibility(container1);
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
        if (39 == variableId) {
            setFlag((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
