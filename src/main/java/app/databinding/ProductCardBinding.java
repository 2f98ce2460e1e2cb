/*
 * Binds a product card to a Product and a VendorInfo inherited from ShippingBinding. The card has
 * a clickable container, an image, a title, a vendor, a price and a compare-at price. Setters set
 * a bit and request a rebind. executeBindings clears the bits under the lock, derives the image
 * URL from the first product image and pushes the product fields into the views. A click goes
 * through ItemClickListener to onItemClick, which wraps the product in a WatchedEvent and posts it
 * to the view model's events.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.drabeno.gomistore.R;

import java.util.List;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listener.ItemClickListener;
import app.product.model.Product;
import app.product.model.ProductImage;
import app.ui2.ProductBindings;
import app.ui2.ViewBindings;
import app.watched.WatchedEvent;
import app.watched.VendorInfo;
import app.watched.WatchedViewModel;
import app.ui.BooleanArray;
import app.ui.ScreenViewModel;

public class ProductCardBinding extends ShippingBinding implements ItemClickListener.ItemClickHandler {
    public final LinearLayout mboundView1;
    public final ImageView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final TextView mboundView5;
    public final TextView mboundView6;
    public final View.OnClickListener clickListener;
    /**
     * Dirty bits are 1 for product, 2 for vendorInfo and 4 for a full refresh. The field is set to
     * all ones and then narrowed to 4 by invalidateAll at the end of the constructor.
     */
    public long mDirtyFlags;

    public ProductCardBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null);
        this.mboundView1 = (LinearLayout)bindings[1];
        this.mboundView1.setTag((Object)null);
        this.mboundView2 = (ImageView)bindings[2];
        this.mboundView2.setTag((Object)null);
        this.mboundView3 = (TextView)bindings[3];
        this.mboundView3.setTag((Object)null);
        this.mboundView4 = (TextView)bindings[4];
        this.mboundView4.setTag((Object)null);
        this.mboundView5 = (TextView)bindings[5];
        this.mboundView5.setTag((Object)null);
        this.mboundView6 = (TextView)bindings[6];
        this.mboundView6.setTag((Object)null);
        ((CardView)bindings[0]).setTag((Object)null);
        root.setTag(R.id.dataBinding, (Object)this);
        this.clickListener = new ItemClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(final int variableId, final Object variable, final int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(final int arg0, final View arg1) {
        final Product shippingState = this.product;
        final VendorInfo shippingMethod = this.vendorInfo;
        if (shippingMethod != null) {
            // The cast requires vendorInfo to be a WatchedViewModel, and a null vendorInfo makes
            // the click do nothing.
            final ScreenViewModel viewModel = (WatchedViewModel) shippingMethod;
            final BooleanArray event = new WatchedEvent<>(0);
            // The event carries the product read at click time as its data, and a null product is
            // posted as is.
            event.data = shippingState;
            viewModel.events.setValue(event);
        }
    }

    @Override
    public void setShippingMethod(final VendorInfo shippingMethod) {
        this.vendorInfo = shippingMethod;
        synchronized (this) {
            // Bit 2 is in no mask in executeBindings, so a vendorInfo change updates no view; it
            // is read only when the card is clicked.
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(25);
        this.requestRebind();
    }

    @Override
    public void setShippingState(final Product shippingState) {
        this.product = shippingState;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(37);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Product shippingState = this.product;
        ProductImage image = null;

        String productSrcLocal = null;
        String productTitleLocal = null;
        List<ProductImage> productImagesLocal = null;
        String productVendorLocal = null;
        // Mask 5 covers bits 1 and 4, that is, product changes and full refreshes. The image URL
        // comes from the first image only; for example, images [front, back] give front's src. A
        // null product, a null or empty list, or a null first entry all leave the URL null.
        if ((dirtyFlags & 0x5L) != 0L) {

            if (shippingState != null) {
                productTitleLocal = shippingState.getTitle();
                productImagesLocal = shippingState.getImages();
                productVendorLocal = shippingState.getVendor();
            }
            if (productImagesLocal != null && !productImagesLocal.isEmpty()) {
                image = productImagesLocal.get(0);
            }
            if (image != null) {
                productSrcLocal = image.getSrc();
            }


        }
        // Runs only on a full refresh. It attaches the click listener and applies strikeThrough to
        // the compare-price view, independent of which product is bound.
        if ((dirtyFlags & 0x4L) != 0L) {

            this.mboundView1.setOnClickListener(this.clickListener);
            ViewBindings.strikeThrough(this.mboundView6);
        }
        if ((dirtyFlags & 0x5L) != 0L) {

            ViewBindings.loadImage(this.mboundView2, productSrcLocal);
            TextViewBindingAdapter.setText(this.mboundView3, productTitleLocal);
            TextViewBindingAdapter.setText(this.mboundView4, productVendorLocal);
            // Both price helpers receive the whole product, which can be null.
            ProductBindings.setPriceText(this.mboundView5, shippingState);
            ProductBindings.setComparePriceText(this.mboundView6, shippingState);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 25 and 37 map to the vendorInfo and product setters. Any other id returns false.
        if (25 == variableId) {
            setShippingMethod((VendorInfo) variable);
        }
        else if (37 == variableId) {
            setShippingState((Product) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
