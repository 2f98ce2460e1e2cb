/*
 * Shows or hides a single LinearLayout from the Boolean flag variable: true makes it VISIBLE,
 * while false or null makes it GONE. setFlag and invalidateAll only set dirty bits (1 for the
 * flag, 2 for a full refresh) and request a rebind. executeBindings clears them and applies the
 * visibility when either is set.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;

import com.drabeno.gomistore.R;

public class VisibilityBinding extends FlagBinding {

    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public VisibilityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 forces a visibility pass even before any flag is set, which then hides the
            // layout because a null flag reads as false.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setFlag(Boolean flag) {
        this.flag = flag;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // 15 is the flag variable id, matched in setVariable.
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        int visibility = 0;
        Boolean flag = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        flag = this.flag;
        long dirtyFlagsChangedFlag = dirtyFlags & 3;
        if (dirtyFlagsChangedFlag != 0) {
            // Example: setFlag(null) unboxes to false, giving visibility 8 (View.GONE);
            // setFlag(true) gives 0 (View.VISIBLE).
            boolean boolFlag = safeUnbox(flag);
            if (dirtyFlagsChangedFlag != 0) {
                dirtyFlags |= boolFlag ? 8 : 4;
            }
            if (boolFlag) {
                visibility = 0;
            } else {
                visibility = 8;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            this.mboundView0.setVisibility(visibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            setFlag((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
