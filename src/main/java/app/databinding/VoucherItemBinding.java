/*
 * Binds one voucher row: its code, message and voucher text, and a background that shows whether
 * the voucher is applied. It also has a details link that applies or cancels the voucher in the
 * cart. In dirtyFlags, 0x1 marks the coupon held in summary, 0x2 the cart handler, and 0x4 a full
 * refresh. Views are redrawn only under the mask 0x5, so swapping the handler changes nothing on
 * screen. The handler is read only when the link is tapped through callback.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import app.checkout2.Coupon;
import app.listener.ItemClickListener;
import androidx.appcompat.content.res.AppCompatResources;
import app.ui2.PriceBindings;
import cart.CartHandler;
import cart.CartViewModel;
import com.drabeno.gomistore.R;

public class VoucherItemBinding extends CheckoutBinding3 implements ItemClickListener.ItemClickHandler {

public final View.OnClickListener callback;
public long dirtyFlags= -1L;

@NonNull
public final LinearLayout container;

@NonNull
public final TextView codeText;

@NonNull
public final TextView titleText;

@NonNull
public final TextView expiryText;

@NonNull
public final TextView detailsText;


public VoucherItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
	super(bindingComponent, root, 0);

	final Object[] bindings= mapBindings(bindingComponent, root, 6,
	                                     null, null);

	((CardView) bindings[0]).setTag(null);

	container= (LinearLayout) bindings[1];
	container.setTag(null);

	codeText= (TextView) bindings[2];
	codeText.setTag(null);

	titleText= (TextView) bindings[3];
	titleText.setTag(null);

	expiryText= (TextView) bindings[4];
	expiryText.setTag(null);

	detailsText= (TextView) bindings[5];
	detailsText.setTag(null);

	root.setTag(R.id.dataBinding, this);

	// Created after the views are mapped, so the first full pass can attach it to detailsText.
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
	final Coupon coupon= summary;
	final CartHandler vm= viewModel;

	if (null != vm) {
		// The handler must be a CartViewModel, or this cast throws ClassCastException; with no
		// handler the tap is ignored. The coupon is taken from summary as it stands at tap time.
		final CartViewModel cart= (CartViewModel) vm;
		// tapping the voucher that is already selected cancels it, any other one is applied
		if (cart.selectedVoucher.getValue() != null
		    && TextUtils.equals(coupon.getCode(), cart.selectedVoucher.getValue().getCode())) {
			cart.cancelVoucher();
		}
		else {
			cart.fetchCartData(coupon.getCode());
		}
	}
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

	final Coupon coupon= summary;

	final long flags5= dirtyFlags & 0x5L;
	boolean selected= false;

	java.lang.String code= null;
	java.lang.String expired= null;

	Drawable drawable= null;

	if (flags5 != 0) {
		if (coupon != null) { code= coupon.getCode(); }

		// selected is false both for a null coupon and for one not applied, so either case gets
		// the plain background.
		selected= null != coupon && coupon.applied;

		if (coupon != null) { expired= coupon.message; }

		if (flags5 != 0) {
			if (selected) { dirtyFlags|= 0x10L; } else { dirtyFlags|= 0x8L; }
		}

		// The active or plain background is loaded through AppCompatResources from the container's
		// context each time the coupon is rebound.
		if (selected) {
			final Context context= container.getContext();
			drawable= AppCompatResources.getDrawable(context, R.drawable.bg_voucher_active);
		}
		else {
			final Context context= container.getContext();
			drawable= AppCompatResources.getDrawable(context, R.drawable.bg_voucher);
		}
	}

	// A null coupon clears the code text and passes a null message and a null coupon on to the
	// PriceBindings helpers.
	if ((dirtyFlags & 0x5L) != 0L) {
		container.setBackground(drawable);

		TextViewBindingAdapter.setText(codeText, code);

		PriceBindings.setHsdDate(titleText, expired);

		PriceBindings.setVoucherText(expiryText, coupon);
	}

	// The click listener depends on no variable, so it is attached only on a full refresh.
	if ((dirtyFlags & 0x4L) != 0L) {
		detailsText.setOnClickListener(callback);
	}
}

@Override
public void setSummary(@Nullable Coupon summary) {
	this.summary= summary;
	synchronized (this) { dirtyFlags|= 0x1L; }
	notifyPropertyChanged(50);
	requestRebind();
}

@Override
public void setViewModel(@Nullable CartHandler viewModel) {
	this.viewModel= viewModel;
	synchronized (this) { dirtyFlags|= 0x2L; }
	notifyPropertyChanged(25);
	requestRebind();
}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 50 and 25 are the ids announced by setSummary and setViewModel. Any other id returns
        // false.
        if (50 == variableId) {
            setSummary((Coupon) variable);
        }
        else if (25 == variableId) {
            setViewModel((CartHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
