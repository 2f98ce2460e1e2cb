/*
 * Binds a layout that holds a single LinearLayout and has no variables. It only clears that view's
 * tag, registers itself on the root and keeps the dirty-flag protocol, so a pending pass can be
 * reported and then cleared.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drabeno.gomistore.R;

public class ContainerBinding extends EmptyBaseBinding  {

    /**
     * Bit 1 is the only flag and is set by invalidateAll. executeBindings has nothing to bind and
     * just clears it.
     */
    public long mDirtyFlags = -1;

    public ContainerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, although this layout declares no variable.
        boolean variableSet = true;
        return variableSet;
    }
}
