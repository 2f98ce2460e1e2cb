/*
 * Shows the checkout price summary from a CheckoutViewModel: item-count label, shipping fee,
 * discount and total. The selected shipping line is LiveData watched in the single observer slot.
 * checkoutData is read as a plain field, so its changes appear only when the model is set, on
 * invalidateAll, or when the selected shipping line emits.
 */
package app.databinding;

import androidx.lifecycle.MutableLiveData;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.callbacks2.CheckoutViewModel;
import app.checkout2.Coupon;
import app.checkout2.CheckoutState;
import app.order.ShippingLine;
import app.ui2.CheckoutBindings;
import app.ui2.PriceBindings;
import app.ui2.ViewBindings;
import cart.CartItem;
import com.drabeno.gomistore.R;

import java.util.List;

public class PriceSummaryBinding extends CartBinding4 {
    public final TextView labelText;
    public final TextView amountText;
    public final LinearLayout discountLayout;
    public final TextView discountText;
    public final LinearLayout totalLayout;
    public final TextView totalText;

    /**
     * Bits: 1 selected shipping line emitted, 2 model set, 4 full refresh; 8 and 16 are added
     * locally in executeBindings.
     */
    public long dirtyFlags = -1;
    public PriceSummaryBinding(DataBindingComponent bc, View view) {
        super(bc, view, 1);
        Object[] bindings = ViewDataBinding.mapBindings(bc, view, 7, null, null);
        ((CardView) bindings[0]).setTag(null);
        this.labelText = (TextView) bindings[1];
        this.labelText.setTag(null);
        this.amountText = (TextView) bindings[2];
        this.amountText.setTag(null);
        this.discountLayout = (LinearLayout) bindings[3];
        this.discountLayout.setTag(null);
        this.discountText = (TextView) bindings[4];
        this.discountText.setTag(null);
        this.totalLayout = (LinearLayout) bindings[5];
        this.totalLayout.setTag(null);
        this.totalText = (TextView) bindings[6];
        this.totalText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        boolean totalVisible16 = false;
        Coupon coupon8 = null;
        List<CartItem> items9 = null;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CheckoutViewModel viewModel2 = this.model;
        CheckoutState state3 = null;
        ShippingLine selectedItem4 = null;
        long shippingFee5 = 0;
        boolean hasDiscount6 = false;
        LiveData<ShippingLine> selectedItem11 = null;

        // Mask 7 matches any change. A null model or null checkoutData leaves the fee 0 and the
        // coupon and items null.
        if ((dirtyFlags & 7) != 0) {
            selectedItem11 = viewModel2 != null ? viewModel2.selectedItem : null;
            updateLiveDataRegistration(0, selectedItem11);
            if (selectedItem11 != null) {
                selectedItem4 = selectedItem11.getValue();
            }
            if (viewModel2 != null) {
                state3 = viewModel2.checkoutData;
            }
            if (state3 != null) {
                shippingFee5 = state3.shippingFee;
                coupon8 = state3.discount;
                items9 = state3.lineItems;
            }
            if ((dirtyFlags & 6) != 0) {
                // A missing coupon counts as amount 0, so the discount row shows only for a
                // positive amount.
                hasDiscount6 = (coupon8 != null ? coupon8.getAmount() : 0L) > 0;
            }
            // 16/8: checkout submitted / not submitted
            if ((dirtyFlags & 6) != 0) {
                if (state3 != null && state3.submitted) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }

            // The total row shows only for a submitted checkout with a positive shipping fee.
            // Example: submitted with fee 0 gives false; an unsubmitted checkout never reaches
            // this test and stays false.
            if ((dirtyFlags & 16) != 0) {
                if (state3 != null && state3.submitted && shippingFee5 > 0) {
                    totalVisible16 = true;
                } else {
                    totalVisible16 = false;
                }
            }
        }
        // The label, the discount and both row visibilities refresh only on bits 2 and 4; a
        // shipping-line emission on its own leaves them unchanged.
        if ((dirtyFlags & 6) != 0) {
            PriceBindings.setItemsLabel(this.labelText, items9);
            ViewBindings.setVisible(this.discountLayout, hasDiscount6);
            PriceBindings.setDiscount(this.discountText, items9, coupon8);
            ViewBindings.setVisible(this.totalLayout, totalVisible16);
        }
        // Shipping fee and total refresh on any bit, using the coupon, items and fee reread above,
        // so the total follows a newly selected shipping line.
        if ((dirtyFlags & 7) != 0) {
            CheckoutBindings.setShippingFee(this.amountText, selectedItem4);
            CheckoutBindings.setTotal(this.totalText, items9, selectedItem4, coupon8, shippingFee5);
        }
    }

    @Override
    public boolean onFieldChange(int id, Object object, int change) {
        switch (id) {
            case 0:
                MutableLiveData selectedItem = (MutableLiveData) object;
                if (change != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setModel(CheckoutViewModel model) {
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, because bit 4 alone meets every mask in executeBindings.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (49 == variableId) {
            setModel((CheckoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
