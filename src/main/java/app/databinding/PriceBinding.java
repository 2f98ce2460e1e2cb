/*
 * Abstract binding with one AdapterHolder variable, mPrice; subclasses implement setPrice.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.adapter.AdapterHolder;

public abstract class PriceBinding extends ViewDataBinding {

   public AdapterHolder mPrice;

   public PriceBinding(Object bindingComponent, View root, int localFieldCount) {
      super(bindingComponent, root, localFieldCount);
   }

   public abstract void setPrice(AdapterHolder price);
}
