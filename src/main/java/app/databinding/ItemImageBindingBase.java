/*
 * Abstract binding base that holds one LineItem in item for its layout; a subclass implements
 * setItem to store the value and bind it to its views.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.order.LineItem;

/**
 * Base of the checkout_payment_failure_product_item binding: one line item.
 */
public abstract class ItemImageBindingBase extends ViewDataBinding {
    public LineItem item;

    public ItemImageBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(LineItem value);
}
