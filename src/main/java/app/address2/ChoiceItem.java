package app.address2;

import base.ViewEvent;

public class ChoiceItem<T>
   extends ViewEvent<T>
{
  /**
   * The second ViewEvent argument is always 0.
   */
  public ChoiceItem(int paramInt)
  {
    super(paramInt, 0);
  }
}
