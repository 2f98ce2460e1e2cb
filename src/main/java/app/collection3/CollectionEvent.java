/*
 * Collection screen event: an event code plus an optional data payload.
 */
package app.collection3;

import app.ui.BooleanArray;

public class CollectionEvent<T> extends BooleanArray<T> {
    public CollectionEvent(int event) {
        super(event, 0);
    }
}
