/*
 * Abstract binding base holding one boxed Boolean variable, value, which may be null and which
 * concrete subclasses must accept through setValue.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BooleanItemBinding extends ViewDataBinding {

    // variables
    public Boolean value;

    public BooleanItemBinding( Object bindingComponent, View root, int localFieldCount) {
        super( bindingComponent, root, localFieldCount);
    }

    public abstract void setValue( Boolean variable);

}
