/*
 * Abstract binding that holds an OrderCancelViewModel in the field item, which subclasses assign
 * through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ordercancel.OrderCancelViewModel;

public abstract class ItemBaseBinding extends ViewDataBinding {
    public OrderCancelViewModel item;
    public ItemBaseBinding(Object object, View view, int n) {
        super(object, view, n);
    }
    public abstract void setViewModel(OrderCancelViewModel item);
}
