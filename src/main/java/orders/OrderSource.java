/*
 * Contract for a cart-item store: clear, add, remove before a time, and read all as a Single.
 */
package orders;

import cart.CartItem;
import io.reactivex.Single;

import java.util.List;

public interface OrderSource {
    void clear();

    void addItem(CartItem item);

    void removeBefore(long endTime);

    Single<List<CartItem>> observeOrders();
}
