package app.orderdetail;

import app.ui.BooleanArray;

/**
 * Order detail screen event tagged by an int; second base argument always 0.
 */
public class OrderDetailEvent<T> extends BooleanArray<T> {
    public OrderDetailEvent(int event) {
        super(event, 0);
    }
}
