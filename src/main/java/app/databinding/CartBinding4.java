/*
 * Abstract data-binding base for a layout bound to a CheckoutViewModel, kept in model and supplied
 * through the subclass's setModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.callbacks2.CheckoutViewModel;

public abstract class CartBinding4 extends ViewDataBinding {

    public CartBinding4(Object component, View view, int localFieldCount) {
        super(component, view, localFieldCount);
    }

    public abstract void setModel(CheckoutViewModel model);

    public CheckoutViewModel model;

}
