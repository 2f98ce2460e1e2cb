/*
 * Abstract binding with one VariantPresenter variable, mDetail, whose setter setDetail is left to
 * subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import variants.VariantPresenter;

public abstract class DetailBinding extends ViewDataBinding {

   public VariantPresenter mDetail;

   public DetailBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout layout) {
      super(bindingComponent, root, localFieldCount);
   }

   public abstract void setDetail(VariantPresenter detail);
}
