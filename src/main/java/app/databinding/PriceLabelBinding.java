/*
 * Abstract binding with one AdapterHolder variable, mPriceLabel; subclasses implement
 * setPriceLabel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.adapter.AdapterHolder;

public abstract class PriceLabelBinding extends ViewDataBinding {

   public AdapterHolder mPriceLabel;

   public PriceLabelBinding(Object bindingComponent, View root, int localFieldCount) {
      super(bindingComponent, root, localFieldCount);
   }

   public abstract void setPriceLabel(AdapterHolder priceLabel);
}
