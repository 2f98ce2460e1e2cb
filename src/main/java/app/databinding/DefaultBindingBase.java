/*
 * Abstract ViewDataBinding base for layouts bound to an OrderHistoryPresenter; DefaultHomeBinding
 * implements setItem and reads the presenter's LiveData fields and pages.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import orderhistory.OrderHistoryPresenter;

public abstract class DefaultBindingBase extends ViewDataBinding {
    public OrderHistoryPresenter mItem;
    public DefaultBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setItem(OrderHistoryPresenter item);
}
