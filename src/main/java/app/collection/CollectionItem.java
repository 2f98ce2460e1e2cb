package app.collection;

import app.ui.BooleanArray;

/**
 * Wraps an event code for the collection screen, passing 0 as the second base-class argument.
 */
public class CollectionItem<T> extends BooleanArray<T> {
    public CollectionItem(int dismiss) {
        super(dismiss, 0);
    }
}
