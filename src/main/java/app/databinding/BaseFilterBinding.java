/*
 * Abstract data binding whose only variable, filter, holds a CartViewModel that concrete bindings
 * store through their implementation of setFilter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cart.CartViewModel;

public abstract class BaseFilterBinding extends ViewDataBinding {
    public CartViewModel filter;

    public abstract void setFilter(CartViewModel filter);

    public BaseFilterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
