/*
 * Abstract data binding for a layout bound to a CheckoutListener and an Address, with abstract
 * setters that concrete subclasses implement to fill these two fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model.Address;
import app.callbacks2.CheckoutListener;

public abstract class BaseCartBinding extends ViewDataBinding {
    public CheckoutListener cart;
    public Address address;

    public abstract void setCart(CheckoutListener cart);

    public abstract void setAddress(Address address);

    public BaseCartBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
