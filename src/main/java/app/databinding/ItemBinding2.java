/*
 * Abstract binding base with a single AccountListener variable, item, which concrete subclasses
 * must accept through setItem.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.account.AccountListener;

public abstract class ItemBinding2 extends ViewDataBinding {

    // variables
    public AccountListener item;

    public ItemBinding2( Object bindingComponent, View root, int localFieldCount) {
        super( bindingComponent, root, localFieldCount);
    }

    public abstract void setItem( AccountListener variable);

}
