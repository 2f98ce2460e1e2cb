/*
 * Abstract binding with one AddAddressViewModel variable, summary; subclasses implement
 * setSummary.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.address.ui.AddAddressViewModel;

public abstract class SummaryBinding extends ViewDataBinding {

   public AddAddressViewModel summary;

   public SummaryBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout layout) {
      super(bindingComponent, root, localFieldCount);
   }

   public abstract void setSummary(AddAddressViewModel summary);
}
