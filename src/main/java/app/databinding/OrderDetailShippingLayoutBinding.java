/*
 * Shows the first shipping line of an Order. setItem stores the order and flags bit 0x1,
 * invalidateAll flags 0x2, and executeBindings, run after requestRebind, takes the title and price
 * from that line. When the order, its line list or its first line is missing, the title is cleared
 * and the price shown is 0.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.order.Order;
import app.order.ShippingLine;
import app.ui2.ViewBindings;

import com.drabeno.gomistore.R;

import java.util.List;

/**
 * The shipping section of the order detail (order_detail_shipping_layout): the title and the fee
 * of the order's first shipping line.
 */
public class OrderDetailShippingLayoutBinding extends RatingBindingBase {
    /**
     * Every bit is set until the constructor's invalidateAll replaces the flags with 0x2; 0x1
     * marks a new order.
     */
    public long mDirtyFlags = -1;
    public final TextView titleText;
    public final TextView priceText;

    public OrderDetailShippingLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private OrderDetailShippingLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.priceText = (TextView) bindings[2];
        this.priceText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Order order = this.mItem;
        String title = null;
        long price = 0;
        // Mask 0x3 covers both bits, so a new order and a full rebind both rewrite the two views;
        // for example flags 0x2 with a null order write a null title and a price of 0.
        if ((dirtyFlags & 0x3L) != 0) {
            List<ShippingLine> lines = order != null ? order.getShippingLines() : null;
            // Each guard keeps get(0) from failing: a null list, an empty list and a null first
            // line all fall back to the defaults set above.
            if (lines != null && !lines.isEmpty() && lines.get(0) != null) {
                title = lines.get(0).getTitle();
                price = lines.get(0).getPrice();
            }
            TextViewBindingAdapter.setText(this.titleText, title);
            ViewBindings.setPrice(this.priceText, price);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(Order item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 25 matches the id passed to notifyPropertyChanged in setItem; any other id returns
        // false.
        if (25 == variableId) {
            setItem((Order) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
