/*
 * Abstract binding that holds a Product in checkout and an ItemSelectListener in checkoutHandler
 * for a layout. Concrete subclasses supply the two setters that fill these fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.product.model.Product;
import app.shop.callback.ItemSelectListener;

public abstract class CheckoutBinding extends ViewDataBinding {

    public ItemSelectListener checkoutHandler;
    public Product checkout;

    public CheckoutBinding(final Object bindingComponent, final View root, final int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setCheckout(final Product checkout);

    public abstract void setCheckoutHandler(final ItemSelectListener checkoutHandler);
}
