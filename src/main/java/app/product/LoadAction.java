/*
 * Creates an event with a type code, passing 0 as the base's second argument.
 */
package app.product;

import app.ui.BooleanArray;

public class LoadAction<T> extends BooleanArray<T> {
  public LoadAction(int type) {
    super(type, 0);
  }
}
