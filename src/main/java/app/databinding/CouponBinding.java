/*
 * Abstract binding that holds a SearchResults coupon and a ProductImage coupon state in public
 * fields; subclasses implement the setters for these two variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.product.model.ProductImage;
import app.productdetail.SearchResults;

public abstract class CouponBinding extends ViewDataBinding {

   public SearchResults mCoupon;
   public ProductImage mCouponState;

   public CouponBinding(Object bindingComponent, View root, int localFieldCount) {
      super(bindingComponent, root, localFieldCount);
   }

   public abstract void setCouponState(ProductImage couponState);

   public abstract void setCoupon(SearchResults coupon);
}
