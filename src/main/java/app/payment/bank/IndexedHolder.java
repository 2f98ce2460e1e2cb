/*
 * Passes its index to BooleanArray with a fixed second argument of zero.
 */
package app.payment.bank;

import app.ui.BooleanArray;

public class IndexedHolder<T> extends BooleanArray<T> {
    public IndexedHolder(int index) {
        super(index, 0);
    }
}
