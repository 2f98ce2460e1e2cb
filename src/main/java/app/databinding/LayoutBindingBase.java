/*
 * Abstract ViewDataBinding base that exposes one CheckoutViewModel binding variable in mItem, with
 * setItem left abstract for a concrete binding to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.callbacks2.CheckoutViewModel;

public abstract class LayoutBindingBase extends ViewDataBinding {
    public CheckoutViewModel mItem;

    public LayoutBindingBase(Object bindingComponent, View root, int localFieldCount,
                             LinearLayout layoutPayment) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setItem(CheckoutViewModel CheckoutModel);
}
