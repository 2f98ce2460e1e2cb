/*
 * Abstract data binding for a layout showing one CouponViewModel, kept in coupon and set through
 * the abstract setCoupon that concrete bindings implement.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import favorite.CouponViewModel;

public abstract class BaseCouponBinding extends ViewDataBinding {
    public CouponViewModel coupon;

    public abstract void setCoupon(CouponViewModel coupon);

    public BaseCouponBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
