/*
 * Abstract data binding with one nullable Boolean variable, enabled, which concrete bindings store
 * when setEnabled is called.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBooleanBinding extends ViewDataBinding {
    public Boolean enabled;

    public abstract void setEnabled(Boolean enabled);

    public BaseBooleanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
