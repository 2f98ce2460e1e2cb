/*
 * Abstract data binding whose single variable, sort, holds a CartItem and is set through the
 * abstract setSort.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cart.CartItem;

public abstract class BaseSortBinding extends ViewDataBinding {
    public CartItem sort;

    public abstract void setSort(CartItem sort);

    public BaseSortBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
