package app.news;

import app.ui.BooleanArray;

/**
 * News page event tagged by an int: 0 collection id, 1 product, 2 search keyword; second base argument always 0.
 */
public class NewsEvent<T> extends BooleanArray<T> {
    public NewsEvent(int event) {
        super(event, 0);
    }
}
