package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.product.model.Product;
import watched.ShippingMethod;

/**
 * Binding base with a ShippingMethod variable and a Product variable.
 */
public abstract class ShippingBinding extends ViewDataBinding {

   public ShippingMethod shippingMethod;
   public Product shippingState;

   public ShippingBinding(Object bindingComponent, View root, int localFieldCount) {
      super(bindingComponent, root, localFieldCount);
   }

   public abstract void setShippingMethod(ShippingMethod shippingMethod);

   public abstract void setShippingState(Product shippingState);
}
