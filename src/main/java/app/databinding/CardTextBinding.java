/*
 * Binds a card with three TextViews to a ShippingLine item and a CouponInfo view model. Bit 1
 * marks the item, bit 2 the view model and bit 4 a full invalidation, and executeBindings takes
 * and clears them under the lock. The item's code and title fill the second and third TextViews.
 * The first TextView is underlined and given a click listener only on a full invalidation. A click
 * requires the stored view model to be a CheckoutPresenter and then posts a TypedSlotList on the
 * default EventBus.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.drabeno.gomistore.R;

import java.util.Objects;

import app.checkout3.CheckoutPresenter;
import app.checkout3.CouponInfo;
import app.collections.TypedSlotList;
import app.listener.ItemClickListener;
import app.order.ShippingLine;
import app.ui2.ListBindings;
import org.greenrobot.eventbus.EventBus;

public class CardTextBinding extends DetailBinding2 implements ItemClickListener.ItemClickHandler {

    public long mDirtyFlags = -1L;

    public final TextView mboundView1;

    public final TextView mboundView2;

    public final TextView mboundView3;

    public final android.view.View.OnClickListener mCallback59;

    public CardTextBinding(final DataBindingComponent bindingComponent,
                           final View root) {
        super(bindingComponent, root, 0);
        // Four views are mapped: the CardView root at index 0 and the TextViews at indices 1 to 3.
        final Object[] bindings = ViewDataBinding.mapBindings(
                bindingComponent, root, 4, null, null);
        final CardView view2 = (CardView) bindings[0];
        view2.setTag((Object) null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback59 = new ItemClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String shippingLineTitle = null;
        String shippingLineCode = null;
        final ShippingLine item = this.mItem;
        // Mask 5 reads the item on an item change or a full invalidation; with a null item both
        // strings stay null and are still written to the TextViews.
        if ((dirtyFlags & 5L) != 0L) {
            if (item != null) {
                shippingLineCode = item.getCode();
                shippingLineTitle = item.getTitle();
            }
        }
        final View.OnClickListener mCallback59;
        // The underline and listener are applied only on a full invalidation, so setItem or
        // setViewModel alone never redo them.
        if ((dirtyFlags & 4L) != 0L) {

            ListBindings.underline(this.mboundView1);

            mCallback59 = this.mCallback59;
            this.mboundView1.setOnClickListener(mCallback59);
        }
        if ((dirtyFlags & 5L) != 0L) {

            TextViewBindingAdapter.setText(this.mboundView2, shippingLineCode);


            TextViewBindingAdapter.setText(this.mboundView3, shippingLineTitle);


        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, final android.view.View view) {


        // The view model is read at click time, so the latest setViewModel value is used; with
        // none set, the click does nothing.
        final CouponInfo viewModel = this.mViewModel;
        final boolean b = viewModel != null;
        if (b) {

            // The cast throws ClassCastException if the CouponInfo is not a CheckoutPresenter; the
            // view model is not otherwise used before the event is posted.
            Objects.requireNonNull((CheckoutPresenter) viewModel);
            EventBus.getDefault().post(new TypedSlotList<>(1));
        }
    }

    @Override
    public void setViewModel(final CouponInfo viewModel) {


        this.mViewModel = viewModel;

        synchronized (this) {


            // No mask in executeBindings tests bit 2; the view model affects only the click.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(25);
        this.requestRebind();
    }

    @Override
    public void setItem(final ShippingLine item) {


        this.mItem = item;

        synchronized (this) {


            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(44);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 25 and 44 match the ids the two setters notify; other ids return false.
        if (25 == variableId) {
            setViewModel((CouponInfo) variable);
        }
        else if (44 == variableId) {
            setItem((ShippingLine) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
