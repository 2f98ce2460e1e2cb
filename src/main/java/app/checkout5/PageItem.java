package app.checkout5;

import base.ViewEvent;

public class PageItem<T>
  extends ViewEvent<T>
{
  /**
   * The second ViewEvent argument is always 0; refresh sends kind 1 with the order.
   */
  public PageItem(int paramInt) {
	  super(paramInt, 0);
  }
}
