/*
 * Abstract binding that holds a ShippingLine in coupon and a CheckoutListener in couponHandler.
 * Concrete subclasses supply the setters for both.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.callbacks2.CheckoutListener;
import app.order.ShippingLine;

public abstract class CouponBinding2 extends ViewDataBinding {

    public ShippingLine coupon;
    public CheckoutListener couponHandler;

    public CouponBinding2(final Object bindingComponent, final View root, final int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setCouponHandler(final CheckoutListener couponHandler);

    public abstract void setCoupon(final ShippingLine coupon);

}
