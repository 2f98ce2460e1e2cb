package app.event;

import app.ui.BooleanArray;

/**
 * App-wide bus event tagged by an int; posted on the EventBus, second base argument always 0.
 */
public class AppEvent<T> extends BooleanArray<T> {
    public AppEvent(int event) {
        super(event, 0);
    }
}
