/*
 * Binds an order summary card showing the item total, shipping fee, discount and payable amount.
 * The discount details show only when the coupon amount is above zero. A badge shows only when the
 * flag is true and the count is above zero. Each of the five setters marks its own bit in
 * dirtyFlags and requests a rebind. executeBindings then updates only the views whose inputs
 * changed, handing the formatting to PriceBindings, CheckoutBindings and ViewBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.checkout2.Coupon;
import app.order.ShippingLine;
import app.ui2.CheckoutBindings;
import app.ui2.PriceBindings;
import app.ui2.ViewBindings;
import cart.CartItem;

import com.drabeno.gomistore.R;

import java.util.List;

import androidx.databinding.DataBindingComponent;

public class OrderSummaryBinding3 extends OrderListBinding {

    /**
     * Bits: 0x1 store, 0x2 summary, 0x4 count, 0x8 flag, 0x10 items, 0x20 full invalidation. 0x40
     * and 0x80 are added only to the local copy in executeBindings, never to this field.
     */
    public long dirtyFlags = -1;

    public final TextView labelText;

    public final TextView amountText;

    public final LinearLayout detailsLayout;

    public final TextView statusText;

    public final LinearLayout badgeLayout;

    public final TextView totalText;

    public OrderSummaryBinding3(DataBindingComponent bindingComponent, View view) {
        // Zero local fields: nothing is observed, so onFieldChange never asks for a rebind.
        super(bindingComponent, view, 0);

        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 7, null, null);
        ((CardView) bindings[0]).setTag(null);
        labelText = (TextView) bindings[1];
        labelText.setTag(null);
        amountText = (TextView) bindings[2];
        amountText.setTag(null);
        detailsLayout = (LinearLayout) bindings[3];
        detailsLayout.setTag(null);
        statusText = (TextView) bindings[4];
        statusText.setTag(null);
        badgeLayout = (LinearLayout) bindings[5];
        badgeLayout.setTag(null);
        totalText = (TextView) bindings[6];
        totalText.setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCount(Long count) {
        this.count = count;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void setItems(List<CartItem> items) {
        this.items = items;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public void setStore(Coupon store) {
        this.store = store;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public void setFlag(Boolean flag) {
        this.flag = flag;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public void setSummary(ShippingLine summary) {
        this.summary = summary;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }

        Coupon store = this.store;
        ShippingLine summary = this.summary;
        Long count = this.count;
        Boolean flag = this.flag;
        List<CartItem> items = this.items;

        boolean countBoolean = false;
        boolean flagBoolean = false;
        boolean storeBoolean = false;
        long storeGetAmount = 0L;
        long countLong = 0L;

        // 0x37 covers every input the payable amount uses (store, summary, count, items) plus a
        // full invalidation.
        if ((dirtyFlags & 0x37) != 0) {
            if ((dirtyFlags & 0x21) != 0) {
                // A null store counts as amount 0. For example, amount 500 shows the details
                // layout and 0 hides it.
                storeGetAmount = store != null ? store.getAmount() : 0L;
                storeBoolean = storeGetAmount > 0;
            }

            // safeUnbox turns a null count into 0.
            countLong = ViewDataBinding.safeUnbox(count);
        }

        // 0x2c is count, flag or full invalidation, which are the inputs of the badge's
        // visibility.
        if ((dirtyFlags & 0x2c) != 0) {
            flagBoolean = ViewDataBinding.safeUnbox(flag);
            // 0x80 marks a true flag, 0x40 a false one
            if ((dirtyFlags & 0x2c) != 0) {
                if (flagBoolean) {
                    dirtyFlags |= 0x80;
                } else {
                    dirtyFlags |= 0x40;
                }
            }
        }

        // The count is tested only when the flag is true. Flag true with count 3 gives true; flag
        // false leaves countBoolean false whatever the count.
        if ((dirtyFlags & 0x80) != 0) {
            // The count is unboxed again here because, when only the flag changed, the 0x37 block
            // above did not run.
            countLong = ViewDataBinding.safeUnbox(count);
            countBoolean = countLong > 0;
        }

        if ((dirtyFlags & 0x2c) != 0) {
            // This gate hides the badge whenever the flag is false or null, since safeUnbox turns
            // null into false.
            countBoolean = flagBoolean ? countBoolean : false;
        }

        if ((dirtyFlags & 0x30) != 0) {
            // A change to items, or a full invalidation, reprices the total label.
            PriceBindings.setTotalPrice(labelText, items);
        }

        if ((dirtyFlags & 0x22) != 0) {
            CheckoutBindings.setShippingFee(amountText, summary);
        }

        if ((dirtyFlags & 0x21) != 0) {
            ViewBindings.setVisible(detailsLayout, storeBoolean);
        }

        if ((dirtyFlags & 0x31) != 0) {
            // The discount text depends on both items and store, so a change to either (mask 0x31)
            // redraws it.
            PriceBindings.setDiscountPrice(statusText, items, store);
        }

        if ((dirtyFlags & 0x2c) != 0) {
            ViewBindings.setVisible(badgeLayout, countBoolean);
        }

        if ((dirtyFlags & 0x37) != 0) {
            // The flag is not passed here, so a change to the flag alone leaves the payable amount
            // as it was.
            CheckoutBindings.setPayableAmount(totalText, items, summary, store, countLong);
        }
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
            // 0x20 alone makes every mask above match, since each of them includes it.
            dirtyFlags = 0x20;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 3, 6, 14, 22 and 44 map to count, items, store, flag and summary; any other id
        // returns false.
        if (3 == variableId) {
            setCount((Long) variable);
        }
        else if (6 == variableId) {
            setItems((List<CartItem>) variable);
        }
        else if (14 == variableId) {
            setStore((Coupon) variable);
        }
        else if (22 == variableId) {
            setFlag((Boolean) variable);
        }
        else if (44 == variableId) {
            setSummary((ShippingLine) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
