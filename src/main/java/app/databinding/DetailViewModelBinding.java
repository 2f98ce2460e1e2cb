/*
 * Abstract data-binding base holding two bound variables, a Coupon and a CartHandler; a concrete
 * subclass stores and applies each one through its own abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.checkout2.Coupon;
import cart.CartHandler;

public abstract class DetailViewModelBinding extends ViewDataBinding {

    public Coupon detailViewModel;
    public CartHandler viewModel;


    public DetailViewModelBinding(Object obj, View root, int localFieldCount) {
        super(obj, root, localFieldCount);
    }

    public abstract void setDetailViewModel(Coupon couponViewModel);

    public abstract void setViewModel(CartHandler cartHandler);
}
