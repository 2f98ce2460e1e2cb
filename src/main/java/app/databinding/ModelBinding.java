/*
 * Abstract data binding base that holds an AccountListener in mModel; subclasses implement
 * setModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.account.AccountListener;

public abstract class ModelBinding extends ViewDataBinding {

    public AccountListener mModel;

    public ModelBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setModel(AccountListener model);
}
