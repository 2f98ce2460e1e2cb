/*
 * Binds a layout with no variables. The root LinearLayout's tag is cleared, and bit 1 is the only
 * dirty bit: invalidateAll sets it and executeBindings clears it with nothing else to update.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.drabeno.gomistore.R;

public class SimpleLayoutBinding extends EmptyBinding {

    public long mDirtyFlags = -1L;

    public SimpleLayoutBinding(final DataBindingComponent bindingComponent,
                               final View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(
                bindingComponent, root, 1, null, null);
        final LinearLayout view2 = (LinearLayout) bindings[0];
        view2.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock is all the pass does, so hasPendingBindings turns false
        // afterwards.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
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
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as set even though no variable is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
