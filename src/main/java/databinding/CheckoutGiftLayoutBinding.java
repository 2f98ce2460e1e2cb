/*
 * Binds nothing. It tracks a single dirty flag, which is set at construction and by invalidateAll
 * and cleared on the next executeBindings. setVariable stores no value and returns true for any
 * id.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drabeno.gomistore.R;

/**
 * Binding of checkout_gift_layout, a static section of the checkout list with no variables.
 */
public class CheckoutGiftLayoutBinding extends ViewDataBinding {

    /**
     * -1 until invalidateAll in the constructor sets it to 1.
     */
    public long dirtyFlags = -1L;

    public CheckoutGiftLayoutBinding(DataBindingComponent component, View root) {
        // The root is the only mapped view.
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, null, null));
    }

    private CheckoutGiftLayoutBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so the binding can be found again from that view.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first rebind, which just clears the pending flag.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No views are updated; this only marks that no binding is pending.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as set, but the value is ignored.
        return true;
    }
}
