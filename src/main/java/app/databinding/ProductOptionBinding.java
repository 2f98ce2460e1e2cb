package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.product.model.Product;
import app.coupon.CouponModel;

/**
 * Base for layouts bound to a CouponModel and a Product, each set through its own setter.
 */
public abstract class ProductOptionBinding extends ViewDataBinding {

    public ProductOptionBinding(Object component, View view, int localFieldCount) {
        super(component, view, localFieldCount);
    }

    public abstract void setModel(CouponModel model);

    public abstract void setOption(Product option);

    public CouponModel mModel;

    public Product mOption;

}
