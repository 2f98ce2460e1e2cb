/*
 * Passes the part count and a fixed 0 to BooleanArray.
 */
package app.ui3;

import app.ui.BooleanArray;

public class TypedListModel<T> extends BooleanArray<T> {

    public TypedListModel(int parts) {
        super(parts, 0);
    }
}
