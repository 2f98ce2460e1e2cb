/*
 * Binds a shipping address card to an Order held in the inherited orderInfo field: the address's
 * name and phone go to two text views and the whole Address to CheckoutBindings.setFullAddress.
 * setOrderInfo marks bit 1 and invalidateAll marks bit 2, and executeBindings rewrites all three
 * views when either is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.Address;
import app.order.Order;
import app.ui2.CheckoutBindings;

import com.drabeno.gomistore.R;

public class ShippingAddressBinding extends OrderBaseBinding {
    public final TextView nameView;
    /**
     * Bit 1 orderInfo, bit 2 full rebind; -1 until invalidateAll in the constructor sets 2.
     */
    public long mDirtyFlags;
    public final TextView phoneView;
    public final TextView addressView;
    public ShippingAddressBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }
    private ShippingAddressBinding(DataBindingComponent bindingComponent, View view, Object[] arr) {
        // No observable fields are registered, which is why onFieldChange always returns false.
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        ((CardView) arr[0]).setTag(null);
        this.nameView = (TextView) arr[1];
        this.nameView.setTag(null);
        this.phoneView = (TextView) arr[2];
        this.phoneView.setTag(null);
        this.addressView = (TextView) arr[3];
        this.addressView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    @Override
    public void executeBindings() {
        long mDirtyFlags;
        String phone;
        Address shippingAddress;
        // name starts null and is assigned only when an address exists.
        String name = null;
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Order orderInfo = this.orderInfo;
        long orderInfoDirty = mDirtyFlags & 3L;
        if (orderInfoDirty != 0L) {
            // A null order or null shipping address leaves name, phone and address null, so the
            // three views are given null.
            if (orderInfo != null) {
                shippingAddress = orderInfo.getShippingAddress();
            }
            else {
                shippingAddress = null;
            }
            if (shippingAddress != null) {
                phone = shippingAddress.getPhone();
                name = shippingAddress.getName();
            }
            else {
                phone = null;
            }
        }
        else {
            shippingAddress = null;
            phone = null;
        }
        if (orderInfoDirty != 0L) {
            // Views are written only under the same dirty test that computed the values, so the
            // null defaults of the other branch are never applied.
            TextViewBindingAdapter.setText(this.nameView, name);
            TextViewBindingAdapter.setText(this.phoneView, phone);
            CheckoutBindings.setFullAddress(this.addressView, shippingAddress);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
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
    public void setOrderInfo(Order order) {
        this.orderInfo = order;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        // 34 is the same id setVariable matches.
        this.notifyPropertyChanged(34);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (34 == variableId) {
            setOrderInfo((Order) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
