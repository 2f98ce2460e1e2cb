/*
 * Main-screen event type, passing its integer to BooleanArray along with 0; MainEventHandler reads
 * its type and data.
 */
package app.product2;

import app.ui.BooleanArray;

public class GenericEvent<T> extends BooleanArray<T> {


    public GenericEvent(int extra) {
        super(extra, 0);
    }
}
