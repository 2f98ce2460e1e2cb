/*
 * An event item for the address screen, built from a kind number alone.
 */
package app.address2;

import app.ui.BooleanArray;

public class ChoiceItem<T>
   extends BooleanArray<T>
{
  public ChoiceItem(int paramInt)
  {
    super(paramInt, 0);
  }
}
