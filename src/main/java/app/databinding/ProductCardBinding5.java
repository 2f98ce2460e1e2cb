/*
 * Binds a card that shows an Address as a recipient line and a full address. Its underlined title
 * view, when clicked, posts a TypedSlotList(0) on the default EventBus if a cart listener is set.
 * setAddress sets dirty bit 1, setCart sets bit 2 and invalidateAll sets bit 4. executeBindings
 * sets up the title on a full refresh and rewrites both address lines when the address changes or
 * a full refresh is pending. The cart is read only by the click handler, so changing it redraws
 * nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.drabeno.gomistore.R;

import org.greenrobot.eventbus.EventBus;

import java.util.Objects;

import androidx.databinding.DataBindingComponent;
import app.callbacks2.CheckoutListener;
import app.callbacks2.CheckoutViewModel;
import app.collections.TypedSlotList;
import app.listener.ItemClickListener;
import app.model.Address;
import app.ui2.CheckoutBindings;
import app.ui2.ListBindings;

public class ProductCardBinding5 extends BaseCartBinding implements ItemClickListener.ItemClickHandler {

    public final TextView priceView;
    public final TextView oldPriceView;
    public final TextView titleView;
    public final View.OnClickListener itemClickListener;
    /**
     * The constructor's invalidateAll replaces the initial -1 with 4, so the first pass runs both
     * branches of executeBindings.
     */
    public long dirtyFlags = -1L;

    public ProductCardBinding5(DataBindingComponent bindingComponent, View v) {
        super(bindingComponent, v, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, v, 4, null, null);
        ((CardView) bindings[0]).setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.priceView = (TextView) bindings[2];
        this.priceView.setTag(null);
        this.oldPriceView = (TextView) bindings[3];
        this.oldPriceView.setTag(null);
        v.setTag(R.id.dataBinding, this);
        // Id 1 comes back to onItemClick; that method ignores it because only the title view uses
        // this listener.
        this.itemClickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int id, View v) {
        final CheckoutListener listener = this.cart;
        final boolean hasListener = (listener != null);
        if (hasListener) {
            // The cast throws ClassCastException unless the listener is a CheckoutViewModel; it is
            // only checked, never stored.
            Objects.requireNonNull((CheckoutViewModel) listener);
            EventBus
                    .getDefault()
                    .post(new TypedSlotList<>(0));
        }
    }

    @Override
    public void setAddress(Address address) {
        this.address = address;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public void setCart(CheckoutListener cart) {
        this.cart = cart;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final Address address = this.address;
        // Mask 4 comes only from invalidateAll, so the underline and click listener are applied
        // once per full refresh.
        if ((dirtyFlags & 4L) != 0) {
            ListBindings.underline(this.titleView);
            this.titleView.setOnClickListener(this.itemClickListener);
        }
        // Mask 5 covers the address (1) and a full refresh (4); after only setCart the flags are
        // 2, 2 & 5 is 0, and the texts stay as they are.
        if ((dirtyFlags & 5L) != 0) {
            CheckoutBindings.setRecipientLine(this.priceView, address);
            CheckoutBindings.setFullAddress(this.oldPriceView, address);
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
            // 4 is the bit that both branches of executeBindings include.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setAddress((Address) variable);
        }
        else if (25 == variableId) {
            setCart((CheckoutListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
