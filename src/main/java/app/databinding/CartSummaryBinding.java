/*
 * Abstract data-binding base for a cart summary layout. It holds the PaymentOrderItem that the
 * concrete subclass receives through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.payment.PaymentOrderItem;

public abstract class CartSummaryBinding extends ViewDataBinding {

    public PaymentOrderItem viewModel;

    public CartSummaryBinding(Object component, View root, int n) {
        super(component, root, n);
    }

    public abstract void setViewModel(PaymentOrderItem summary);

}
