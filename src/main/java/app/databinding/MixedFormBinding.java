/*
 * Abstract binding holding an AddressPresenter and an Address. Subclasses implement
 * setMixedSelection for the Address and setPaymentState for the presenter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model.Address;
import app.ui3.AddressPresenter;

public abstract class MixedFormBinding extends ViewDataBinding {

   public AddressPresenter presenter;
   public Address address;

   public MixedFormBinding(Object bindingComponent, View root, int localFieldCount) {
      super(bindingComponent, root, localFieldCount);
   }

   public abstract void setMixedSelection(Address mixedSelection);

   public abstract void setPaymentState(AddressPresenter paymentState);
}
