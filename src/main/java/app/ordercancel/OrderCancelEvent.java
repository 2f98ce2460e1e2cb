package app.ordercancel;

import app.ui.BooleanArray;

/**
 * Cancelled-orders tab event tagged by an int; second base argument always 0.
 */
public class OrderCancelEvent<T> extends BooleanArray<T> {
    public OrderCancelEvent(int event) {
        super(event, 0);
    }
}
