package app.paymentsuccess;

import app.ui.BooleanArray;

/**
 * Payment success screen event tagged by an int; second base argument always 0.
 */
public class PaymentSuccessEvent<T> extends BooleanArray<T> {
    public PaymentSuccessEvent(int event) {
        super(event, 0);
    }
}
