/*
 * Fills an order summary card with four price lines from one Order: items subtotal, shipping,
 * discount and grand total. setOrder stores the order, marks bit 1 and requests a rebind, and
 * invalidateAll marks bit 2. executeBindings checks both bits through mask 3 and writes every line
 * in one pass.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.drabeno.gomistore.R;

import app.ui2.ViewBindings;
import app.checkout.PriceUtils;
import app.order.Order;
import app.order.ShippingLine;

public class OrderSummaryBinding2 extends OrderBaseBinding2 {

    public long mDirtyFlags = -1L;
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;

    public OrderSummaryBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] views = ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null);
        ((CardView)views[0]).setTag((Object)null);
        this.mboundView1 = (TextView)views[1];
        this.mboundView1.setTag((Object)null);
        this.mboundView2 = (TextView)views[2];
        this.mboundView2.setTag((Object)null);
        this.mboundView3 = (TextView)views[3];
        this.mboundView3.setTag((Object)null);
        this.mboundView4 = (TextView)views[4];
        this.mboundView4.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Order order = this.order;
        long orderFlags = dirtyFlags & 3L;
        long totalLineItemsPrice;
        long totalPrice;
        int totalDiscounts;
        // A null order leaves all totals at zero, so subtotal, discount and total still show zero
        // values.
        if (orderFlags != 0L && order != null) {
            totalLineItemsPrice = order.getTotalLineItemsPrice();
            totalPrice = order.getTotalPrice();
            totalDiscounts = order.getTotalDiscounts();
        } else {
            totalDiscounts = 0;
            totalLineItemsPrice = 0L;
            totalPrice = 0L;
        }

        if (orderFlags != 0L) {
            ViewBindings.setPrice(this.mboundView1, totalLineItemsPrice);
            TextView shippingView = this.mboundView2;
            // Shipping is written only for a non-null order, so with a null order the view keeps
            // whatever text it had. The price comes from the first shipping line, so the list must
            // hold at least one line.
            if (order != null) {
                long shippingPrice = ((ShippingLine)order.getShippingLines().get(0)).getPrice();
                // A nonzero shipping price gets a plus sign before the formatted price; zero gets
                // no sign.
                shippingView.setText(new StringBuilder(shippingPrice != 0L ? "+" : "").append(PriceUtils.formatPrice(shippingPrice)).toString());
            }

            TextView discountView = this.mboundView3;
            // The int discount widens to long for formatPrice; zero shows with no sign, and any
            // other value gets a leading minus.
            long discount = totalDiscounts;
            discountView.setText(new StringBuilder(discount != 0L ? "-" : "").append(PriceUtils.formatPrice(discount)).toString());
            ViewBindings.setPrice(this.mboundView4, totalPrice);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setOrder(Order order) {
        this.order = order;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(34);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 34 is the id setOrder reports; any other id returns false.
        if (34 == variableId) {
            setOrder((Order) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
