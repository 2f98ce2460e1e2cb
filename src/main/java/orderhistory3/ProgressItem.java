/*
 * Creates a BooleanArray with the given flag and zero as its second argument.
 */
package orderhistory3;

import app.ui.BooleanArray;

public class ProgressItem<T> extends BooleanArray<T> {
    public ProgressItem(int flag) {
        super(flag, 0);
    }
}
