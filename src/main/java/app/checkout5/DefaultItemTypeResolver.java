/*
 * Maps every line-item position to view type 0, the only layout that list registers.
 */
package app.checkout5;

import app.list.ViewTypeResolver;

public class DefaultItemTypeResolver
  extends ViewTypeResolver
{
  public DefaultItemTypeResolver(CheckoutViewModel paramCheckoutViewModel) {
    super(1);
  }
  
  @Override
  public int getViewType(int paramInt)
  {
    return 0;
  }
}
