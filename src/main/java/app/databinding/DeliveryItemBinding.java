/*
 * Abstract binding base with a single OrderListPresenter variable, item, which concrete subclasses
 * must accept through setItem.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import orderhistory3.OrderListPresenter;

public abstract class DeliveryItemBinding extends ViewDataBinding {

    // variables
    public OrderListPresenter item;

    public DeliveryItemBinding( Object bindingComponent, View root, int localFieldCount) {
        super( bindingComponent, root, localFieldCount);
    }

    public abstract void setItem( OrderListPresenter variable);

}
