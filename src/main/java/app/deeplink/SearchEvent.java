package app.deeplink;

import app.news.NewsEvent;

/**
 * A news page event sent by an in-app link (type 2 carries the search keyword).
 */
public class SearchEvent<T> extends NewsEvent<T> {
    public SearchEvent(int type) {
        super(type);
    }
}
