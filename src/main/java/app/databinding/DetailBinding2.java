/*
 * Abstract data binding base for a layout with two variables, a CouponInfo view model and a
 * ShippingLine item, each set through its own abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DetailBinding2 extends ViewDataBinding {
    public app.checkout3.CouponInfo mViewModel;

    public app.order.ShippingLine mItem;

    public DetailBinding2(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(app.checkout3.CouponInfo viewModel);

    public abstract void setItem(app.order.ShippingLine item);
}
