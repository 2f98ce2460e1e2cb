/*
 * Abstract binding holding a CallbackBase handler and a Boolean flag; subclasses store them
 * through setHandler and setVisible and bind views from them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.category.CallbackBase;

public abstract class FlagBaseBinding extends ViewDataBinding {
    public CallbackBase account;
    public Boolean flag;
    public FlagBaseBinding(Object object, View view, int n) {
        super(object, view, n);
    }
    public abstract void setHandler(CallbackBase account);
    public abstract void setVisible(Boolean flag);
}
