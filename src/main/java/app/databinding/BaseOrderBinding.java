/*
 * Abstract binding for an order row: subclasses store an OrderResultListener and an Order summary
 * through the two setters and bind the row from them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.order.Order;
import app.shop.callback.OrderResultListener;

public abstract class BaseOrderBinding extends ViewDataBinding {
    public OrderResultListener order;
    public Order orderSummary;
    public BaseOrderBinding(Object object, View view, int n) {
        super(object, view, n);
    }
    public abstract void setOrder(OrderResultListener order);
    public abstract void setOrderSummary(Order orderSummary);
}
