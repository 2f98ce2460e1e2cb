/*
 * Callback with separate methods for reporting a failed Order and a successful Order.
 */
package app.shop.callback;

import app.order.Order;

public abstract interface OrderResultListener
{
  public abstract void onOrderFailure(Order order);

  public abstract void onOrderSuccess(Order order);
}
