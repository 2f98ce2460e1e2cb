/*
 * An event item for the checkout screen, built from a kind number alone.
 */
package app.checkout5;

import app.ui.BooleanArray;

public class PageItem<T>
  extends BooleanArray<T>
{
  public PageItem(int paramInt) {
	  super(paramInt, 0);
  }
}
