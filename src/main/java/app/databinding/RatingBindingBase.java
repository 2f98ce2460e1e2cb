/*
 * Abstract ViewDataBinding base holding an Order in mItem, with setItem left abstract for a
 * concrete binding to implement.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.order.Order;

public abstract class RatingBindingBase extends ViewDataBinding {
    public Order mItem;

    public RatingBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }


    public abstract void setItem(Order item);
}
