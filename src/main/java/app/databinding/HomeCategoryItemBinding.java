/*
 * Binds a CollectionItem's image URL and title to an ImageView and a TextView. On a tap it wraps
 * that item in an ItemHolder of type 1 and sends it through the HomePresenter's events.
 * setPresenter stores the CollectionItem in mPresenter and sets dirty bit 1; setItem stores a
 * Gallery in mItem and sets bit 2. executeBindings looks only at bit 1 and the full-rebind bit 4,
 * so the Gallery is used only when a tap arrives.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.home.Gallery;
import app.home.HomePresenter;
import app.home.ItemHolder;
import app.listener.ItemClickListener;
import app.shop.model.CollectionItem;
import app.ui2.ViewBindings;

import com.drabeno.gomistore.R;

/**
 * One category tile of the home feed (home_category_item): the category image and title. A tap
 * sends an ItemHolder of type 1 with the category, which opens the category screen.
 */
public class HomeCategoryItemBinding extends PaymentBindingBase implements ItemClickListener.ItemClickHandler {
    public long mDirtyFlags;
    public final ImageView imageView;
    public final TextView titleText;
    public final View.OnClickListener clickListener;

    public HomeCategoryItemBinding(DataBindingComponent bindingComponent, View view) {
        // Three views are mapped: the root, the image view and the title at indexes 0 to 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private HomeCategoryItemBinding(DataBindingComponent bindingComponent, View view, Object[] arr) {
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        ((View) arr[0]).setTag(null);
        this.imageView = (ImageView) arr[1];
        this.imageView.setTag(null);
        this.titleText = (TextView) arr[2];
        this.titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new ItemClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View view) {
        Gallery presenter = this.mItem;
        CollectionItem category = this.mPresenter;
        // A tap before setItem has supplied a Gallery does nothing, and the Gallery must be a
        // HomePresenter or the cast throws.
        if (presenter != null) {
            ItemHolder event = new ItemHolder<>(1);
            // The category may be null here; it is sent as the event data anyway.
            event.data = category;
            ((HomePresenter) presenter).events.sendEvent(event);
        }
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CollectionItem category = this.mPresenter;
        // With a null category the URL and title stay null and are still passed to loadImage and
        // setText on the same pass.
        String imageUrl = null;
        String title = null;
        // 1 is the category, 4 the full rebind.
        if ((mDirtyFlags & 5L) != 0L && category != null) {
            imageUrl = category.getImageUrl();
            title = category.getTitle();
        }
        if ((mDirtyFlags & 4L) != 0L) {
            ((View) this.getRoot()).setOnClickListener(this.clickListener);
        }
        // Example: setPresenter leaves the flags at 1; 1 & 5 is 1, so the image and title refresh,
        // while 1 & 4 is 0, so the click listener is not reattached.
        if ((mDirtyFlags & 5L) != 0L) {
            ViewBindings.loadImage(this.imageView, imageUrl);
            TextViewBindingAdapter.setText(this.titleText, title);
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
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPresenter(CollectionItem presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(25);
        this.requestRebind();
    }

    @Override
    public void setItem(Gallery item) {
        this.mItem = item;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(49);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 25 routes to setPresenter and id 49 to setItem, matching the ids each setter
        // notifies.
        if (25 == variableId) {
            setPresenter((CollectionItem) variable);
        }
        else if (49 == variableId) {
            setItem((Gallery) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
