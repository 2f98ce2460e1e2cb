package app.checkout5;

import viewtype.TypeResolver;

public class DefaultItemTypeResolver
  extends TypeResolver
{
  public DefaultItemTypeResolver(CheckoutViewModel paramCheckoutViewModel) {
    super(1);
  }
  
  @Override
  public int getItemViewType(int paramInt)
  {
    // Every line item uses type 0, the only layout registered for line items.
    return 0;
  }
}
