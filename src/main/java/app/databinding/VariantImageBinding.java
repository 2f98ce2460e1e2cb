/*
 * Binds one thumbnail tile to a ProductImage and a SearchResults object. The image's source is
 * loaded into the ImageView, and its selected state switches the tile's background. A click on the
 * tile passes the image to selectImage, which requires the SearchResults to be a
 * ProductDetailViewModel. Bit 1 marks a new image, bit 2 a new SearchResults and bit 4 a full
 * invalidation.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.drabeno.gomistore.R;

import androidx.databinding.DataBindingComponent;
import app.ui2.ViewBindings;
import app.listener.ItemClickListener;
import app.product.model.ProductImage;
import app.productdetail.ProductDetailViewModel;
import app.productdetail.SearchResults;

public class VariantImageBinding extends CouponBinding implements app.listener.ItemClickListener.ItemClickHandler {
    public long mDirtyFlags = -1;
    public final ConstraintLayout mboundView0;
    public final ImageView mboundView1;
    public final View.OnClickListener mCallback1;

    public VariantImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private VariantImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The root ConstraintLayout is kept as a field because its background and click listener
        // are set in executeBindings.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Click id 1; onItemClick ignores the id because the tile has only this one listener.
        this.mCallback1 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setCouponState(ProductImage CouponState) {
        this.mCouponState = CouponState;
        synchronized (this) {
            // OR-ing keeps any pending full invalidation.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public void setCoupon(SearchResults Coupon) {
        this.mCoupon = Coupon;
        synchronized (this) {
            // Only the click handler reads this value, so bit 2 alone rebinds nothing: 2 & 5 and 2
            // & 4 are both 0.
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
            // 4 is in both masks, so the next pass sets the background, the image and the
            // listener.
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
        boolean couponStateSelected = false;
        String couponStateSrc = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Cleared under the setters' lock, so a setter that runs concurrently is picked up on
            // the next pass.
            this.mDirtyFlags = 0;
        }
        ProductImage couponState = this.mCouponState;
        // Mask 5 is the image bit plus full invalidation. A null image leaves couponStateSelected
        // false and the source null.
        if ((dirtyFlags & 5) != 0 && couponState != null) {
            couponStateSelected = couponState.isSelected();
            couponStateSrc = couponState.getSrc();
        }
        if ((dirtyFlags & 5) != 0) {
            int i;
            ConstraintLayout constraintLayout = this.mboundView0;
            if (couponStateSelected) {
                i = R.drawable.bg_image_variant;
            } else {
                i = 0;
            }
            // Resource 0 removes the background, so an unselected tile shows none.
            constraintLayout.setBackgroundResource(i);
            ViewBindings.loadImage(this.mboundView1, couponStateSrc);
        }
        // The click listener is attached once, on full invalidation.
        if ((dirtyFlags & 4) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public final void onItemClick(int viewId, View view) {
        ProductImage productImage = this.mCouponState;
        // The image is passed on as stored and may be null if setCouponState was never called. The
        // cast throws ClassCastException when the value is not a ProductDetailViewModel.
        SearchResults couponPresenter = this.mCoupon;
        if (couponPresenter != null) {
            ((ProductDetailViewModel) couponPresenter).selectImage(productImage);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 21 sets the image and id 25 the SearchResults; any other id returns false.
        if (21 == variableId) {
            setCouponState((ProductImage) variable);
        }
        else if (25 == variableId) {
            setCoupon((SearchResults) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
