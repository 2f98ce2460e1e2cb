/*
 * Binds a card for one order line item, showing its image, title, variant, price and quantity. The
 * only input is the LineItem passed to setViewModel(). Since nothing is observed, a changed item
 * shows only after another setViewModel() or invalidateAll(). Both set a bit in the single 0x3
 * mask and refresh every view together.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.drabeno.gomistore.R;

import app.ui2.ViewBindings;

public class OrderItemBinding2 extends CouponViewModelBinding {

    public final android.widget.ImageView productImage;
    public final android.widget.TextView nameText;
    public final android.widget.TextView optionText;
    public final android.widget.TextView priceText;
    public final android.widget.TextView quantityText;

    // 0x1: view model, 0x2: initial binding
    public long dirtyFlags = -1L;

    public OrderItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: card root, image, name, option, price and quantity.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private OrderItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields, since no observable is watched.
        super(bindingComponent, root, 0);
        ((CardView) bindings[0]).setTag(null);
        this.productImage = (android.widget.ImageView) bindings[1];
        this.productImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.optionText = (android.widget.TextView) bindings[3];
        this.optionText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[4];
        this.priceText.setTag(null);
        this.quantityText = (android.widget.TextView) bindings[5];
        this.quantityText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.order.Attachment viewModelImage = null;
        app.order.LineItem viewModel = this.viewModel;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelVariantTitle = null;
        java.lang.String viewModelImageSrc = null;
        long viewModelPrice = 0L;
        int viewModelQuantity = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves the texts and image source null, the price 0 and the quantity 0,
            // so the card shows "x0".
            if (viewModel != null) {
                viewModelVariantTitle = viewModel.getVariantTitle();
                viewModelQuantity = viewModel.getQuantity();
                viewModelTitle = viewModel.getTitle();
                viewModelImage = viewModel.getImage();
                viewModelPrice = viewModel.getPrice();
            }
            // An item without an attachment still binds; loadImage() then receives a null source.
            if (viewModelImage != null) {
                viewModelImageSrc = viewModelImage.getSrc();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.loadImage(this.productImage, viewModelImageSrc);
            TextViewBindingAdapter.setText(this.nameText, viewModelTitle);
            TextViewBindingAdapter.setText(this.optionText, viewModelVariantTitle);
            // The raw long price is passed to setPrice(), which formats it.
            ViewBindings.setPrice(this.priceText, viewModelPrice);
            // Built by string concatenation. For example, quantity 3 becomes "x3".
            this.quantityText.setText("x" + viewModelQuantity);
        }
    }

    @Override
    public void setViewModel(@Nullable app.order.LineItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Id 24 matches setVariable().
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment to the initial bit is enough, because it is inside the only mask used.
            dirtyFlags = 0x2L;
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
        // Only id 24 is accepted; other ids return false.
        if (24 == variableId) {
            setViewModel((app.order.LineItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
