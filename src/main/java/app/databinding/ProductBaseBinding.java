/*
 * Abstract base for a product layout binding. It keeps a Product summary and an ItemSelectListener
 * as public fields, declares an abstract setter for each, and passes its constructor arguments
 * straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.product.model.Product;
import app.shop.callback.ItemSelectListener;

public abstract class ProductBaseBinding extends ViewDataBinding {

    public Product summary;

    public ItemSelectListener detail;

    public ProductBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {

        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setSummary(Product summary);

    public abstract void setDetail(ItemSelectListener detail);

}
