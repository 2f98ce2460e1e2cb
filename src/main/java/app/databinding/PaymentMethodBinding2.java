/*
 * Binds a payment method row with a method label, an optional status line and an underlined action
 * link. In dirtyFlags, 0x1 marks the view model, 0x2 the payment method kept in discount, and 0x4
 * a full refresh. executeBindings redraws the label and status only under the mask 0x6, so a new
 * view model alone changes nothing on screen. The view model is read only when the link is tapped
 * and the tap reaches onItemClick through callback.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.checkout3.CouponInfo;
import app.checkout4.PaymentMethod;
import app.collections.TypedSlotList;
import app.listener.ItemClickListener;
import app.ui2.ListBindings;
import app.ui2.ViewBindings;
import com.drabeno.gomistore.R;
import org.greenrobot.eventbus.EventBus;

public class PaymentMethodBinding2 extends CouponBinding3 implements ItemClickListener.ItemClickHandler {

public final View.OnClickListener callback;
public long dirtyFlags= -1L;

@NonNull
public final TextView actionText;

@NonNull 
public final TextView amountText;

@NonNull
public final TextView statusText;


public PaymentMethodBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
	super(bindingComponent, root, 0);

	final Object[] bindings= mapBindings(bindingComponent, root, 4,
	                                     null, null);

	((CardView) bindings[0]).setTag(null);

	actionText= (TextView) bindings[1];
	actionText.setTag(null);

	amountText= (TextView) bindings[2];
	amountText.setTag(null);

	statusText= (TextView) bindings[3];
	statusText.setTag(null);

	root.setTag(R.id.dataBinding, this);

	// Built after the views are mapped and before invalidateAll, because the first full pass
	// attaches it to actionText.
	callback= new ItemClickListener(this, 1);

	invalidateAll();
}

@Override public boolean onFieldChange(int messageId, @Nullable Object object, int fieldId) {
	switch (messageId) {

		default:
			return false;
	}
}

@Override public void invalidateAll() {
	synchronized (this) { dirtyFlags= 0x4L; }
	requestRebind();
}

@Override public final void onItemClick(int index, @NonNull View view) {
	final CouponInfo vm= viewModel;
	// Ignores index and view. With no view model set the tap does nothing; otherwise a
	// TypedSlotList built with 2 is posted on the default EventBus.
	if (null != vm) EventBus.getDefault().post(new TypedSlotList<>(2));
}

@Override
public boolean hasPendingBindings() {
	synchronized (this) { if (0 != dirtyFlags) return true; }

	return false;
}

@Override
public void executeBindings() {
	long dirtyFlags;
	synchronized(this) { dirtyFlags= this.dirtyFlags; this.dirtyFlags= 0L; }

	final PaymentMethod pm= discount;

	final long flags6= dirtyFlags & 0x6L;
	boolean isVisible= false;
	java.lang.String detail= null;

	if (flags6 != 0) {
		if (pm != null) { detail= pm.detail; }

		// The status line is shown only when the method carries a detail text. A null method
		// counts as having no detail.
		isVisible= null != detail;
	}

	// The underline and the listener depend on no variable, so they are applied only on a full
	// refresh.
	if ((dirtyFlags & 0x4L) != 0L) {
		ListBindings.underline(actionText);

		actionText.setOnClickListener(callback);
	}

	if (flags6 != 0) {
		// With a null method the amount text keeps whatever it showed before, while the status
		// line is still hidden and cleared below.
		if (pm != null) {
			// ids 1 and 2 have fixed labels, any other method shows its own title
			if (pm.id == 1) {
				amountText.setText(R.string.checkout_payment_atm);
			}
			else if (pm.id == 2) {
				amountText.setText(R.string.checkout_payment_credit);
			}
			else {
				amountText.setText(pm.title);
			}
		}

		ViewBindings.setVisible(statusText, isVisible);

		TextViewBindingAdapter.setText(statusText, detail);
	}
}

@Override
public void setDiscount(@Nullable PaymentMethod discount) {
	this.discount= discount;
	synchronized (this) { dirtyFlags|= 0x2L; }
	notifyPropertyChanged(35);
	requestRebind();
}

@Override
public void setViewModel(@Nullable CouponInfo viewModel) {
	this.viewModel= viewModel;
	synchronized (this) { dirtyFlags|= 0x1L; }
	notifyPropertyChanged(25);
	requestRebind();
}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 35 and 25 match the ids announced by setDiscount and setViewModel. An unknown id returns
        // false and sets nothing.
        if (35 == variableId) {
            setDiscount((PaymentMethod) variable);
        }
        else if (25 == variableId) {
            setViewModel((CouponInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
