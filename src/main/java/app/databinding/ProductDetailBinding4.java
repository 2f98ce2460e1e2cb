/*
 * Abstract data-binding base with two variables, a Product and an ItemSelectListener named
 * variant; a concrete subclass supplies setProduct and setVariant.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.product.model.Product;
import app.shop.callback.ItemSelectListener;

public abstract class ProductDetailBinding4 extends ViewDataBinding {
  public Product product;

  public ItemSelectListener variant;

  public ProductDetailBinding4(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setProduct(Product product);

  public abstract void setVariant(ItemSelectListener variant);
}
