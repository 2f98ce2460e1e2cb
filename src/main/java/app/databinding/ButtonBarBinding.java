/*
 * Abstract binding base with no variables of its own that hands the binding component, root view
 * and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarBinding extends ViewDataBinding {

    public ButtonBarBinding( Object bindingComponent, View root, int localFieldCount, int footerCount) {
        super( bindingComponent, root, localFieldCount);
    }
}
