/*
 * Abstract data-binding base holding five variables: count, flag, items, summary and store. Each
 * has an abstract setter, so a concrete subclass decides how each one updates its views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.checkout2.Coupon;
import app.order.ShippingLine;
import cart.CartItem;

import java.util.List;

public abstract class OrderListBinding extends ViewDataBinding {
  public Long count;

  public Boolean flag;

  public List<CartItem> items;

  public ShippingLine summary;

  public Coupon store;

  public OrderListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCount(Long count);

  public abstract void setItems(List<CartItem> items);

  public abstract void setStore(Coupon store);

  public abstract void setFlag(Boolean flag);

  public abstract void setSummary(ShippingLine summary);
}
