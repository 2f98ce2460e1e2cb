/*
 * Abstract binding base with two variables, a PaymentMethod in firstItem and a PaymentBase in
 * secondItem, each of which concrete subclasses must accept through its own abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import payment.PaymentBase;
import app.checkout4.PaymentMethod;

public abstract class PaymentBinding3 extends ViewDataBinding {

    // variables
    public PaymentMethod firstItem;
    public PaymentBase secondItem;

    public PaymentBinding3( Object bindingComponent, View root, int localFieldCount) {
        super( bindingComponent, root, localFieldCount);
    }

    public abstract void setSecondItem( PaymentBase variable);

    public abstract void setFirstItem( PaymentMethod variable);

}
