/*
 * A BooleanArray subclass that passes its event upward with a fixed 0.
 */
package orderhistory2;

import app.ui.BooleanArray;

public class PageItem<T> extends BooleanArray<T> {
  public PageItem(int event) {
    super(event, 0);
  }
}
