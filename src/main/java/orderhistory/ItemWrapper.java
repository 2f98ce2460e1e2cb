/*
 * BooleanArray subclass that passes its quantity and a fixed 0 upward.
 */
package orderhistory;

import app.ui.BooleanArray;

public class ItemWrapper<T> extends BooleanArray<T> {
    public ItemWrapper(int quantity) {
        super(quantity, 0);
    }
}
