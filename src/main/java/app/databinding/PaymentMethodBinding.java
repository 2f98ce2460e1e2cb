/*
 * Abstract data-binding base for a wallet payment method layout. It holds the PaymentMethod that
 * the concrete binding sets through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.wallet.PaymentMethod;

public abstract class PaymentMethodBinding extends ViewDataBinding {

    public PaymentMethod viewModel;

    public PaymentMethodBinding(Object component, View root, int n) {
        super(component, root, n);
    }

    public abstract void setViewModel(PaymentMethod viewModel);

}
