package orders;

import cart.CartItem;
import gd.h_2;

import java.util.List;

/**
 * Holds cart items that can be cleared, added to, trimmed by end time and observed as a list.
 */
public interface OrderSource {
    void clear();

    void addItem(CartItem item);

    void removeBefore(long endTime);

    h_2<List<CartItem>> observeOrders();
}
