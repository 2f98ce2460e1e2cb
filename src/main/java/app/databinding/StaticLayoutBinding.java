package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of a layout that has no variables, such as the empty cart (cart_empty_layout).
 */
public abstract class StaticLayoutBinding extends ViewDataBinding {

    public StaticLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
