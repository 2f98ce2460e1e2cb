/*
 * Abstract binding with a single BankListPresenter variable named delivery, which concrete
 * subclasses set through setDelivery.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.payment.bank.BankListPresenter;

public abstract class DeliveryBinding extends ViewDataBinding {

    public BankListPresenter delivery;

    public DeliveryBinding(final Object bindingComponent, final View root, final int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setDelivery(final BankListPresenter delivery);
}
