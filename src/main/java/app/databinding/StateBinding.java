/*
 * Abstract data binding base that holds a ProductListPresenter in state; subclasses implement
 * setState.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.product.ProductListPresenter;

public abstract class StateBinding extends ViewDataBinding {

    public ProductListPresenter state;

    public StateBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setState(ProductListPresenter state);
}
