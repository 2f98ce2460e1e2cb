/*
 * Abstract binding with one AddressViewModel variable, order. Its constructor also takes a
 * LinearLayout, and concrete subclasses supply setOrder.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.address.AddressViewModel;

public abstract class OrderBinding extends ViewDataBinding {

    public AddressViewModel order;

    public OrderBinding(final Object bindingComponent, final View root, final int localFieldCount , final LinearLayout linearlayout) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setOrder(final AddressViewModel order);
}
