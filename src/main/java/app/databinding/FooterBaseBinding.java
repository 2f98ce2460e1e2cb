/*
 * Abstract binding that holds an Order as footerInfo; subclasses implement setFooterInfo to store
 * it and rebind the layout.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.order.Order;

/**
 * Base of the checkout_success_into_money_layout binding: the order total.
 */
public abstract class FooterBaseBinding extends ViewDataBinding {
    public Order footerInfo;

    public FooterBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setFooterInfo(Order value);
}
