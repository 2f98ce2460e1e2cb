/*
 * Binds a product card made of an image, a title, a price and a compare price, with a click
 * listener on the root row. setProduct stores the Product and marks 0x1. setViewModel stores the
 * SearchAction and marks 0x2, though no view reads the view model during binding. executeBindings
 * takes the title and the first image's src from the product and hands the product to
 * ProductBindings for both price texts. A click reads the current view model and product and, when
 * a view model is set, sends a SearchEvent carrying the product through the SearchViewModel's
 * events.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import app.listener.ItemClickListener;
import app.product.model.Product;
import app.product.model.ProductImage;
import app.search.SearchAction;
import app.search.SearchEvent;
import app.search.SearchViewModel;
import app.ui.BooleanArray;
import app.ui.ScreenViewModel;
import app.ui2.ProductBindings;
import app.ui2.ViewBindings;

import com.drabeno.gomistore.R;

import java.util.List;
import java.util.Objects;

public class ProductCardBinding3 extends ProductDetailBinding5 implements ItemClickListener.ItemClickHandler {
    public final View.OnClickListener clickListener;

    public final ImageView productImage;
    public final TextView productTitle;
    public final TextView productPrice;
    public final TextView productDiffPrice;

    /**
     * This field has the same name as the constructor's View parameter, so inside the constructor
     * the bare name root refers to the parameter, and the binding tag is set on the view that was
     * passed in.
     */
    public final LinearLayout root;
    /**
     * Dirty bits: 0x1 product, 0x2 view model, 0x4 full rebind. -1 marks all of them until
     * invalidateAll sets 0x4.
     */
    public long dirtyFlags = -1;
    public ProductCardBinding3(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five views are mapped by index: 0 root row, 1 image, 2 price, 3 compare price, 4 title.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.productImage = (ImageView) bindings[1];
        this.productImage.setTag(null);
        this.productPrice = (TextView) bindings[2];
        this.productPrice.setTag(null);
        this.productDiffPrice = (TextView) bindings[3];
        this.productDiffPrice.setTag(null);
        this.productTitle = (TextView) bindings[4];
        this.productTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created once with this binding as handler and id 1, and attached to the root row on a
        // full rebind.
        clickListener = new app.listener.ItemClickListener(this, 1);
        invalidateAll();
    }


    @Override
    public final void onItemClick(int position, View v) {
        SearchAction action = viewModel;
        Product product = this.productViewModel;
        // With no view model the click does nothing. Otherwise the cast requires the action to be
        // a SearchViewModel, and the product placed in the event may still be null.
        boolean flag = action != null;
        if (flag) {
            // posts a product click event to the search screen
            ScreenViewModel screen = (SearchViewModel) action;
            Objects.requireNonNull(screen);
            // The SearchEvent is built with code 1 and carries the clicked product in its data
            // field.
            BooleanArray event = new SearchEvent<>(1);
            event.data = product;
            screen.events.sendEvent(event);
        }
    }

    @Override
    public void setViewModel(SearchAction presenter) {
        this.viewModel = presenter;
        synchronized (this) {
            // Bit 0x2 is in none of the masks in executeBindings, so a new view model changes no
            // view; it is read only on the next click.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Product product = this.productViewModel;
        String title = null;
        String src = null;
        List<ProductImage> images = null;

        // On a product change or full rebind (0x5), the title and the first image's src are read.
        // A null product, a null or empty image list, or a null first image leaves the values
        // null.
        if ((dirtyFlags & 0x5L) != 0) {
                    if (product != null) {
                        // read product.title
                        title = product.getTitle();
                    }
            if (product != null) {
                // read product.images
                images = product.getImages();
            }

            if (images != null && !images.isEmpty()) {
                // read product.images.get(0)
                ProductImage image = images.get(0);

                if (image != null) {
                    // read product.images.get(0).src
                    src = image.getSrc();
                }
            }
        }
        // Full rebind only: attach the click listener and call ViewBindings.strikeThrough on the
        // compare price view, once.
        if ((dirtyFlags & 0x4L) != 0) {
            this.root.setOnClickListener(clickListener);
            ViewBindings.strikeThrough(this.productDiffPrice);
        }
        // Example: setProduct sets 0x1. Since 0x1 & 0x4 is zero, the listener is not set again;
        // since 0x1 & 0x5 is non-zero, the image, both prices and the title are refreshed. A null
        // product gives a null src and title.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindings.loadImage(this.productImage, src);
            ProductBindings.setPriceText(this.productPrice, product);
            ProductBindings.setComparePriceText(this.productDiffPrice, product);
            TextViewBindingAdapter.setText(this.productTitle, title);

        }
    }

    @Override
    public void setProduct(Product product) {
        this.productViewModel = product;
        synchronized (this) {
            // Marks only the product bit; the 0x5 mask then refreshes every product view.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        requestRebind();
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
            // Assigned, so pending bits are replaced; 0x4 is in both masks, so everything is bound
            // again.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 25 is the view model id and 37 the product id, the same ids the setters notify; any
        // other id returns false.
        if (25 == variableId) {
            setViewModel((SearchAction) variable);
        }
        else if (37 == variableId) {
            setProduct((Product) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
