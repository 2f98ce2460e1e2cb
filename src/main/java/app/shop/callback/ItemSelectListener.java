/*
 * Callback interface that hands one chosen Product to its implementer.
 */
package app.shop.callback;

import app.product.model.Product;

public abstract interface ItemSelectListener
{
  public abstract void onItemSelected(Product product);
}
