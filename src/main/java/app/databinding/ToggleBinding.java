/*
 * Abstract binding holding a Boolean visible flag and an ActionListener callback. setEnabled takes
 * the Boolean and setToggleState takes the listener; both are left to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.shop.callback.ActionListener;

public abstract class ToggleBinding extends ViewDataBinding {

   public Boolean visible;
   public ActionListener callback;

   public ToggleBinding(Object bindingComponent, View root, int localFieldCount) {
      super(bindingComponent, root, localFieldCount);
   }

   public abstract void setEnabled(Boolean enabled);

   public abstract void setToggleState(ActionListener toggleState);
}
