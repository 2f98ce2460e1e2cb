/*
 * Abstract binding that holds a RegisterViewModel as item; subclasses implement setItem to store
 * it and rebind the register layout.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import viewmodel.register.RegisterViewModel;

/**
 * Base of the activity_register binding.
 */
public abstract class ContentBaseBinding extends ViewDataBinding {
    public RegisterViewModel item;

    public ContentBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(RegisterViewModel value);
}
