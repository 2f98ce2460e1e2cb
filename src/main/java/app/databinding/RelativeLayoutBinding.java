/*
 * Binds a layout whose only tagged view is its root RelativeLayout and which has no variables or
 * observables. The binding keeps only the dirty bit that the rebind cycle needs: invalidateAll
 * sets bit 1 and executeBindings clears it. setVariable accepts every id without storing anything.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.drabeno.gomistore.R;

import androidx.databinding.DataBindingComponent;

public class RelativeLayoutBinding extends ButtonBarBinding {

    public long dirtyFlags = -1L;

    public RelativeLayoutBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, null, null));
    }

    private RelativeLayoutBinding(DataBindingComponent component, View root, Object[] tags) {
        super(component, root, 0, 0);
        RelativeLayout container = (RelativeLayout) tags[0];
        container.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // nothing is bound; only clear the dirty flags
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        switch (index) {
            case 0:
                return false;
            default:
                return false;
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id, so callers are never told that a variable was
        // rejected.
        boolean variableSet = true;
        return variableSet;
    }
}
