/*
 * Abstract data-binding base for an order row. It holds a CustomerItem as order and an
 * AccountListener as status, each supplied through its own abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.account.AccountListener;
import app.api.model.CustomerItem;

public abstract class OrderBinding2 extends ViewDataBinding {

    public CustomerItem order;
    public AccountListener status;

    public OrderBinding2(Object component, View root, int n) {
        super(component, root, n);
    }

    public abstract void setOrder(CustomerItem tag);
    public abstract void setStatus(AccountListener accountListener);

}
