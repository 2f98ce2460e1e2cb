/*
 * Abstract binding with three variables: a Boolean selected flag, a FilterState item and a Gallery
 * handler. setPaymentEnabled, setPaymentMethod and setPaymentDetails take these types in turn and
 * are left to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.home.Gallery;
import app.shop.model.FilterState;

public abstract class PaymentBinding extends ViewDataBinding {

   public Boolean selected;
   public FilterState item;
   public Gallery handler;

   public PaymentBinding(Object bindingComponent, View root, int localFieldCount) {
      super(bindingComponent, root, localFieldCount);
   }

   public abstract void setPaymentEnabled(Boolean paymentEnabled);

   public abstract void setPaymentDetails(Gallery paymentDetails);

   public abstract void setPaymentMethod(FilterState paymentMethod);
}
