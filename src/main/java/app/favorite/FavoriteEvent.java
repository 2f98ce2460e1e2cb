package app.favorite;

import app.ui.BooleanArray;

/**
 * Favourites screen event tagged by an int; second base argument always 0.
 */
public class FavoriteEvent<T> extends BooleanArray<T> {
    public FavoriteEvent(int event) {
        super(event, 0);
    }
}
