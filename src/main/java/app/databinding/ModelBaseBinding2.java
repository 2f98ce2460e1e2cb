/*
 * Abstract data-binding base for a layout bound to a PaymentFailurePresenter, kept in model and
 * supplied through the subclass's setModel method.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.checkout6.PaymentFailurePresenter;

public abstract class ModelBaseBinding2 extends ViewDataBinding {

    public ModelBaseBinding2(Object component, View view, int localFieldCount) {
        super(component, view, localFieldCount);
    }

    public abstract void setModel(PaymentFailurePresenter model);

    public PaymentFailurePresenter model;

}
