/*
 * Screen event type for the order-history screen, built from a single int code.
 */
package app.orders2;

import app.ui.BooleanArray;

public class OrderListItem<T> extends BooleanArray<T> {
    public OrderListItem(int i) {
        super(i, 0);
    }
}
