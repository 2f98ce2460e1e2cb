/*
 * Abstract data binding for a layout bound to one ProductDetailViewModel, stored in viewModel and
 * replaced through the abstract setViewModel that each concrete binding implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.productdetail.ProductDetailViewModel;

public abstract class BaseProductBinding extends ViewDataBinding {
    public ProductDetailViewModel viewModel;

    public abstract void setViewModel(ProductDetailViewModel viewModel);

    public BaseProductBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
