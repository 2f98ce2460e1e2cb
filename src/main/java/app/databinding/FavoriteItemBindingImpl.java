/*
 * Binds a product detail row to a ProductDetailViewModel: the product title, the favourite icon,
 * the selected variant's price and compare-at price, and a touch listener on the icon. The view
 * model's two LiveData fields, enabledState and selectedVariant, are registered in local field
 * slots 0 and 1 during executeBindings, so their changes arrive in onFieldChange as flag bits 1
 * and 2. setItem and invalidateAll set bits 4 and 8, and executeBindings reads and clears the
 * bits, then updates only the views that each mask names.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.drabeno.gomistore.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import app.product.model.Product;
import app.product.model.ProductVariant;
import app.productdetail.ProductDetailViewModel;
import androidx.appcompat.content.res.AppCompatResources;
import app.ui2.ListBindings;
import app.ui2.PriceBindings;
import app.ui2.ReminderClickListener;
import app.ui2.ViewBindings;

public class FavoriteItemBindingImpl extends ShopBannerBinding {
    /**
     * Bit 1 is enabledState, bit 2 is selectedVariant, bit 4 is the item and bit 8 is the first
     * bind. Bits 16 and 32 are set only on the local copy in executeBindings().
     */
    public long dirtyFlags;
    public final TextView titleText;
    public final TextView priceText;
    public final ImageView favoriteIcon;
    public final TextView skuText;
    public final TextView actionText;

    public FavoriteItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Two local field slots: slot 0 for enabledState and slot 1 for selectedVariant, matching
        // the updateLiveDataRegistration calls in executeBindings.
        super(bindingComponent, view, 2);
        this.dirtyFlags = -1L;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 6, null, null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);
        TextView textView = (TextView) bindings[1];
        this.titleText = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) bindings[2];
        this.priceText = textView2;
        textView2.setTag(null);
        ImageView imageView = (ImageView) bindings[3];
        this.favoriteIcon = imageView;
        imageView.setTag(null);
        TextView textView3 = (TextView) bindings[4];
        this.skuText = textView3;
        textView3.setTag(null);
        TextView textView4 = (TextView) bindings[5];
        this.actionText = textView4;
        textView4.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the first-bind bit. Since 8 lies inside masks 15, 13, 14, 12 and 8, the first
            // pass updates every view.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slot 1 (selectedVariant) maps to bit 2, and slot 0 (enabledState, handled after this
        // block) maps to bit 1; any other slot is ignored.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            Object observableField = object;
            // Only field id 0, the whole-value change, is recorded; other field ids return false.
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        Object observableField = object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void setItem(ProductDetailViewModel item) {
        // Bit 4 is inside masks 15, 13, 14 and 12, so a new item refreshes every item-dependent
        // view but not the decorations that only the first bind applies.
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        ProductVariant productVariant;
        String productTitle = null;
        Drawable favoriteIcon2;
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProductDetailViewModel productDetailViewModel = this.item;
        if ((dirtyFlags2 & 15L) != 0L) {
            // Mask 13 covers enabledState, the item or the first bind. For example, a favourite
            // toggle sets only bit 1: 1 & 13 = 1 re-reads the icon, while 1 & 14 and 1 & 12 are 0,
            // so the price and title stay as they are.
            long favouriteFlags = dirtyFlags2 & 13L;
            if (favouriteFlags != 0L) {
                LiveData<Boolean> enabledState = null;
                if (productDetailViewModel != null) {
                    enabledState = productDetailViewModel.enabledState;
                }
                // Registering again on each pass moves the observer to the current item's LiveData
                // and drops the old one when the item changed or is null.
                updateLiveDataRegistration(0, enabledState);
                // A null LiveData or a null value unboxes to false, which picks the outline icon.
                boolean productFavourite = ViewDataBinding.safeUnbox(enabledState != null ? (Boolean) enabledState.getValue() : null);
                if (favouriteFlags != 0L) {
                    if (productFavourite) {
                        dirtyFlags2 |= 32L;
                    } else {
                        dirtyFlags2 |= 16L;
                    }
                }
                Context context;
                int iconRes;
                if (productFavourite) {
                    context = this.favoriteIcon.getContext();
                    iconRes = R.drawable.ic_baseline_favorite_24;
                } else {
                    context = this.favoriteIcon.getContext();
                    iconRes = R.drawable.ic_outline_favorite_border_24;
                }
                favoriteIcon2 = AppCompatResources.getDrawable(context, iconRes);
            } else {
                favoriteIcon2 = null;
            }
            if ((dirtyFlags2 & 14L) != 0L) {
                LiveData<ProductVariant> selectedVariant = null;
                if (productDetailViewModel != null) {
                    selectedVariant = productDetailViewModel.selectedVariant;
                }
                updateLiveDataRegistration(1, selectedVariant);
                if (selectedVariant != null) {
                    productVariant = (ProductVariant) selectedVariant.getValue();
                } else {
                    productVariant = null;
                }
            } else {
                productVariant = null;
            }
            if ((dirtyFlags2 & 12L) != 0L) {
                Product product = null;
                if (productDetailViewModel != null) {
                    product = productDetailViewModel.product;
                }
                if (product != null) {
                    productTitle = product.getTitle();
                }
            }
        } else {
            favoriteIcon2 = null;
            productVariant = null;
        }
        if ((dirtyFlags2 & 12L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, productTitle);
            ImageView imageView = this.favoriteIcon;
            // With a null item no listener is set or cleared, so the icon keeps whatever touch
            // listener it had before.
            if (productDetailViewModel != null) {
                imageView.setOnTouchListener(new ReminderClickListener(productDetailViewModel));
            }
        }
        // Underline and strike-through are applied only on the first pass; later passes never
        // reapply or remove them.
        if ((dirtyFlags2 & 8L) != 0L) {
            ListBindings.underline(this.priceText);
            ViewBindings.strikeThrough(this.actionText);
        }
        if ((dirtyFlags2 & 13L) != 0L) {
            // Whenever this runs, favoriteIcon2 holds the drawable chosen above, because both
            // steps are keyed on mask 13.
            this.favoriteIcon.setBackground(favoriteIcon2);
        }
        if ((dirtyFlags2 & 14L) != 0L) {
            // A null variant is passed straight through, so these helpers decide what an absent
            // variant shows; actionText thus carries both the compare-at price and the
            // strike-through.
            PriceBindings.setVariantPrice(this.skuText, productVariant);
            PriceBindings.setCompareAtPrice(this.actionText, productVariant);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (49 == variableId) {
            setItem((ProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
