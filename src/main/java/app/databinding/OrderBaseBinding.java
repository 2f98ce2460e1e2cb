package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.order.Order;

/**
 * Base of the order_detail_address_layout binding: the shipping address of an order.
 */
public abstract class OrderBaseBinding extends ViewDataBinding {
    public Order orderInfo;

    public OrderBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setOrderInfo(Order value);
}
