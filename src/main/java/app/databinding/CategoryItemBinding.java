/*
 * Binds one category row: the payment variable is the CollectionItem shown (title, image, and a
 * selected or plain background), and the address variable is a callback that a row tap casts to
 * CategoryViewModel to switch categories. Setters set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and updates only the views they affect.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.category.CallbackBase;
import app.category.CategoryViewModel;
import app.listener.ItemClickListener;
import app.shop.model.CollectionItem;
import app.ui2.ProductBindings;
import com.drabeno.gomistore.R;

import java.util.List;

public class CategoryItemBinding extends DualStateBaseBinding  implements ItemClickListener.ItemClickHandler {

    /**
     * Bits: 0x1 payment changed, 0x2 address changed, 0x4 full refresh. It starts at -1 (all bits
     * set) and is replaced by 4 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1;
    public final RelativeLayout rootLayout;
    public final LinearLayout contentLayout;
    public final ImageView categoryImage;
    public final TextView categoryTitle;
    public final View.OnClickListener clickListener;

    public CategoryItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private CategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.categoryImage = (ImageView) bindings[2];
        this.categoryImage.setTag(null);
        this.categoryTitle = (TextView) bindings[3];
        this.categoryTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The handler id is 1. The listener is attached to rootLayout only on a full-refresh pass.
        this.clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    /**
     * A tap does nothing when address is null, when more products are loading, when loading holds
     * true (a null value counts as false), or when the tapped item has the selected category's id.
     * Otherwise paging resets to offset 0, total 0 and page 1, products are cleared and reloaded
     * for the new category, and the selection mark moves from the old row to the new one.
     */
    @Override
    public final void onItemClick(int id, View view) {
        // payment
        CollectionItem payment = this.paymentState;
        // address
        CallbackBase addressState = this.addressState;
        // address != null
        boolean addressStateJavaLangObjectNull = false;

        addressStateJavaLangObjectNull = (addressState) != (null);
        if (addressStateJavaLangObjectNull) {

            CategoryViewModel viewModel = (CategoryViewModel) addressState;
            // only switch category when nothing is loading and another category was tapped
            if (!viewModel.isLoadingMore && (viewModel.loading.getValue() == null || !viewModel.loading.getValue().booleanValue()) && payment.getId() != viewModel.selectedCategory.getId()) {
                viewModel.selectedCategory = payment;
                viewModel.offset = 0;
                viewModel.total = 0;
                viewModel.page = 1;
                viewModel.resetProducts();
                viewModel.loadProducts(viewModel.selectedCategory);
                List<CollectionItem> categories = viewModel.categoryAdapter.adapter.items;
                // The loop stops at the first selected item, so only one old selection is cleared
                // and its row redrawn.
                for (CollectionItem category : categories) {
                    if (category.isSelect()) {
                        category.setSelect(false);
                        viewModel.categoryAdapter.refreshItem(categories.indexOf(category));
                        break;
                    }
                }
                viewModel.selectedCategory.setSelect(true);
                // Example: tapping the third row gives index 2, so row 2 is redrawn as selected
                // and scrollPosition receives 2.
                int indexOf = categories.indexOf(viewModel.selectedCategory);
                viewModel.categoryAdapter.refreshItem(indexOf);
                viewModel.scrollPosition.setValue(indexOf);
                return;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops any earlier bits, but bit 4 alone passes both the 0x5 and 0x4
            // masks, so every view still refreshes.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPayment(CollectionItem payment) {

        this.paymentState = payment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setAddress(CallbackBase address) {

        this.addressState = address;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Only bit 2 is set here, because no view reads address; it is used only at tap time.
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under one lock, so a setter that runs during this
            // pass is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CollectionItem payment = paymentState;
        String paymentTitle = null;
        String paymentImageUrl = null;

        // With a null payment the title and URL stay null and are still applied below, which
        // blanks the title.
        if ((dirtyFlags & 0x5L) != 0) {

                if (payment != null) {
                    // read payment.title
                    paymentTitle = payment.getTitle();
                    // read payment.imageUrl
                    paymentImageUrl = payment.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            int paymentIsSelectedContentLayoutAndroidColorColorCategoriesContentLayoutAndroidRDrawableBgCategorySelected = 0;

            // The background is set only for a non-null payment, so a null item keeps the previous
            // background. Selected items get bg_category_selected and others get colorCategories.
            if(payment != null) {
                // read isSelect() ? @drawable/bg_category_selected : @color/colorCategories
                paymentIsSelectedContentLayoutAndroidColorColorCategoriesContentLayoutAndroidRDrawableBgCategorySelected = payment.isSelect() ? R.drawable.bg_category_selected : R.color.colorCategories;
                this.contentLayout.setBackgroundResource(paymentIsSelectedContentLayoutAndroidColorColorCategoriesContentLayoutAndroidRDrawableBgCategorySelected);
            }

            ProductBindings.loadImageUrl(this.categoryImage, paymentImageUrl);
            TextViewBindingAdapter.setText(this.categoryTitle, paymentTitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, telling the caller the variable isn't part of this layout.
        if (8 == variableId) {
            setPayment((CollectionItem) variable);
        }
        else if (25 == variableId) {
            setAddress((CallbackBase) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
