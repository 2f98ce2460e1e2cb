/*
 * Keeps only pending-rebind state for a layout whose single tagged view is a RelativeLayout root.
 * It binds no data and holds no variables. invalidateAll() sets bit 1 and asks for a rebind, and
 * executeBindings clears the flags again without touching any view.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.RelativeLayout;

import com.drabeno.gomistore.R;

public class RelativeLayoutBinding2 extends ButtonBarBinding {

    public long mDirtyFlags = -1L;

    public RelativeLayoutBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, 1);
        // Only the root view is collected, and its tag is cleared so that just the binding tag set
        // below remains on it.
        final Object[] bindings = mapBindings(bindingComponent, root, 1,
                null, null);
        ((RelativeLayout) bindings[0]).setTag(null);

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
            // Bit 1 is the only bit this binding uses, and it makes hasPendingBindings() true
            // until the next pass.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Nothing to push to views; clearing the flags just makes hasPendingBindings() report false until the next
        // invalidateAll().
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int type) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as set, and the value is neither stored nor cast.
        boolean variableSet = true;
        return variableSet;
    }
}
