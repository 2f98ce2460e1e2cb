/*
 * Generic BooleanArray subclass whose constructor always passes zero as the second superclass
 * argument.
 */
package app.callbacks2;

import app.ui.BooleanArray;

public class CheckoutAdapterBase<T> extends BooleanArray<T> {
    public CheckoutAdapterBase(int d) { super(d, 0); }
}
