/*
 * Checkout-screen event type for PaymentViewModel, passing its integer to BooleanArray along with
 * 0.
 */
package app.checkout4;

import app.ui.BooleanArray;

public class DataEvent<T> extends BooleanArray<T> {


    public DataEvent(int extra) {
        super(extra, 0);
    }
}
