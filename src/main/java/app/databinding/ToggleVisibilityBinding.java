/*
 * Shows or hides a container according to a Boolean flag and forwards button clicks to an
 * ActionListener's onRefresh; both values are inherited from ToggleBinding. Setters mark a dirty
 * bit and request a rebind. executeBindings clears the bits under the lock, then sets visibility
 * and, on a full refresh, the click listener.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.drabeno.gomistore.R;

import androidx.databinding.DataBindingComponent;
import app.listener.ItemClickListener;
import app.shop.callback.ActionListener;

public class ToggleVisibilityBinding extends ToggleBinding implements ItemClickListener.ItemClickHandler {
    public final LinearLayout mboundView0;
    public final Button mboundView1;
    public final View.OnClickListener clickListener;
    /**
     * Dirty bits are 1 for callback, 2 for visible and 4 for a full refresh. invalidateAll in the
     * constructor replaces the initial all-ones value with 4.
     */
    public long mDirtyFlags = -1L;

    public ToggleVisibilityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int arg0, View arg1) {
        final ActionListener handler = this.callback;

        boolean callbackLocal = (handler != null);
        if (callbackLocal) {

            // The callback is read at click time, so setToggleState takes effect on the next click
            // without any view update.
            handler.onRefresh();
        }
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.visible = enabled;
        synchronized (this) {
            this.mDirtyFlags = (mDirtyFlags | 2);
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public void setToggleState(ActionListener toggleState) {
        this.callback = toggleState;
        synchronized (this) {
            this.mDirtyFlags = (mDirtyFlags | 1);
        }
        notifyPropertyChanged(41);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            dirtyFlagsLocal = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean enabledLocal = this.visible;
        int enabledViewVISIBLEViewGONE = 0;

        // Mask 6 covers bits 2 and 4. safeUnbox maps null to false, so setEnabled(null) hides the
        // container with GONE, which also frees its space, while true gives VISIBLE.
        if ((dirtyFlagsLocal & (6)) != 0) {

            boolean booleanEnabled = ViewDataBinding.safeUnbox(enabledLocal);
            if ((dirtyFlagsLocal & (6)) != 0) {

                if (booleanEnabled) {
                    dirtyFlagsLocal |= 16;
                }
                else {
                    dirtyFlagsLocal |= 8;
                }
            }


            enabledViewVISIBLEViewGONE = (booleanEnabled) ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlagsLocal & (6)) != 0) {

            this.mboundView0.setVisibility(enabledViewVISIBLEViewGONE);
        }
        // The button listener is attached only on a full refresh.
        if ((dirtyFlagsLocal & (4)) != 0) {

            this.mboundView1.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 16 maps to setEnabled and id 41 to setToggleState. Other ids return false.
        boolean variableSet = true;
        if (16 == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (41 == variableId) {
            setToggleState((ActionListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
