/*
 * Search-screen event that passes its type and 0 to BooleanArray; saveToHistory sends type 0
 * carrying the query.
 */
package app.search;

import app.ui.BooleanArray;

public class SearchEvent<T> extends BooleanArray<T> {
  public SearchEvent(int type) {
    super(type, 0);
  }
}
