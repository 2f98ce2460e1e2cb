/*
 * Binds a single ImageView to a ProductImage and loads the image's src through
 * ViewBindings.loadImage. setViewModel sets bit 1 and invalidateAll sets bit 2. executeBindings
 * takes and clears both bits under the lock before loading.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.drabeno.gomistore.R;

import app.product.model.ProductImage;
import app.ui2.ViewBindings;

public class ImageBinding extends HeaderBinding {

    public long mDirtyFlags = -1L;

    public final ImageView mboundView0;

    public ImageBinding(final DataBindingComponent bindingComponent,
                        final View root) {
        super(bindingComponent, root, 0);
        // One view is mapped: the ImageView, which is also the layout root.
        final Object[] bindings = ViewDataBinding.mapBindings(
                bindingComponent, root, 1, null, null);
        (this.mboundView0 = (ImageView) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ProductImage viewModel = this.mViewModel;
        String productImageSrc = null;
        // Mask 3 covers a new image (bit 1) or a full invalidation (bit 2); a null ProductImage
        // leaves src null, and null is still passed to loadImage.
        if ((dirtyFlags & 3L) != 0L) {
            if (viewModel != null) {

                productImageSrc = viewModel.getSrc();
            }
        }
        if ((dirtyFlags & 0x3L) != 0L) {

            ViewBindings.loadImage(this.mboundView0, productImageSrc);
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
            // Assigning 2 replaces a pending bit 1; nothing is lost because 2 alone also satisfies
            // mask 3.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }


    @Override
    public void setViewModel(final ProductImage viewModel) {


        this.mViewModel = viewModel;

        synchronized (this) {


            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(21);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 21 is handled, matching the id setViewModel notifies.
        if (21 == variableId) {
            setViewModel((ProductImage) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
