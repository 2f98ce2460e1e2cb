/*
 * Binds a product list item to a Product and an ItemSelectListener. The product fills the image,
 * discount, vendor, title, price and compare-at price. A click on the inner layout reports the
 * product to the listener. setProduct marks bit 0x1, setVariant bit 0x2 and a full invalidation
 * bit 0x4. Views are redrawn only for 0x1 or 0x4, since the listener is read only when the item is
 * clicked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.listener.ItemClickListener;
import app.product.model.Product;
import app.product.model.ProductImage;
import app.product.model.ProductVariant;
import app.shop.callback.ItemSelectListener;
import app.ui2.ProductBindings;
import app.ui2.ViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drabeno.gomistore.R;

import java.util.List;

import androidx.databinding.DataBindingComponent;

public class ProductItemBinding3 extends ProductDetailBinding4 implements ItemClickListener.ItemClickHandler {

    /**
     * Bits: 0x1 product, 0x2 variant listener, 0x4 full invalidation. The field starts all-ones
     * until the constructor's invalidateAll sets it to 0x4.
     */
    public long dirtyFlags = -1;

    public final LinearLayout itemLayout;

    public final ImageView productImage;

    public final TextView priceText;

    public final TextView vendorText;

    public final TextView titleText;

    public final TextView salesText;

    public final TextView wishText;

    public final View.OnClickListener clickListener;

    public ProductItemBinding3(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);

        // Eight views: the root CardView, the clickable inner layout, the image and five text
        // views.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 8, null, null);
        ((CardView) bindings[0]).setTag(null);
        itemLayout = (LinearLayout) bindings[1];
        itemLayout.setTag(null);
        productImage = (ImageView) bindings[2];
        productImage.setTag(null);
        priceText = (TextView) bindings[3];
        priceText.setTag(null);
        vendorText = (TextView) bindings[4];
        vendorText.setTag(null);
        titleText = (TextView) bindings[5];
        titleText.setTag(null);
        salesText = (TextView) bindings[6];
        salesText.setTag(null);
        wishText = (TextView) bindings[7];
        wishText.setTag(null);

        view.setTag(R.id.dataBinding, this);
        // Created once and attached to the inner layout, not the card root, in the first binding
        // pass.
        this.clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setProduct(Product product) {
        this.product = product;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }

    @Override
    public void setVariant(ItemSelectListener variant) {
        this.variant = variant;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are taken and cleared under the lock, so a setter called during binding
            // leaves its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }

        Product product = this.product;

        List<ProductVariant> pProductVariants = null;
        List<ProductImage> pProductImages = null;
        String pProductTitle = null;
        String pProductVendor = null;
        ProductVariant firstProductVariant = null;

        // 0x5 is product or full invalidation. With a null product every value stays null and the
        // helpers below receive nulls.
        if ((dirtyFlags & 0x5L) != 0) {
            if (product != null) {
                pProductTitle = product.getTitle();
                pProductImages = product.getImages();
                pProductVendor = product.getVendor();
                pProductVariants = product.getVariants();
            }

            // Only the first variant feeds the discount text, so for variants [A, B] the text
            // shows A's discount. An empty list passes null.
            if (pProductVariants != null && !pProductVariants.isEmpty()) {
                firstProductVariant = pProductVariants.get(0);
            }
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // The listener and the strike-through do not depend on the product, so they are
            // applied only on a full invalidation.
            this.itemLayout.setOnClickListener(this.clickListener);
            ViewBindings.strikeThrough(this.wishText);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            ProductBindings.loadFirstImage(this.productImage, pProductImages);
            ProductBindings.setDiscountText(this.priceText, firstProductVariant);
            TextViewBindingAdapter.setText(this.vendorText, pProductVendor);
            TextViewBindingAdapter.setText(this.titleText, pProductTitle);
            ProductBindings.setPriceText(this.salesText, product);
            ProductBindings.setComparePriceText(this.wishText, product);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int pos, View view) {
        Product product = this.product;
        ItemSelectListener variant = this.variant;

        // Without a listener the click does nothing. A null product is passed on as it is.
        if (variant != null) {
            variant.onItemSelected(product);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 37 is the product and 45 the listener; any other id returns false.
        if (37 == variableId) {
            setProduct((Product) variable);
        }
        else if (45 == variableId) {
            setVariant((ItemSelectListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
