/*
 * Abstract base for a binding that holds a Product as cartItem and an ItemSelectListener as
 * cartSummary; subclasses implement the two setters, which store these values and rebind the
 * layout.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.product.model.Product;
import app.shop.callback.ItemSelectListener;

/**
 * Base of the home_promotion_product_item binding: a product and its select listener.
 */
public abstract class CartBaseBinding extends ViewDataBinding {
    public Product cartItem;
    public ItemSelectListener cartSummary;

    public CartBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setCartItem(Product value);

    public abstract void setCartSummary(ItemSelectListener value);
}
