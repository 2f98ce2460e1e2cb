/*
 * Abstract ViewDataBinding base holding one AccountListener in mItem; CardClickBinding implements
 * setItem and reads this field only when a click arrives.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.account.AccountListener;

public abstract class CardBindingBase extends ViewDataBinding {
    public AccountListener mItem;

    public CardBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setItem(AccountListener item);
}
