/*
 * Binds an address card. An Address fills two text lines, and a third text view is underlined and
 * clickable. A click posts a TypedSlotList on the default EventBus, but only when a CouponInfo is
 * set. Bit 1 marks a new Address, bit 2 a new CouponInfo and bit 4 a full invalidation.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.drabeno.gomistore.R;

import java.util.Objects;

import androidx.databinding.DataBindingComponent;
import app.ui2.CheckoutBindings;
import app.ui2.ListBindings;
import app.checkout3.CheckoutPresenter;
import app.checkout3.CouponInfo;
import app.collections.TypedSlotList;
import app.listener.ItemClickListener;
import app.model.Address;
import org.greenrobot.eventbus.EventBus;

public class PriceCardBinding extends SelectionBinding implements app.listener.ItemClickListener.ItemClickHandler {
    public long mDirtyFlags = -1;
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final View.OnClickListener mCallback1;

    public PriceCardBinding(DataBindingComponent bindingComponent, View root) {
        // Four views are mapped: the card root at index 0 and three TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private PriceCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((CardView) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback1 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setSelection(Address Selection) {
        this.mSelection = Selection;
        synchronized (this) {
            // OR-ing keeps other pending bits, such as the full invalidation queued by the
            // constructor.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public void setSelectionState(CouponInfo SelectionState) {
        this.mSelectionState = SelectionState;
        synchronized (this) {
            // No view depends on this value, so bit 2 alone makes executeBindings bind nothing.
            // The value is read only when the view is clicked.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 4; every bound value is redrawn on the next pass
            // anyway.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are cleared under the setters' lock, so a setter that runs during this
            // pass is kept for the next one.
            this.mDirtyFlags = 0;
        }
        Address selection = this.mSelection;
        // Bit 4 only: the underline and the click listener are set once per full invalidation.
        if ((dirtyFlags & 4) != 0) {
            ListBindings.underline(this.mboundView1);
            this.mboundView1.setOnClickListener(this.mCallback1);
        }
        // Mask 5 is the Address bit plus full invalidation. Example: after setSelectionState
        // alone, dirtyFlags is 2, and both 2 & 5 and 2 & 4 are 0, so no view changes.
        if ((dirtyFlags & 5) != 0) {
            CheckoutBindings.setRecipientLine(this.mboundView2, selection);
            CheckoutBindings.setFullAddress(this.mboundView3, selection);
        }
    }

    @Override
    public final void onItemClick(int viewId, View view) {
        CouponInfo selectionState = this.mSelectionState;
        if (selectionState != null) {
            // The cast throws ClassCastException when the CouponInfo is not a CheckoutPresenter,
            // and in that case nothing is posted.
            Objects.requireNonNull((CheckoutPresenter) selectionState);
            EventBus.getDefault().post(new TypedSlotList<>(0));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 11 and 25 map to the two setters; any other id returns false.
        if (11 == variableId) {
            setSelection((Address) variable);
        }
        else if (25 == variableId) {
            setSelectionState((CouponInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
