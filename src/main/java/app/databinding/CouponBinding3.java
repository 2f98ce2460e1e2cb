/*
 * Abstract data-binding base for a coupon layout. It holds a PaymentMethod as discount and a
 * CouponInfo as view model, each set through an abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.checkout3.CouponInfo;
import app.checkout4.PaymentMethod;

public abstract class CouponBinding3 extends ViewDataBinding {

    public PaymentMethod discount;
    public CouponInfo viewModel;

    public CouponBinding3(Object component, View root, int n) {
        super(component, root, n);
    }

    public abstract void setDiscount(PaymentMethod discount);
    public abstract void setViewModel(CouponInfo viewModel);
}
