/*
 * Binds a small card to a ProductDetailViewModel, showing the product vendor and the SKU of the
 * currently selected variant. The selectedVariant LiveData is registered in local field slot 0
 * during executeBindings, so each new variant reaches onFieldChange as bit 1; setItem sets bit 2
 * and invalidateAll bit 4. executeBindings clears the bits under the lock and updates the SKU for
 * any bit, but the vendor only for an item change or the first bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.drabeno.gomistore.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import app.product.model.Product;
import app.product.model.ProductVariant;
import app.productdetail.ProductDetailViewModel;

public class SkuLabelBindingImpl extends ShopItemBinding {
    public long dirtyFlags;
    public final TextView vendorText;
    public final TextView skuText;

    public SkuLabelBindingImpl(DataBindingComponent bindingComponent, View view) {
        // One local field slot, used for the selectedVariant LiveData.
        super(bindingComponent, view, 1);
        this.dirtyFlags = -1L;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null);
        ((CardView) bindings[0]).setTag(null);
        TextView textView = (TextView) bindings[1];
        this.vendorText = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) bindings[2];
        this.skuText = textView2;
        textView2.setTag(null);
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
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0 exists, and only its whole-value change (field id 0) sets bit 1.
        if (localFieldId != 0) {
            return false;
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
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        String productVendor;
        String sku;
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProductDetailViewModel productDetailViewModel = this.item;
        // Mask 7 covers any change. For example, a new variant gives flags 1, so the SKU is
        // re-read, while 1 & 6 = 0 leaves the vendor text untouched.
        if ((dirtyFlags2 & 7L) != 0L) {
            LiveData<ProductVariant> selectedVariant = null;
            if (productDetailViewModel != null) {
                selectedVariant = productDetailViewModel.selectedVariant;
            }
            // Registration is redone on each pass, so the observer follows the current item's
            // LiveData and is dropped when the item is null.
            updateLiveDataRegistration(0, selectedVariant);
            // A missing LiveData, value or SKU each give a null SKU text.
            ProductVariant value = selectedVariant != null ? (ProductVariant) selectedVariant.getValue() : null;
            if (value != null) {
                sku = value.getSku();
            } else {
                sku = null;
            }
            // The vendor comes from the plain product field, which is not observed, so it
            // refreshes only through setItem or invalidateAll.
            if ((dirtyFlags2 & 6L) != 0L) {
                Product product = null;
                if (productDetailViewModel != null) {
                    product = productDetailViewModel.product;
                }
                if (product != null) {
                    productVendor = product.getVendor();
                } else {
                    productVendor = null;
                }
            } else {
                productVendor = null;
            }
        } else {
            sku = null;
            productVendor = null;
        }
        if ((dirtyFlags2 & 6L) != 0L) {
            TextViewBindingAdapter.setText(this.vendorText, productVendor);
        }
        if ((dirtyFlags2 & 7L) != 0L) {
            TextViewBindingAdapter.setText(this.skuText, sku);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 49 is the only variable; any other id returns false.
        if (49 == variableId) {
            setItem((ProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
