/*
 * Binds one rating row from a RatingData. A RatingBar shows the rating, and two views split their
 * layout weight between the count and the rest of the total. A text shows the count padded to two
 * digits. setCartItem marks bit 0x1 and a full invalidation bit 0x2, and either one redraws every
 * view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.productdetail.RatingData;
import app.ui2.ViewBindings;

import com.drabeno.gomistore.R;

import java.util.Locale;

import androidx.databinding.DataBindingComponent;

public class RatingBarBinding extends CartItemBinding {

    /**
     * Bits: 0x1 new data, 0x2 full invalidation.
     */
    public long dirtyFlags = -1;

    public final RatingBar ratingBar;

    public final View leftSegment;

    public final View rightSegment;

    public final TextView ratingText;

    public RatingBarBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);

        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null);
        ((LinearLayout) bindings[0]).setTag(null);
        ratingBar = (RatingBar) bindings[1];
        ratingBar.setTag(null);
        leftSegment = (View) bindings[2];
        leftSegment.setTag(null);
        rightSegment = (View) bindings[3];
        rightSegment.setTag(null);
        ratingText = (TextView) bindings[4];
        ratingText.setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCartItem(RatingData cartItem) {
        this.cartItem = cartItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The bits are taken and cleared under the lock, so data set during binding leaves its
            // bit for the next pass.
            this.dirtyFlags = 0x0L;
        }

        RatingData cartItem = this.cartItem;

        // All values default to 0, so a null RatingData shows an empty bar, zero weights and "00".
        int cartItemTotal = 0;
        int cartItemRating = 0;
        int cartItemCount = 0;
        int cartItemTotalCartItemCount = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if (cartItem != null) {
                cartItemTotal = cartItem.total;
                cartItemRating = cartItem.rating;
                cartItemCount = cartItem.count;
            }

            // Example: total 10 and count 4 give the left segment weight 4 and the right segment
            // weight 6.
            cartItemTotalCartItemCount = (cartItemTotal - cartItemCount);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            RatingBar ratingBar = this.ratingBar;
            float rating = cartItemRating;
            // only touch the bar when the rating actually changed
            if (ratingBar.getRating() != rating) {
                ratingBar.setRating(rating);
            }
            ViewBindings.setLayoutWeight(this.leftSegment, cartItemCount);
            ViewBindings.setLayoutWeight(this.rightSegment, cartItemTotalCartItemCount);
            // %02d pads with a leading zero, so 4 becomes "04", while values of 100 or more print
            // in full. The default locale decides the digits used.
            this.ratingText.setText(String.format(Locale.getDefault(), "%02d", Integer.valueOf(cartItemCount)));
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
            // 0x2 alone satisfies the 0x3 masks, so the constructor's call binds every view once.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 40 is the rating data; any other id returns false.
        if (40 == variableId) {
            setCartItem((RatingData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
