/*
 * BooleanArray subclass that passes its quantity and a fixed 0 upward.
 */
package variants;

import app.ui.BooleanArray;

public class VariantItemWrapper<T> extends BooleanArray<T> {
    public VariantItemWrapper(int quantity) {
        super(quantity, 0);
    }
}
