/*
 * Abstract ViewDataBinding base exposing two binding variables, a CheckoutDetail in mDetail and an
 * Address in mItem, each with an abstract setter for a concrete binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.checkout2.CheckoutDetail;
import app.model.Address;

public abstract class DetailBindingBase extends ViewDataBinding {
    public CheckoutDetail mDetail;

    public Address mItem;

    public DetailBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setDetail(CheckoutDetail detail);
    public abstract void setItem(Address address);
}
