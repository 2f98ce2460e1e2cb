/*
 * Binds a cart summary card to a CartViewModel and observes four of its LiveData in slots 0 to 3:
 * totalAmount, voucher, checkedAll and cartItems, which set dirty bits 1, 2, 4 and 8. A new model
 * sets bit 16 and invalidateAll sets bit 32. executeBindings reads only the LiveData that the
 * dirty bits call for. From them it derives whether the card, the coupon price row and the summary
 * row are visible, and it writes the total, discount and final price texts through PriceBindings
 * and PriceUtils. Bits 0x40 and 0x80 are set inside executeBindings to record whether checkedAll
 * was false or true.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.drabeno.gomistore.R;

import java.util.List;

import app.checkout.PriceUtils;
import app.checkout2.Coupon;
import app.ui2.PriceBindings;
import app.ui2.ViewBindings;
import androidx.databinding.DataBindingComponent;
import cart.CartViewModel;

public class OrderSummaryBinding4 extends SummaryItemBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout priceRow;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final LinearLayout summaryRow;
    @NonNull
    public final TextView totalText;

    /**
     * Starts at all ones; the constructor's invalidateAll replaces it with 32.
     */
    public long dirtyFlags = -1L;

    public OrderSummaryBinding4(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, null));
    }

    private OrderSummaryBinding4(DataBindingComponent component, View root, Object[] tags) {
        // Four observed local fields, matching the four LiveData slots.
        super(component, root, 4);
        cardView = (CardView) tags[0];
        cardView.setTag(null);
        titleText = (TextView) tags[1];
        titleText.setTag(null);
        priceRow = (LinearLayout) tags[2];
        priceRow.setTag(null);
        priceText = (TextView) tags[3];
        priceText.setTag(null);
        summaryRow = (LinearLayout) tags[4];
        summaryRow.setTag(null);
        totalText = (TextView) tags[5];
        totalText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // update view values and visibility values from observables
        long tag;
        synchronized (this) {
            tag = dirtyFlags;
            dirtyFlags = 0L;
        }
        CartViewModel presenter = this.item;
        boolean summaryVisible = false;
        LiveData totalAmount;
        Long value;
        Coupon coupon;
        List items;
        boolean checked;
        boolean couponVisible;
        boolean visibility;
        long total;
        if ((tag & 0x3fL) != 0L) {
            // 0x3b is every input bit except checkedAll's 4, so a change of checkedAll alone skips
            // these three reads and leaves total at 0 here.
            if ((tag & 0x3bL) != 0L) {
                LiveData voucher;
                LiveData cartItems;
                if (presenter != null) {
                    totalAmount = presenter.totalAmount;
                    voucher = presenter.voucherLiveData;
                    cartItems = presenter.cartItemsLiveData;
                } else {
                    totalAmount = null;
                    voucher = null;
                    cartItems = null;
                }
                updateLiveDataRegistration(0, totalAmount);
                updateLiveDataRegistration(1, voucher);
                updateLiveDataRegistration(3, cartItems);
                value = totalAmount != null ? (Long) totalAmount.getValue() : null;
                coupon = voucher != null ? (Coupon) voucher.getValue() : null;
                items = cartItems != null ? (List) cartItems.getValue() : null;
                total = safeUnbox(value);
                // The price row shows only when there is a non-null coupon, and the card only when
                // there is at least one cart item; a null list counts as empty.
                couponVisible = (tag & 0x32L) != 0L && coupon != null;
                visibility = (tag & 0x38L) != 0L && (items != null ? items.size() : 0) > 0;
            } else {
                total = 0L;
                totalAmount = null;
                coupon = null;
                items = null;
                value = null;
                couponVisible = false;
                visibility = false;
            }
            // 0x35 covers totalAmount, checkedAll, a new model and a full rebind, which are the
            // inputs the summary row depends on.
            long checkedFlags = tag & 0x35L;
            if (checkedFlags != 0L) {
                LiveData checkedAll = presenter != null ? presenter.checkedAll : null;
                updateLiveDataRegistration(2, checkedAll);
                checked = safeUnbox(checkedAll != null ? (Boolean) checkedAll.getValue() : null);
                if (checkedFlags != 0L) {
                    // Records the checked state as a bit so the summary logic below knows it must
                    // fetch the total.
                    if (checked) {
                        tag |= 0x80L;
                    } else {
                        tag |= 0x40L;
                    }
                }
            } else {
                checked = false;
            }
        } else {
            total = 0L;
            totalAmount = null;
            coupon = null;
            checked = false;
            couponVisible = false;
            visibility = false;
            items = null;
            value = null;
        }
        // the summary row is shown only when everything is checked and the total is positive
        boolean positiveTotal;
        // The total is fetched again here because a checkedAll-only change skipped the read above;
        // it falls back to the value read earlier when no LiveData is available.
        if ((tag & 0x80L) != 0L) {
            if (presenter != null) {
                totalAmount = presenter.totalAmount;
            }
            updateLiveDataRegistration(0, totalAmount);
            total = safeUnbox(totalAmount != null ? (Long) totalAmount.getValue() : value);
            positiveTotal = total > 0L;
        } else {
            positiveTotal = false;
        }
        long summaryFlags = tag & 0x35L;
        // For example, if checkedAll turns true while the total is 0 the row stays hidden, and
        // with a positive total it shows; while checkedAll is false the row stays hidden.
        if (summaryFlags != 0L && checked) {
            summaryVisible = positiveTotal;
        }
        // 0x38 is cart items, a new model or a full rebind: the card's visibility and the total
        // price text depend only on the item list.
        if ((tag & 0x38L) != 0L) {
            ViewBindings.setVisible(cardView, visibility);
            PriceBindings.setTotalPrice(titleText, items);
        }
        if ((tag & 0x32L) != 0L) {
            ViewBindings.setVisible(priceRow, couponVisible);
        }
        if ((tag & 0x3aL) != 0L) {
            PriceBindings.setDiscountPrice(priceText, items, coupon);
        }
        // set view values if updated
        if (summaryFlags != 0L) {
            ViewBindings.setVisible(summaryRow, summaryVisible);
        }
        // When the cart list is null the final price text keeps its previous content.
        if ((tag & 0x3bL) != 0L) {
            TextView text = totalText;
            if (items != null) {
                // update price texts if updated
                long discount = PriceUtils.calculateDiscount(items, coupon);
                // Shows the smaller of the observed total and the items' total minus the coupon
                // discount; for example a total of 500, items adding up to 600 and a discount of
                // 50 give 500, formatted by PriceUtils.
                text.setText(PriceUtils.formatPrice(Math.min(total, PriceUtils.calculateTotal(items) - discount)));
            }
        }
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        // mark the changed observable dirty
        switch (index) {
            case 0: {
                LiveData totalAmount = (LiveData) object;
                // LiveData changes arrive with field id 0; returning true makes the base class
                // schedule a rebind for the bit just set.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                LiveData voucher = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                LiveData checkedAll = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                LiveData cartItems = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public void setItem(@Nullable CartViewModel currPresenter) {
        this.item = currPresenter;
        synchronized (this) {
            // Bit 16 is in every derived mask, so a new model re-reads and re-registers all four
            // LiveData.
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 49 is the id of the bound model variable, the same id that setItem passes to
        // notifyPropertyChanged.
        if (49 == variableId) {
            setItem((CartViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
