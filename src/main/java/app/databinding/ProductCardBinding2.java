/*
 * Binds a product card to a Product (the header) and a CallbackBase (the footer). The header fills
 * the image, discount, vendor, title, price and compare-at price. A click on the card sends a
 * PageRequest carrying the header through the footer's event channel. setHeader marks bit 0x1 and
 * a full invalidation bit 0x4, and only these redraw the views; the footer is read at click time.
 * The click listener and the strike-through style are applied only on a full invalidation, which
 * the constructor triggers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.category.CallbackBase;
import app.category.PageRequest;
import app.category.CategoryViewModel;
import app.listener.ItemClickListener;
import app.product.model.Product;
import app.product.model.ProductImage;
import app.product.model.ProductVariant;
import app.ui.BooleanArray;
import app.ui.ScreenViewModel;
import app.ui2.ProductBindings;
import app.ui2.ViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drabeno.gomistore.R;

import java.util.List;
import java.util.Objects;

import androidx.databinding.DataBindingComponent;

public class ProductCardBinding2 extends HeaderFooterBinding implements ItemClickListener.ItemClickHandler {

    /**
     * Bits: 0x1 header, 0x2 footer, 0x4 full invalidation.
     */
    public long dirtyFlags = -1;

    public final CardView cardView;

    public final ImageView productImage;

    public final TextView priceText;

    public final TextView vendorText;

    public final TextView titleText;

    public final TextView salesText;

    public final TextView wishText;

    public final View.OnClickListener clickListener;

    public ProductCardBinding2(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);

        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 7, null, null);
        cardView = (CardView) bindings[0];
        cardView.setTag(null);
        productImage = (ImageView) bindings[1];
        productImage.setTag(null);
        priceText = (TextView) bindings[2];
        priceText.setTag(null);
        vendorText = (TextView) bindings[3];
        vendorText.setTag(null);
        titleText = (TextView) bindings[4];
        titleText.setTag(null);
        salesText = (TextView) bindings[5];
        salesText.setTag(null);
        wishText = (TextView) bindings[6];
        wishText.setTag(null);

        view.setTag(R.id.dataBinding, this);
        // Created once and handed this object as its handler. It is attached to the card during
        // the first binding pass.
        this.clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int pos, View view) {
        Product header = this.header;
        CallbackBase footer = this.footer;
        if (footer != null) {
            // The footer must be a CategoryViewModel; any other CallbackBase type makes this cast
            // throw ClassCastException.
            ScreenViewModel viewModel = (CategoryViewModel) footer;
            Objects.requireNonNull(viewModel);
            // The event carries the header, which is null if no product has been set yet.
            BooleanArray event = new PageRequest<>(2);
            event.data = header;
            viewModel.events.sendEvent(event);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setFooter(CallbackBase footer) {
        this.footer = footer;
        synchronized (this) {
            // The footer bit triggers a rebind, but executeBindings tests no mask containing 0x2,
            // so no view changes.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public void setHeader(Product header) {
        this.header = header;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The bits are taken and cleared under the lock, so a setter called during binding
            // leaves its bit for the next pass.
            this.dirtyFlags = 0x0L;
        }

        Product header = this.header;
        String pHeaderProductTitle = null;
        String pHeaderProductVendor = null;
        ProductVariant firstProductVariant = null;
        List<ProductImage> pHeaderProductImages = null;
        List<ProductVariant> pHeaderProductVariants = null;

        // 0x5 is header or full invalidation. With a null header every value stays null, and the
        // same helper calls below receive nulls.
        if ((dirtyFlags & 0x5L) != 0) {
            if (header != null) {
                pHeaderProductTitle = header.getTitle();
                pHeaderProductImages = header.getImages();
                pHeaderProductVendor = header.getVendor();
                pHeaderProductVariants = header.getVariants();
            }

            // Only the first variant feeds the discount text; an empty or missing list passes
            // null.
            if (pHeaderProductVariants != null && !pHeaderProductVariants.isEmpty()) {
                firstProductVariant = pHeaderProductVariants.get(0);
            }
        }

        if ((dirtyFlags & 0x4L) != 0) {
            this.cardView.setOnClickListener(this.clickListener);
            // The compare-at text gets its strike-through only on a full invalidation, since the
            // style does not depend on the product.
            ViewBindings.strikeThrough(this.wishText);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            ProductBindings.loadFirstImage(this.productImage, pHeaderProductImages);
            ProductBindings.setDiscountText(this.priceText, firstProductVariant);
            TextViewBindingAdapter.setText(this.vendorText, pHeaderProductVendor);
            TextViewBindingAdapter.setText(this.titleText, pHeaderProductTitle);
            // The price helpers take the whole product rather than one variant.
            ProductBindings.setPriceText(this.salesText, header);
            ProductBindings.setComparePriceText(this.wishText, header);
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
            // Replacing the bits with 0x4 makes both the 0x4 and the 0x5 blocks run.
            dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 25 is the footer and 37 the header; any other id returns false.
        if (25 == variableId) {
            setFooter((CallbackBase) variable);
        }
        else if (37 == variableId) {
            setHeader((Product) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
