/*
 * Binds an Order, held in footerData, to a card showing its name, creation time and status.
 * setFooterData sets dirty bit 0x2 and invalidateAll sets 0x4. executeBindings copies and clears
 * the bits under the lock and, when either is set, reads name and createdAt from the order. It
 * hands name and status rendering to OrderStatusBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.drabeno.gomistore.R;

import app.order.Order;
import app.ui2.OrderStatusBinding;
import androidx.databinding.DataBindingComponent;
import footer.Footer;
import app.util.DateUtils;

public class OrderItemBinding3 extends FooterBaseBinding2 {

    // views
    public final TextView nameText, statusText, timeText;
    // variables
    public long dirtyFlags = -1L;

    public OrderItemBinding3( DataBindingComponent bindingComponent, View root) {
        super( bindingComponent, root, 0);
        // Four slots are used: the CardView root at 0, then name at 1, time at 2 and status at 3.
        Object[] bindings = ViewDataBinding.mapBindings( bindingComponent, root, 4, null, null);
        this.nameText = ( TextView) bindings[1];
        this.nameText.setTag(null);
        this.statusText = ( TextView) bindings[3];
        this.statusText.setTag(null);
        this.timeText = ( TextView) bindings[2];
        this.timeText.setTag(null);
        ( ( CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized( this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized( this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange( int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setFooter( Footer variable) {
    }

    @Override
    public void setFooterData( Order variable) {
        this.footerData = variable;
        synchronized( this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged( 34);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized( this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Order item = this.footerData;
        String createdAt = null;
        String name = null;
        if ((dirtyFlags & 0x6L) != 0) {
            if (item != null) {
                createdAt = item.getCreatedAt();
                name = item.getName();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            OrderStatusBinding.setOrderName( this.nameText, name);
            // With a null createdAt, timeText is cleared.
            if (createdAt != null) {
                // createdAt is passed as a string to DateUtils.formatDate with a 24-hour pattern,
                // giving hours and minutes, then day, month and four-digit year.
                this.timeText.setText( DateUtils.formatDate( createdAt, "HH:mm, dd/MM/yyyy"));
            } else {
                this.timeText.setText( null);
            }
            // The whole Order, not one field of it, goes to setOrderStatus, so a null order is
            // passed through as null.
            OrderStatusBinding.setOrderStatus( this.statusText, item);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 34 matches the id setFooterData reports, so a generic setVariable call with an Order
        // lands there.
        if (34 == variableId) {
            setFooterData((Order) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
