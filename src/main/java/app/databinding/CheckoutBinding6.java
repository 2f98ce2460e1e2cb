/*
 * Abstract data-binding base for a layout bound to a CartItem and a CartHandler; subclasses
 * implement setModel and setSecondaryModel, and these fill model and handler.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cart.CartHandler;
import cart.CartItem;

public abstract class CheckoutBinding6 extends ViewDataBinding {

    public CheckoutBinding6(Object component, View view, int localFieldCount) {
        super(component, view, localFieldCount);
    }

    public abstract void setModel(CartItem model);

    public abstract void setSecondaryModel(CartHandler secondaryModel);

    public CartItem model;

    public CartHandler handler;

}
