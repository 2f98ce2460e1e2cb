/*
 * Abstract data-binding base whose one variable, cartItem, holds a RatingData; a concrete subclass
 * supplies setCartItem.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.productdetail.RatingData;

public abstract class CartItemBinding extends ViewDataBinding {
  public RatingData cartItem;

  public CartItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCartItem(RatingData cartItem);
}
