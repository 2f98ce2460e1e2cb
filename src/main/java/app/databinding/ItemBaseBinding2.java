/*
 * Abstract data-binding base that holds an AccountAddressPresenter in mItem, set through setItem,
 * and keeps the LinearLayout passed to the constructor as actionLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.ui3.AccountAddressPresenter;

public abstract class ItemBaseBinding2 extends ViewDataBinding {

    public final LinearLayout actionLayout;

    public ItemBaseBinding2(Object component, View view, int localFieldCount
            , LinearLayout root
    ) {
        super(component, view, localFieldCount);
        this.actionLayout = root;
    }

    public abstract void setItem(AccountAddressPresenter item);

    public AccountAddressPresenter mItem;

}
