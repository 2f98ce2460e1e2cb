/*
 * Abstract binding with one VerifyEmailViewModel variable, payment, which concrete subclasses set
 * through setPayment.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import verification.VerifyEmailViewModel;

public abstract class PaymentBinding2 extends ViewDataBinding {

    public VerifyEmailViewModel payment;

    public PaymentBinding2(final Object bindingComponent, final View root, final int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setPayment(final VerifyEmailViewModel payment);
}
