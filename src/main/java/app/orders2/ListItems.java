/*
 * Appends a new Order that carries only a view type, used as a marker row in the order list.
 */
package app.orders2;

import java.util.List;

import app.order.Order;

@SuppressWarnings("unchecked")
public final class ListItems {
    public static void addItem(int i, List list) {
        Order order = new Order();
        order.setType(i);
        list.add(order);
    }
}
