/*
 * Abstract binding that holds an Order in the field order, which subclasses assign through
 * setOrder.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.order.Order;

public abstract class OrderBaseBinding2 extends ViewDataBinding {
    public Order order;
    public OrderBaseBinding2(Object object, View view, int n) {
        super(object, view, n);
    }
    public abstract void setOrder(Order order);
}
