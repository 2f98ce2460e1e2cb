/*
 * Abstract base for a binding that holds an AccountListener as data; subclasses store it through
 * setData and decide how it is bound to the views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.account.AccountListener;

public abstract class ItemStateBinding extends ViewDataBinding {

    public AccountListener data;

    public ItemStateBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setData(AccountListener data);

}
