/*
 * Binds a product card: image, discount label, vendor, title, price and a struck-through compare
 * price, all derived from the bound Product. A click on the inner layout is passed to an
 * ItemSelectListener. setCheckout sets flag 1, setCheckoutHandler flag 2 and invalidateAll flag 4.
 * executeBindings extracts the product's fields only when flag 1 or 4 is set and hands them to
 * ProductBindings and TextViewBindingAdapter; the handler is read only at click time.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.listener.ItemClickListener;
import app.product.model.Product;
import app.product.model.ProductImage;
import app.product.model.ProductVariant;
import app.shop.callback.ItemSelectListener;
import app.ui2.ProductBindings;
import app.ui2.ViewBindings;
import com.drabeno.gomistore.R;

import java.util.List;

public class ProductItemBinding extends CheckoutBinding implements ItemClickListener.ItemClickHandler {

    public final LinearLayout mboundView1;
    public final ImageView productImg;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final TextView mboundView5;
    public final TextView mboundView6;
    public final TextView originalPriceTextView;
    public final View.OnClickListener mCallback1;
    /**
     * Flags: 1 product, 2 handler, 4 full rebind; flag 2 triggers no view change.
     */
    public long mDirtyFlags = -1L;

    public ProductItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null);
        ((CardView) bindings[0]).setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.productImg = (ImageView) bindings[2];
        this.productImg.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.originalPriceTextView = (TextView) bindings[7];
        this.originalPriceTextView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback1 = new ItemClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Product product = this.checkout;
        List<ProductImage> images = null;
        // 5 is 1|4: product views refresh on a new product or a full rebind.
        long productFlags = dirtyFlags & 5L;
        String vendor;
        String title;
        ProductVariant firstVariant;
        if (productFlags != 0L) {
            List<ProductVariant> variants;
            if (product != null) {
                title = product.getTitle();
                images = product.getImages();
                vendor = product.getVendor();
                variants = product.getVariants();
            } else {
                title = null;
                images = null;
                vendor = null;
                variants = null;
            }

            // Only the first variant feeds the discount label; a non-null variants list is
            // expected to hold at least one entry.
            firstVariant = variants != null ? variants.get(0) : null;
        } else {
            firstVariant = null;
            title = null;
            vendor = null;
        }

        // Runs only on a full rebind, because the click listener and the strike-through style
        // don't depend on data.
        if ((dirtyFlags & 4L) != 0L) {
            this.mboundView1.setOnClickListener(this.mCallback1);
            ViewBindings.strikeThrough(this.originalPriceTextView);
        }

        if (productFlags != 0L) {
            ProductBindings.loadFirstImage(this.productImg, images);
            ProductBindings.setDiscountText(this.mboundView3, firstVariant);
            TextViewBindingAdapter.setText(this.mboundView4, vendor);
            TextViewBindingAdapter.setText(this.mboundView5, title);
            // The price and compare-price helpers receive the whole Product rather than extracted
            // fields.
            ProductBindings.setPriceText(this.mboundView6, product);
            ProductBindings.setComparePriceText(this.originalPriceTextView, product);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void setCheckout(Product checkout) {
        this.checkout = checkout;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // 37 and 45 are the ids setVariable routes to setCheckout and setCheckoutHandler.
        this.notifyPropertyChanged(37);
        this.requestRebind();
    }

    @Override
    public void setCheckoutHandler(ItemSelectListener handler) {
        this.checkoutHandler = handler;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(45);
        this.requestRebind();
    }

    @Override
    public final void onItemClick(int id, View view) {
        // The product is read at click time, so the latest setCheckout value is passed, possibly
        // null.
        Product item = this.checkout;
        ItemSelectListener handler = this.checkoutHandler;
        if (handler != null) {
            handler.onItemSelected(item);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 4, which satisfies both the setup mask and the product
            // mask 5.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (37 == variableId) {
            setCheckout((Product) variable);
        }
        else if (45 == variableId) {
            setCheckoutHandler((ItemSelectListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
