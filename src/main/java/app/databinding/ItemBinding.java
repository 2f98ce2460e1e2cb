package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.orderdetail.OrderDetailViewModel;

/**
 * Base for a binding with one OrderDetailViewModel variable. Subclasses implement setItem to bind it.
 */
public abstract class ItemBinding extends ViewDataBinding {

    public OrderDetailViewModel mItem;

    public ItemBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout layout) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(OrderDetailViewModel item);
}
