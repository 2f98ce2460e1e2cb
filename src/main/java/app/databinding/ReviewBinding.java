/*
 * Abstract binding with one PaymentSuccessViewModel variable, mReview; subclasses implement
 * setReview.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.payment.PaymentSuccessViewModel;

public abstract class ReviewBinding extends ViewDataBinding {

   public PaymentSuccessViewModel mReview;

   public ReviewBinding(Object bindingComponent, View root, int localFieldCount) {
      super(bindingComponent, root, localFieldCount);
   }

   public abstract void setReview(PaymentSuccessViewModel review);
}
