/*
 * A BooleanArray subclass whose constructor fixes the second super argument at 0.
 */
package app.home;

import app.ui.BooleanArray;

public class ItemHolder<T> extends BooleanArray<T> {
  public ItemHolder(int event) {
    super(event, 0);
  }
}
