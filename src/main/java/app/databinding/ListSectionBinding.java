/*
 * Binds a card holding a clickable underlined text and a RecyclerView: wishlistHandler supplies
 * the list's adapter, while wishlist is read only when the text is clicked. setWishlistHandler
 * sets flag 1, setWishlist flag 2 and invalidateAll flag 4, and executeBindings applies only the
 * view work those flags cover. A click posts a TypedSlotList event built with 3 on the default
 * EventBus.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AdapterHolder;
import app.checkout3.CheckoutPresenter;
import app.checkout3.CouponInfo;
import app.collections.TypedSlotList;
import app.listener.ItemClickListener;
import app.ui2.ListBindings;
import app.ui2.ViewBindings;
import com.drabeno.gomistore.R;

import java.util.Objects;

public class ListSectionBinding extends WishlistBinding implements ItemClickListener.ItemClickHandler {
    public final TextView mboundView1;
    public final RecyclerView wishlistView;
    public final View.OnClickListener mCallback1;
    /**
     * Flags: 1 wishlistHandler, 2 wishlist, 4 full rebind; flag 2 drives no view update.
     */
    public long mDirtyFlags = -1L;

    public ListSectionBinding(DataBindingComponent bindingComponent, View root) {
        // No observed local fields, so onFieldChange never marks anything.
        super(bindingComponent, root, 0);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null);
        ((CardView) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.wishlistView = (RecyclerView) bindings[2];
        this.wishlistView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback1 = new ItemClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(int id, View view) {
        CouponInfo couponInfo = this.wishlist;
        if (couponInfo != null) {
            // The cast throws ClassCastException unless the bound object is a CheckoutPresenter;
            // nothing from it goes into the posted event.
            Objects.requireNonNull((CheckoutPresenter) couponInfo);
            org.greenrobot.eventbus.EventBus.getDefault().post(new TypedSlotList<>(3));
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        AdapterHolder handler = this.wishlistHandler;
        // 5 is 1|4: the adapter is rebound when the handler changes or on a full rebind.
        long handlerFlags = dirtyFlags & 5L;
        // The underline and click listener are set only on a full rebind.
        if ((dirtyFlags & 4L) != 0L) {
            ListBindings.underline(this.mboundView1);
            this.mboundView1.setOnClickListener(this.mCallback1);
        }

        if (handlerFlags != 0L) {
            ViewBindings.bindAdapter(this.wishlistView, handler);
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setWishlistHandler(AdapterHolder handler) {
        this.wishlistHandler = handler;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // 12 and 25 are the ids setVariable maps to these two setters.
        this.notifyPropertyChanged(12);
        this.requestRebind();
    }

    @Override
    public void setWishlist(CouponInfo couponInfo) {
        this.wishlist = couponInfo;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(25);
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
        }

        return dirtyFlags != 0L;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 4, which also satisfies the handler mask 5.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            setWishlistHandler((AdapterHolder) variable);
        }
        else if (25 == variableId) {
            setWishlist((CouponInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
