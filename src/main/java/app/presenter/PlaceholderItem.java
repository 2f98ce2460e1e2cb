/*
 * Passes the position through and fixes BooleanArray's second constructor argument at 0.
 */
package app.presenter;

import app.ui.BooleanArray;

public class PlaceholderItem<T> extends BooleanArray<T> {
    public PlaceholderItem(int position) {
        super(position, 0);
    }
}
