/*
 * Abstract binding that keeps the status TextView given to its constructor in mboundView0. It also
 * holds a CartItem model and a ProductDetailContract state, whose setters subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cart.CartItem;
import contract.ProductDetailContract;

public abstract class StatusBinding extends ViewDataBinding {

   public static final int VALUE_DEFAULT;
   public final TextView mboundView0;
   public ProductDetailContract mStatusState;
   public CartItem mStatusModel;

   public StatusBinding(Object bindingComponent, View root, int localFieldCount, TextView statusText) {
      super(bindingComponent, root, localFieldCount);
      this.mboundView0 = statusText;
   }

   public abstract void setStatusModel(CartItem statusModel);

   public abstract void setStatusState(ProductDetailContract statusState);

   static {
      VALUE_DEFAULT = 0;
   }
}
