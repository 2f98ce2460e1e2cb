package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.product.model.Product;
import app.productlist.ProductItemHandler;

/**
 * Base for layouts bound to a ProductItemHandler and a Product, each set through its own setter.
 */
public abstract class ProductOptionBinding extends ViewDataBinding {

    public ProductOptionBinding(Object component, View view, int localFieldCount) {
        super(component, view, localFieldCount);
    }

    public abstract void setModel(ProductItemHandler model);

    public abstract void setOption(Product option);

    public ProductItemHandler mModel;

    public Product mOption;

}
