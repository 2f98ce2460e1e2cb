/*
 * Binds a card that shows an Order's total price. setFooterInfo stores the order and sets bit 1,
 * invalidateAll sets bit 2, and executeBindings passes the total to ViewBindings.setPrice when
 * either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.order.Order;
import app.ui2.ViewBindings;
import com.drabeno.gomistore.R;

public class PriceCardBinding2 extends FooterBaseBinding {

    /**
     * Bit 1 means footerInfo changed and bit 2 means full refresh. The 0x3 mask in executeBindings
     * covers both.
     */
    public long mDirtyFlags = -1;
    public final TextView priceText;

    public PriceCardBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private PriceCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed fields, so onFieldChange never has work.
        super(bindingComponent, root, 0);
        ((CardView) bindings[0]).setTag(null);
        this.priceText = (TextView) bindings[1];
        this.priceText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setFooterInfo(Order footerInfo) {

        this.footerInfo = footerInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 34 is the property id that setVariable uses for footerInfo.
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Order footerInfo = this.footerInfo;

        // This defaults to 0, so a null footerInfo still calls setPrice with 0 instead of skipping
        // the update.
        long footerInfoTotalPrice = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                if (footerInfo != null) {
                    // read footerInfo.totalPrice
                    footerInfoTotalPrice = footerInfo.getTotalPrice();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindings.setPrice(this.priceText, footerInfoTotalPrice);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (34 == variableId) {
            setFooterInfo((Order) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
