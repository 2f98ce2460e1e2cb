/*
 * Binds one paid order card by reading name, transaction number, payment time and total price from
 * a PaymentOrderItem into four text views. setViewModel and invalidateAll raise bits in dirtyFlags
 * and request a rebind. executeBindings later takes those bits and clears them under the lock,
 * then rewrites every text if either bit is set. Bit 0x1 marks a new view model and 0x2 a full
 * refresh, so the mask 0x3 covers both.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import app.order.Order;
import app.payment.PaymentOrderItem;
import app.ui2.ViewBindings;
import app.util.DateUtils;
import com.drabeno.gomistore.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class OrderSummaryBinding extends CartSummaryBinding {

/**
 * Starts at -1, but the constructor's invalidateAll call replaces it with 0x2, so the first pass
 * binds everything.
 */
public long dirtyFlags= -1L;

@NonNull
public final TextView nameText;

@NonNull
public final TextView codeText;

@NonNull
public final TextView dateText;

@NonNull
public final TextView priceText;


public OrderSummaryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
	super(bindingComponent, root, 0);

	// Five bound views are mapped: index 0 is the card root and 1 to 4 are the texts. Their tags
	// are cleared once the views are mapped.
	final Object[] bindings= mapBindings(bindingComponent, root, 5,
	                                     null, null);

	((CardView) bindings[0]).setTag(null);

	nameText= (TextView) bindings[1];
	nameText.setTag(null);

	codeText= (TextView) bindings[2];
	codeText.setTag(null);

	dateText= (TextView) bindings[3];
	dateText.setTag(null);

	priceText= (TextView) bindings[4];
	priceText.setTag(null);

	root.setTag(R.id.dataBinding, this);

	invalidateAll();
}

@Override public void invalidateAll() {
	synchronized (this) { dirtyFlags= 0x2L; }
	requestRebind();
}

@Override
public boolean hasPendingBindings() {
	synchronized (this) { if (0 != dirtyFlags) return true; }

	return false;
}

@Override
public boolean onFieldChange(int messageId, @Nullable Object object, int fieldId) {
	return false;
}

@Override
public void executeBindings() {
	long dirtyFlags;
	// Copying and zeroing inside the lock means a setter that runs during this pass sets a fresh
	// bit and gets its own rebind, rather than being lost.
	synchronized(this) { dirtyFlags= this.dirtyFlags; this.dirtyFlags= 0L; }

	final PaymentOrderItem vm= viewModel;

	long toLong= 0L;
	java.lang.String payDate= null;
	java.lang.String trans= null;
	java.lang.String name= null;

	{
		final long flags2= dirtyFlags & 0x3L;

		if (flags2 != 0) {
			final Order order;
			// With a null view model or a null payment method, name stays null and the price stays
			// 0, so the name text is cleared and the price is set from 0.
			if (vm != null) { order= vm.paymentMethod; } else order= null;

			if (vm != null) {
				trans= vm.transactionNo;

				payDate= vm.payDate;
			}

			if (order != null) {
				name= order.getName();

				toLong= order.getTotalPrice();
			}
		}
	}

	final long flags2= dirtyFlags & 0x3L;

	java.lang.String date= null;

	if (flags2 != 0 && payDate != null) {
		// the pay date comes as yyyyMMddHHmmss in GMT+7; if it can't be read, the current time is shown
		parse: {
			try {
				// The parser is fixed to the Vietnamese locale and a GMT+7 zone, so the stored
				// digits read the same on every device. The output format uses the device's own
				// locale and zone.
				final DateFormat format= new SimpleDateFormat("yyyyMMddHHmmss", new Locale("vi"));
				format.setTimeZone(TimeZone.getTimeZone("GMT+7:00"));
				final Date time= format.parse(payDate);
				if (time != null) {
					date= new SimpleDateFormat("HH:mm, dd/MM/yyyy", Locale.getDefault()).format(time);
					// Leaving the labeled block here skips the fallback below. A thrown parse
					// error or a null result falls through to it instead.
					break parse;
				}
			}
			catch (Exception e) { e.printStackTrace(); }

			date= DateUtils.format(new Date(), "HH:mm, dd/MM/yyyy");
		}
	}

	if (flags2 != 0) {
		TextViewBindingAdapter.setText(nameText, name);

		TextViewBindingAdapter.setText(codeText, trans);

		// The date is written on every pass; without a pay date the text is cleared.
		TextViewBindingAdapter.setText(dateText, date);

		ViewBindings.setPrice(priceText, toLong);
	}
}

@Override
public void setViewModel(@Nullable PaymentOrderItem viewModel) {
	this.viewModel= viewModel;
	synchronized (this) { dirtyFlags|= 0x1L; }
	notifyPropertyChanged(36);
	requestRebind();
}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 36 is the id that setViewModel announces. Any other id returns false, so the caller
        // knows this binding did not take the variable.
        if (36 == variableId) {
            setViewModel((PaymentOrderItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
