/*
 * Abstract data binding with a single AccountListener variable, item, which concrete bindings fill
 * through their implementation of setItem.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.account.AccountListener;

public abstract class BaseResultBinding extends ViewDataBinding {
    public AccountListener item;

    public abstract void setItem(AccountListener item);

    public BaseResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
