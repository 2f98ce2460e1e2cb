/*
 * Binds one selectable coupon row: icon shows the selection state, code and title show the
 * ShippingLine's text, and a click on the row asks the handler to select that coupon. setCoupon
 * sets flag 1, setCouponHandler flag 2 and invalidateAll flag 4. executeBindings refreshes views
 * only for flags 1 and 4, and the handler is read only at click time.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callbacks2.CheckoutListener;
import app.callbacks2.CheckoutViewModel;
import app.listener.ItemClickListener;
import app.order.ShippingLine;
import app.ui2.CheckoutBindings;
import com.drabeno.gomistore.R;

public class OptionItemBinding extends CouponBinding2 
		implements ItemClickListener.ItemClickHandler {
	
	public final View.OnClickListener mCallback1;
	/**
	 * Flags: 1 coupon, 2 couponHandler, 4 full rebind; the constructor's invalidateAll replaces
	 * the starting -1.
	 */
	public long mDirtyFlags = -1;
	public final ImageView icon;
	public final LinearLayout root;
	public final TextView title;
	public final TextView code;

	public OptionItemBinding(DataBindingComponent bindingComponent, View rootView) {
		super(bindingComponent, rootView, 0);
		Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, rootView, 4, null, null);
		this.root = (LinearLayout) bindings[0];
		this.root.setTag(null);
		this.icon = (ImageView) bindings[1];
		this.icon.setTag(null);
		this.code = (TextView) bindings[2];
		this.code.setTag(null);
		this.title = (TextView) bindings[3];
		this.title.setTag(null);
		rootView.setTag(R.id.dataBinding, this);
		this.mCallback1 = new ItemClickListener(this, 1);
		this.invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 4L;
		}

		this.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}

	@Override
	public void setCoupon(ShippingLine coupon) {
		this.coupon = coupon;
		synchronized (this) {
			mDirtyFlags |= 1L;
		}

		this.notifyPropertyChanged(44);
		this.requestRebind();
	}

	@Override
	public void setCouponHandler(CheckoutListener handler) {
		this.couponHandler = handler;
		synchronized (this) {
			mDirtyFlags |= 2L;
		}

		// 25 here is the handler id; setVariable uses 44 for the coupon.
		this.notifyPropertyChanged(25);
		this.requestRebind();
	}

	@Override
	public final void onItemClick(int id, View view) {
		ShippingLine coupon = this.coupon;
		CheckoutListener handler = this.couponHandler;
		// The handler must be a CheckoutViewModel or the cast throws; the coupon is read at click
		// time and may be null.
		if (handler != null) {
			((CheckoutViewModel) handler).selectCoupon(coupon);
		}
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		boolean selected = false;
		ShippingLine coupon = this.coupon;
		String code = null;
		// 5 is 1|4. With the flag set but no coupon, selected stays false and code and title stay
		// null, so the row is cleared.
		long couponFlags = dirtyFlags & 5L;
		String title;
		if (couponFlags != 0L && coupon != null) {
			selected = coupon.isSelected();
			code = coupon.getCode();
			title = coupon.getTitle();
		} else {
			title = null;
		}

		// The click listener goes on the row only on a full rebind.
		if ((dirtyFlags & 4L) != 0L) {
			this.root.setOnClickListener(this.mCallback1);
		}

		if (couponFlags != 0L) {
			CheckoutBindings.setCheckoutSelection(this.icon, selected);
			TextViewBindingAdapter.setText(this.code, code);
			TextViewBindingAdapter.setText(this.title, title);
		}

	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object,
			int fieldId) {
		return false;
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller the variable isn't handled.
        if (44 == variableId) {
            setCoupon((ShippingLine) variable);
        }
        else if (25 == variableId) {
            setCouponHandler((CheckoutListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
