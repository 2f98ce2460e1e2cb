/*
 * Callback that receives a new int index when the index changes.
 */
package app.shop.callback;

public abstract interface IndexChangeListener
{
  public abstract void onIndexChange(int index);
}
