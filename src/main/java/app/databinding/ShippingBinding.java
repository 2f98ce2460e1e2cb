/*
 * Abstract binding holding a VendorInfo and a Product. setShippingMethod takes the VendorInfo and
 * setShippingState takes the Product; both are implemented by subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.product.model.Product;
import app.watched.VendorInfo;

public abstract class ShippingBinding extends ViewDataBinding {

   public VendorInfo vendorInfo;
   public Product product;

   public ShippingBinding(Object bindingComponent, View root, int localFieldCount) {
      super(bindingComponent, root, localFieldCount);
   }

   public abstract void setShippingMethod(VendorInfo shippingMethod);

   public abstract void setShippingState(Product shippingState);
}
