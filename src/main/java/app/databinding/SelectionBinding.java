/*
 * Abstract binding holding an Address in mSelection and a CouponInfo in mSelectionState; the two
 * matching setters are left to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.checkout3.CouponInfo;
import app.model.Address;

public abstract class SelectionBinding extends ViewDataBinding {

   public Address mSelection;
   public CouponInfo mSelectionState;

   public SelectionBinding(Object bindingComponent, View root, int localFieldCount) {
      super(bindingComponent, root, localFieldCount);
   }

   public abstract void setSelection(Address selection);

   public abstract void setSelectionState(CouponInfo selectionState);
}
