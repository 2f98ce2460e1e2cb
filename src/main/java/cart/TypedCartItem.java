/*
 * Event payload for the cart screen, passing its number and 0 to BooleanArray.
 */
package cart;

import app.ui.BooleanArray;

public class TypedCartItem<T> extends BooleanArray<T> {
    public TypedCartItem(int size) {
        super(size, 0);
    }
}
