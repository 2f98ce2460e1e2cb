/*
 * Passes its capacity and a fixed 0 to the BooleanArray constructor.
 */
package app.checkout3;

import app.ui.BooleanArray;

public class SizedList<T> extends BooleanArray<T> {

    public SizedList(int capacity) {
        super(capacity, 0);
    }
}
