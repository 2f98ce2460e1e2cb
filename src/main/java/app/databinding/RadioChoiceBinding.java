/*
 * Abstract base for layouts that have two radio buttons and a ProfileViewModel. It keeps the
 * buttons handed over by the subclass constructor, and CheckoutAddressBinding implements setChoice
 * and reads choice during its binding passes.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

import app.profile.ProfileViewModel;

public abstract class RadioChoiceBinding extends ViewDataBinding {

   public final RadioButton firstOption;
   public ProfileViewModel choice;
   public final RadioButton secondOption;

   public RadioChoiceBinding(Object bindingComponent, View root, int localFieldCount, RadioButton firstOption, RadioButton secondOption) {
      super(bindingComponent, root, localFieldCount);
      this.firstOption = firstOption;
      this.secondOption = secondOption;
   }

   public abstract void setChoice(ProfileViewModel choice);
}
