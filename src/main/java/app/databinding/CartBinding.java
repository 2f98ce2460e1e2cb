/*
 * Abstract binding for a layout with one variable, an AuthViewModel held in cart, which concrete
 * subclasses set through setCart.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.auth.AuthViewModel;

public abstract class CartBinding extends ViewDataBinding {

    public AuthViewModel cart;

    public CartBinding(final Object bindingComponent, final View root, final int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setCart(final AuthViewModel cart);
}
