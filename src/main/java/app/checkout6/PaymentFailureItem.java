/*
 * Screen event type for the payment-failure screen, built from a single int code.
 */
package app.checkout6;

import app.ui.BooleanArray;

public class PaymentFailureItem<T> extends BooleanArray<T> {
    public PaymentFailureItem(int i) {
        super(i, 0);
    }
}
