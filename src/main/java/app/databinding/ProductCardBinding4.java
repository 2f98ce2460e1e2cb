/*
 * Binds a Product, held in summary, to a clickable card showing its images, vendor, title, price
 * and compare price, and passes card clicks to an ItemSelectListener held in detail. The setters
 * mark dirty bits 0x1 (detail) and 0x2 (summary), and invalidateAll marks 0x4. executeBindings
 * copies and clears the bits and redraws only the view groups whose mask overlaps them. Clicks
 * reach onItemClick through the ItemClickListener built in the constructor.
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

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listener.ItemClickListener;
import app.product.model.Product;
import app.product.model.ProductImage;
import app.shop.callback.ItemSelectListener;
import app.ui2.ProductBindings;
import app.ui2.ViewBindings;
import androidx.databinding.DataBindingComponent;

public class ProductCardBinding4 extends ProductBaseBinding implements ItemClickListener.ItemClickHandler {

    // views
    public final LinearLayout container;
    public final ImageView image;
    public final TextView actionButton, priceText, titleText, vendorText;
    public final View.OnClickListener clickListener;
    // variables
    public long dirtyFlags = -1L;

    public ProductCardBinding4( DataBindingComponent bindingComponent, View root) {
        super( bindingComponent, root, 0);
        // Seven slots are used: CardView root 0, container 1, image 2, vendor 3, title 4, price 5
        // and action button 6.
        Object[] bindings = ViewDataBinding.mapBindings( bindingComponent, root, 7, null, null);
        this.actionButton = ( TextView) bindings[6];
        this.actionButton.setTag(null);
        this.container = ( LinearLayout) bindings[1];
        this.container.setTag(null);
        this.image = ( ImageView) bindings[2];
        this.image.setTag(null);
        this.priceText = ( TextView) bindings[5];
        this.priceText.setTag(null);
        this.titleText = ( TextView) bindings[4];
        this.titleText.setTag(null);
        this.vendorText = ( TextView) bindings[3];
        this.vendorText.setTag(null);
        ( ( CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The listener is created with this binding as its handler and id 0x1, and is attached to
        // the container on the first full rebind.
        this.clickListener = new ItemClickListener( this, 0x1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized( this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized( this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange( int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setDetail( ItemSelectListener variable) {
        this.detail = variable;
        synchronized( this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged( 32);
        super.requestRebind();
    }

    @Override
    public void setSummary( Product variable) {
        this.summary = variable;
        synchronized( this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged( 37);
        super.requestRebind();
    }

    @Override
    public final void onItemClick( int position, View view) {
        // detail and summary are read when the click happens, not at bind time, so the latest
        // values set are used. With detail null the click does nothing, while a null summary is
        // still passed on.
        ItemSelectListener detail = this.detail;
        Product summary = this.summary;
        boolean detailJavaLangObjectNull = false;
        if((detail) != (null)) {
            detailJavaLangObjectNull = true;
        }
        if(detailJavaLangObjectNull) {
            detail.onItemSelected( summary);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized( this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Product summary = this.summary;
        List<ProductImage> images = null;
        String title = null;
        String vendor = null;
        // Only summary feeds the views, so mask 0x6 (summary or full rebind) gates this block; a
        // change to detail alone (bit 0x1) redraws nothing.
        if ((dirtyFlags & 0x6L) != 0) {
            if (summary != null) {
                images = summary.getImages();
                title = summary.getTitle();
                vendor = summary.getVendor();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // This runs only on a full rebind (bit 0x4). The strike-through call and the click
            // listener depend on no variable, so they are applied once rather than on every
            // summary change.
            ViewBindings.strikeThrough( this.actionButton);
            this.container.setOnClickListener( this.clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ProductBindings.loadImages( this.image, images);
            // actionButton receives its compare price text from the whole Product, which may be
            // null, while title and vendor stay null when summary is null.
            ProductBindings.setComparePriceText( this.actionButton, summary);
            ProductBindings.setPriceText( this.priceText, summary);
            TextViewBindingAdapter.setText( this.titleText, title);
            TextViewBindingAdapter.setText( this.vendorText, vendor);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (32 == variableId) {
            setDetail((ItemSelectListener) variable);
        }
        else if (37 == variableId) {
            setSummary((Product) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
