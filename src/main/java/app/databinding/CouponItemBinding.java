/*
 * Binds one cart line, a CartItem, into a card that shows the variant image, the product title,
 * the variant price and the quantity. Bit 1 marks a new item and bit 2 comes from invalidateAll;
 * either one rebinds all four views in executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.drabeno.gomistore.R;

import app.product.model.Product;
import app.product.model.ProductVariant;
import app.ui2.ListBindings;
import app.ui2.PriceBindings;
import cart.CartItem;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CouponItemBinding extends BaseSortBinding {

    public long dirtyFlags = -1;

    public final ImageView imageView;
    public final TextView titleText;
    public final TextView priceText;
    public final TextView countText;

    public CouponItemBinding(DataBindingComponent component, View view) {
        super(component, view, 0);
        // Five views are mapped: the card at index 0, then the image, title, price and count.
        Object[] objects = ViewDataBinding.mapBindings(component, view, 5, null, null);

        CardView cardView = (CardView)objects[0];
        cardView.setTag(null);

        imageView = (ImageView)objects[1];
        imageView.setTag(null);

        titleText = (TextView)objects[2];
        titleText.setTag(null);

        priceText = (TextView)objects[3];
        priceText.setTag(null);

        countText = (TextView)objects[4];
        countText.setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            dirtyFlags = 0;
        }

        CartItem sort = this.sort;

        Product product = null;
        ProductVariant variant = null;

        int quantity = 0;
        String title = null;

        // 3 covers both bits. The fields are read directly because no LiveData is observed.
        long sortDirty = dirty & 3;
        if (sortDirty != 0) {
            // A null item leaves the product and variant null and the quantity at 0.
            Product sortProduct = sort != null ? sort.product : null;
            variant = sort != null ? sort.variant : null;
            int sortQuantity = sort != null ? sort.quantity : 0;
            product = sortProduct;
            quantity = sortQuantity;

            if (sortProduct != null) {
                // The title stays null when the product is null, which leaves the title text
                // empty.
                title = sortProduct.getTitle();
            }

        }

        long bindDirty = dirty & 3;
        if (bindDirty != 0) {
            ListBindings.loadVariantImage(imageView, product, variant);
            TextViewBindingAdapter.setText(titleText, title);
            PriceBindings.setVariantPrice(priceText, variant);
            // A quantity of 3 gives "x3"; a null item gives "x0".
            String countLabel = "x" + quantity;
            countText.setText(countLabel);
        }
    }

    @Override
    public void setSort(CartItem sort) {
        this.sort = sort;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // 5 is the variable id for sort.
        notifyPropertyChanged(5);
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
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the super call passes 0), so no field change marks this binding
        // dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false.
        if (5 == variableId) {
            setSort((CartItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
