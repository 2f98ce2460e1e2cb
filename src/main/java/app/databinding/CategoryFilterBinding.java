/*
 * Binds a product-detail row to two texts. The title is built from the product's first options,
 * and the second line shows the selected variant's title. A click on the row becomes a
 * ProductDetailEvent sent through the view model. The view model arrives through setViewModel, and
 * its selectedVariant LiveData is observed as local field 0. A variant change therefore runs
 * through onFieldChange to a rebind that refreshes only the variant line. Dirty bit 1 means
 * variant, 2 means view model and 4 means full refresh.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.drabeno.gomistore.R;

import java.util.Collections;
import java.util.List;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listener.ItemClickListener;
import androidx.lifecycle.MutableLiveData;
import app.product.model.Product;
import app.product.model.ProductOption;
import app.product.model.ProductVariant;
import app.product3.PositionIdComparator;
import app.productdetail.ProductDetailViewModel;
import app.productdetail.ProductDetailEvent;
import app.ui.BooleanArray;
import app.ui.SingleLiveEvent;

public class CategoryFilterBinding extends BaseProductBinding implements ItemClickListener.ItemClickHandler {

    public final LinearLayout container;
    public final TextView optionsView;
    public final TextView titleView;
    public final View.OnClickListener clickListener;
    /**
     * The constructor's invalidateAll replaces the initial -1 with 4, the bit that all three masks
     * in executeBindings include.
     */
    public long dirtyFlags = -1L;

    public CategoryFilterBinding(DataBindingComponent bindingComponent, View v) {
        // 1 reserves one observed field slot, which the selectedVariant LiveData uses as slot 0.
        super(bindingComponent, v, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, v, 4, null, null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.optionsView = (TextView) bindings[3];
        this.optionsView.setTag(null);
        v.setTag(R.id.dataBinding, this);
        // The 1 is the id handed back to onItemClick, which ignores it because this layout has one
        // clickable view.
        this.clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int id, View v) {
        // Nothing happens unless both the view model and its selectedVariant LiveData are present.
        final ProductDetailViewModel model = this.viewModel;
        final boolean hasListener = (model != null);
        if (hasListener) {
            final LiveData liveData = model.selectedVariant;
            boolean hasVariant = liveData != null;
            if (hasVariant) {
                final ProductVariant selected = (ProductVariant) liveData.getValue();
                // The event carries the LiveData's current value, which is sent even when no
                // variant is selected and the value is null.
                BooleanArray event = new ProductDetailEvent<>(3);
                event.data = selected;
                SingleLiveEvent uiEvents = (SingleLiveEvent) model.events;
                uiEvents.sendEvent(event);
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final ProductDetailViewModel presenter = this.viewModel;
        Product productGetProduct1 = null;
        List<ProductOption> productGetOptionsProductGet = null;
        String productVariant = null;
        ProductVariant productVariant1 = null;
        final LiveData liveData;
        // Mask 7 is any pending bit; the inner mask 6 limits the option lookup to a view-model
        // change or a full refresh.
        if ((dirtyFlags & 7L) != 0) {

            if ((dirtyFlags & 6L) != 0) {

                if (presenter != null) {
                    productGetProduct1 = presenter.product;
                }

                if (productGetProduct1 != null) {
                    productGetOptionsProductGet = productGetProduct1.getOptions();
                }
            }
            if (presenter != null) {
                liveData = presenter.selectedVariant;
            } else liveData = null;

            // Registering the LiveData makes its changes reach onFieldChange as field 0; a null
            // view model passes null, which drops any earlier registration.
            this.updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                productVariant1 = (ProductVariant) liveData.getValue();
            }
            if (productVariant1 != null) {
                productVariant = productVariant1.getTitle();
            }
        }
        // Mask 4 is set only by invalidateAll, so the click listener is attached once per full
        // refresh.
        if ((dirtyFlags & 4L) != 0) {
            this.container.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 6L) != 0) {
            final TextView textView = this.titleView;
            final List<ProductOption> options = productGetOptionsProductGet;
            // Null or empty options leave the title's previous text in place.
            if (options != null && !options.isEmpty()) {
                // show up to three option names, joined in position order
                Collections.sort(options, PositionIdComparator.BY_BRAND_POSITION);
                String title = options.get(0).getName();
                if (options.size() > 1) {
                    title = new StringBuilder().append(title).append(" / ").append(options.get(1).getName()).toString();
                }
                // At most three names are shown: options A, B, C, D give "A / B / C", two give "A
                // / B" and one gives "A". Collections.sort above reorders the list that getOptions
                // returned.
                textView.setText(options.size() > 2
                        ? new StringBuilder().append(title).append(" / ").append(options.get(2).getName()).toString()
                        : title);
            }
        }
        if ((dirtyFlags & 7L) != 0) {
            // A missing view model, variant or title passes null as the text.
            TextViewBindingAdapter.setText(this.optionsView, productVariant);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the selectedVariant LiveData, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelSelectedVariant((MutableLiveData) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelSelectedVariant(MutableLiveData viewModelSelectedVariant, int fieldId) {
        // 0 stands for a change of the whole value
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 falls only under mask 7, so a variant change rewrites the variant line but
                // not the options title, which uses mask 6.
                dirtyFlags |= 0x1L;
            }
            // Returning true tells the base that the change counts, so it schedules a rebind.
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ProductDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        // 49 is the ID that setVariable routes to setViewModel.
        notifyPropertyChanged(49);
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
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (49 == variableId) {
            setViewModel((ProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
