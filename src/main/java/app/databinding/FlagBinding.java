/*
 * Abstract base for a binding that holds one nullable Boolean flag; subclasses store it through
 * setFlag and decide how it reaches the views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FlagBinding extends ViewDataBinding {

    public Boolean flag;

    public FlagBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setFlag(Boolean flag);

}
