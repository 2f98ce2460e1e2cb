/*
 * Keeps cart lines whose variant is untracked (null management) or has a positive quantity; any
 * other object fails the cast.
 */
package cart;

import java.util.function.Predicate;

public final class InStockPredicate implements Predicate {
    public static final InStockPredicate INSTANCE = new InStockPredicate();

    @Override
    public final boolean test(Object obj) {
        return ((CartItem) obj).variant.getInventory_management() == null
                || ((CartItem) obj).variant.getInventory_quantity() > 0;
    }
}
