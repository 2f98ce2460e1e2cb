/*
 * Binds a PromotionInfo to code, date and description text views, and passes a tap, with the view
 * model and item, to BannerItemBinding.onItemClick. setViewModel sets dirty bit 1 and setItem sets
 * bit 2. executeBindings rewrites the texts on bit 2 or the full-rebind bit 4, and attaches the
 * click listener on bit 4 alone. The view model therefore matters only when a tap is handled.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.listener.ItemClickListener;
import app.model2.PromotionInfo;
import app.ui2.NotificationBindings;

import com.drabeno.gomistore.R;

/**
 * One promotion of the notifications tab (notification_promotion_item): the coupon code, its
 * description and the time, bound from a PromotionInfo the same way as a news row, and routing a tap
 * as a news row does.
 */
public class CouponCodeBinding extends DetailPageBinding implements ItemClickListener.ItemClickHandler {
    public long mDirtyFlags;
    public final TextView codeText;
    public final TextView dateText;
    public final TextView descriptionText;
    public final View.OnClickListener clickListener;

    public CouponCodeBinding(DataBindingComponent bindingComponent, View view) {
        // Four views are mapped: the root at index 0, then the code, date and description at 1 to
        // 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private CouponCodeBinding(DataBindingComponent bindingComponent, View view, Object[] arr) {
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        ((View) arr[0]).setTag(null);
        this.codeText = (TextView) arr[1];
        this.codeText.setTag(null);
        this.dateText = (TextView) arr[2];
        this.dateText.setTag(null);
        this.descriptionText = (TextView) arr[3];
        this.descriptionText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new ItemClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PromotionInfo item = this.item;
        String code = null;
        String date = null;
        String description = null;
        // 2 is the item, 4 the full rebind.
        if ((mDirtyFlags & 4L) != 0L) {
            ((View) this.getRoot()).setOnClickListener(this.clickListener);
        }
        // Example: a new item leaves the flags at 2, and 2 & 6 is 2, so the three texts are
        // rewritten while the click wiring, which needs bit 4, is skipped.
        if ((mDirtyFlags & 6L) != 0L) {
            // With a null item all three values stay null, so the texts are cleared and
            // setNotificationTime receives null.
            if (item != null) {
                code = item.getCodeDisCount();
                date = item.getDateTime();
                description = item.getDescription();
            }
            TextViewBindingAdapter.setText(this.codeText, code);
            NotificationBindings.setNotificationTime(this.dateText, date);
            TextViewBindingAdapter.setText(this.descriptionText, description);
        }
    }

    /**
     * Both values are read at tap time and may be null if their setters were never called.
     */
    @Override
    public final void onItemClick(int id, View view) {
        // A promotion passes its tap on as a news row does.
        BannerItemBinding.onItemClick(this.viewModel, this.item);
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
            // Construction leaves the flags at 4, so the first pass both wires the root's click
            // listener and writes the texts.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(ui.notifications.PageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(49);
        this.requestRebind();
    }

    @Override
    public void setItem(PromotionInfo item) {
        this.item = item;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(25);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 49 goes to setViewModel and id 25 to setItem; the first cast requires a
        // ui.notifications.PageViewModel.
        if (49 == variableId) {
            setViewModel((ui.notifications.PageViewModel) variable);
        }
        else if (25 == variableId) {
            setItem((PromotionInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
