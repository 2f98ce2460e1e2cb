/*
 * Abstract base binding that holds one nullable Boolean, enabled, which concrete bindings receive
 * through setEnabled().
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BooleanBinding extends ViewDataBinding {

    public java.lang.Boolean enabled;

    public BooleanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setEnabled(java.lang.Boolean enabled);
}
