/*
 * Wraps an event code for the bought screen, passing 0 as the second base-class argument.
 */
package app.bought;

import app.ui.BooleanArray;

public class BoughtItem<T> extends BooleanArray<T> {
    public BoughtItem(int dismiss) {
        super(dismiss, 0);
    }
}
