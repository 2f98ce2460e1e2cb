/*
 * Binds a product tile to a Product held in the inherited cartItem field: the first image, a
 * discount text from the first variant and a price text, through ProductBindings helpers. Setting
 * the product marks bit 1 and invalidateAll marks bit 4, and either redraws all three views.
 * onItemClick, whose listener is attached to the tile, passes the current product to the
 * ItemSelectListener in cartSummary, both read at click time.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listener.ItemClickListener;
import app.product.model.Product;
import app.product.model.ProductImage;
import app.product.model.ProductVariant;
import app.shop.callback.ItemSelectListener;
import app.ui2.ProductBindings;

import com.drabeno.gomistore.R;

import java.util.List;

public class ProductItemBinding2 extends CartBaseBinding implements ItemClickListener.ItemClickHandler {
    public final LinearLayout itemLayout;
    public final View.OnClickListener clickListener;
    public final TextView priceView;
    /**
     * Bit 1 cartItem, bit 2 cartSummary, bit 4 full rebind; -1 until the constructor's
     * invalidateAll sets 4.
     */
    public long mDirtyFlags;
    public final ImageView imageView;
    public final TextView discountView;
    public ProductItemBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }
    private ProductItemBinding2(DataBindingComponent bindingComponent, View view, Object[] arr) {
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        this.itemLayout = (LinearLayout) arr[0];
        this.itemLayout.setTag(null);
        this.imageView = (ImageView) arr[1];
        this.imageView.setTag(null);
        this.discountView = (TextView) arr[2];
        this.discountView.setTag(null);
        this.priceView = (TextView) arr[3];
        this.priceView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new ItemClickListener(this, 1);
        this.invalidateAll();
    }
    @Override
    public void executeBindings() {
        long mDirtyFlags;
        List<ProductImage> images = null;
        ProductVariant firstVariant;
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Product cartItem = this.cartItem;
        // Mask 5 is cartItem or full rebind; bit 2 alone leaves every view as it is.
        long cartItemDirty = mDirtyFlags & 5L;
        if (cartItemDirty != 0L) {
            List<ProductVariant> variants;
            // A null product leaves both images and variants null, and the helpers below receive
            // nulls.
            if (cartItem != null) {
                images = cartItem.getImages();
                variants = cartItem.getVariants();
            }
            else {
                images = null;
                variants = null;
            }
            // An empty or missing variant list gives a null first variant instead of indexing, so
            // setDiscountText then receives null.
            if (variants != null && !variants.isEmpty()) {
                firstVariant = variants.get(0);
            }
            else {
                firstVariant = null;
            }
        }
        else {
            firstVariant = null;
        }
        // The click listener goes on only during a full rebind; onItemClick reads both fields when
        // called, so it never needs reattaching.
        if ((mDirtyFlags & 4L) != 0L) {
            this.itemLayout.setOnClickListener(this.clickListener);
        }
        if (cartItemDirty != 0L) {
            ProductBindings.loadFirstImage(this.imageView, images);
            ProductBindings.setDiscountText(this.discountView, firstVariant);
            ProductBindings.setPriceText(this.priceView, cartItem);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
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
    public final void onItemClick(int sourceId, View view) {
        // A null product is still passed on when a listener is set; with no listener the click is
        // ignored.
        Product product = this.cartItem;
        ItemSelectListener cartSummary = this.cartSummary;
        boolean hasListener = cartSummary != null;
        if (hasListener) {
            cartSummary.onItemSelected(product);
        }
    }
    @Override
    public void setCartItem(Product product) {
        this.cartItem = product;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(37);
        this.requestRebind();
    }
    @Override
    public void setCartSummary(ItemSelectListener listener) {
        this.cartSummary = listener;
        // Bit 2 is not tested by executeBindings, so this only changes what a later click calls.
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(45);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (37 == variableId) {
            setCartItem((Product) variable);
        }
        else if (45 == variableId) {
            setCartSummary((ItemSelectListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
