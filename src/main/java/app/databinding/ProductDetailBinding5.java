/*
 * Abstract data-binding base holding two bound variables, a Product and a SearchAction, each
 * stored and applied by a concrete subclass through its own abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.product.model.Product;
import app.search.SearchAction;

public abstract class ProductDetailBinding5 extends ViewDataBinding {

    public Product productViewModel;
    public SearchAction viewModel;


    public ProductDetailBinding5(Object obj, View root, int localFieldCount) {
        super(obj, root, localFieldCount);
    }

    public abstract void setProduct(Product product);

    public abstract void setViewModel(SearchAction searchAction);
}
