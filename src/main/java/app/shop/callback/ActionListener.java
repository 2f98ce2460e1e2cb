/*
 * Callback with one no-argument refresh method, implemented by CheckoutPresenter.
 */
package app.shop.callback;

public abstract interface ActionListener
{
  public abstract void onRefresh();
}
