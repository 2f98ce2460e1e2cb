/*
 * Abstract binding base for a checkout layout. It holds a Coupon as summary and a CartHandler as
 * view model, and each is set through an abstract setter that the concrete binding implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cart.CartHandler;
import app.checkout2.Coupon;

public abstract class CheckoutBinding3 extends ViewDataBinding {

    public Coupon summary;
    public CartHandler viewModel;

    public CheckoutBinding3(Object component, View root, int n) {
        super(component, root, n);
    }

    public abstract void setSummary(Coupon handler);

    public abstract void setViewModel(CartHandler handler);

}
