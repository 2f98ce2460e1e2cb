/*
 * Watched screen event: an event code plus an optional data payload.
 */
package app.watched;

import app.ui.BooleanArray;

public class WatchedEvent<T> extends BooleanArray<T> {
    public WatchedEvent(int event) {
        super(event, 0);
    }
}
