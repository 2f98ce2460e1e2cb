/*
 * Abstract binding base that holds a ProductItem and a CartItem in public fields and leaves both
 * setters to concrete subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.rentatix.ProductItem;
import cart.CartItem;

public abstract class BaseStateBinding2 extends ViewDataBinding {

    public BaseStateBinding2(Object component, View root, int dirtyFlags) {
        super(component, root, dirtyFlags);
    }

    public abstract void setSummary(CartItem summary);

    public abstract void setItem(ProductItem item);

    public ProductItem item;

    public CartItem summary;
}
