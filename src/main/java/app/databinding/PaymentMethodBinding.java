package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import paymentmethod.PaymentMethodViewModel;

/**
 * Holds a PaymentMethodViewModel that subclasses set through setViewModel.
 */
public abstract class PaymentMethodBinding extends ViewDataBinding {

    public PaymentMethodViewModel viewModel;

    public PaymentMethodBinding(Object component, View root, int n) {
        super(component, root, n);
    }

    public abstract void setViewModel(PaymentMethodViewModel viewModel);

}
