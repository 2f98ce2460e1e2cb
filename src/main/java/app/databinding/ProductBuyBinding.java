/*
 * Binds a buy section to a ProductDetailViewModel. It has a section RecyclerView, a FrameLayout
 * and a TextView that swap visibility on whether the product has a publish date, and a clickable
 * TextView used as the buy button. The selected-variant LiveData is observed in slot 0 and sets
 * bit 1 when it changes; bit 2 marks a new view model and bit 4 a full invalidation. The variant's
 * inventory decides whether the FrameLayout and button are enabled and which string the button
 * shows. A click adds the product with the selected variant and quantity 1 to the cart, sends an
 * event carrying the cart item through the view model, and posts an IntegerSlot on the default
 * EventBus.
 */
package app.databinding;

import androidx.lifecycle.MutableLiveData;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.drabeno.gomistore.Application;
import com.drabeno.gomistore.R;

import app.adapter.AdapterHolder;
import cart.CartItem;
import app.collections.IntegerSlot;
import app.listener.ItemClickListener;
import app.product.model.Product;
import app.product.model.ProductVariant;
import app.productdetail.ProductDetailViewModel;
import app.productdetail.ProductDetailEvent;
import app.ui.BooleanArray;
import app.ui.SingleLiveEvent;
import app.ui2.ViewBindings;
import org.greenrobot.eventbus.EventBus;

public class ProductBuyBinding extends SectionBinding2 implements ItemClickListener.ItemClickHandler {

    /**
     * Maps the btn_buy id to binding index 5, a view found by its id rather than by a binding tag.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    public final TextView mboundView3;

    public final FrameLayout mboundView4;

    public final RecyclerView mboundView1;

    public final TextView mboundView2;

    public final android.view.View.OnClickListener mCallback62;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_buy, 5);
    }

    public ProductBuyBinding(final DataBindingComponent bindingComponent,
                             final View root) {
        // Delegating lets the mapped array exist before the super call, so index 5 can be handed
        // to the parent constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ProductBuyBinding(final DataBindingComponent bindingComponent,
                              final View root,
                              final Object[] bindings) {
        super(bindingComponent, root, 1, (RelativeLayout) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Indices do not follow field names: the FrameLayout is at 2, the button TextView
        // mboundView2 at 3 and the TextView mboundView3 at 4.
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (FrameLayout) bindings[2];
        this.mboundView4.setTag(null);
        this.mboundView2 = (TextView) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[4];
        this.mboundView3.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback62 = new ItemClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ProductDetailViewModel viewModel = this.mViewModel;
        LiveData<ProductVariant> viewModelSelectedVariant = null;
        AdapterHolder viewModelSectionAdapter = null;
        boolean productGetPublishedAtNull = false;
        Product viewModelProduct = null;
        Object publishedAt = null;
        ProductVariant selectedVariant = null;
        boolean bGetPublishedAt = false;
        // stays true unless the selected variant is tracked and sold out
        boolean inStock = true;
        // Mask 7 rereads the variant on any bit; the nested mask 6 skips the product and adapter
        // reads when only the variant changed.
        if ((dirtyFlags & 7L) != 0L) {
            if (viewModel != null) {

                viewModelSelectedVariant = viewModel.selectedVariant;
            }
            this.updateLiveDataRegistration(0, viewModelSelectedVariant);


            if (viewModelSelectedVariant != null) {

                selectedVariant = viewModelSelectedVariant.getValue();
            }
            if ((dirtyFlags & 6L) != 0L) {
                if (viewModel != null) {

                    viewModelSectionAdapter = viewModel.sectionAdapter;
                    viewModelProduct = viewModel.product;
                } else {
                    viewModelProduct = null;
                    viewModelSectionAdapter = null;
                }
                if (viewModelProduct != null) {

                    publishedAt = viewModelProduct.getPublished_at();
                }
                // Both visibility flags come from one test, so the FrameLayout is shown with a
                // publish date and mboundView3 without one, never both.
                bGetPublishedAt = publishedAt != null;
                productGetPublishedAtNull = publishedAt == null;
            }
        }

        if ((dirtyFlags & 6L) != 0L) {

            // A null holder leaves whatever adapter the RecyclerView already had.
            if (viewModelSectionAdapter != null) {
                this.mboundView1.setAdapter(viewModelSectionAdapter.adapter);
            }


            ViewBindings.setVisible(this.mboundView4, bGetPublishedAt);


            ViewBindings.setVisible(this.mboundView3, productGetPublishedAtNull);


        }
        if ((dirtyFlags & 7L) != 0L) {

            // With no selected variant, neither the enabled states nor the button text are
            // touched.
            if (selectedVariant != null) {
                // Example: a management value with quantity 0 disables the FrameLayout; quantity
                // 3, or no management value at all, enables it.
                this.mboundView4.setEnabled(selectedVariant.getInventory_management() == null
                        || selectedVariant.getInventory_quantity() > 0);
            }

            if (selectedVariant != null) {
                if (selectedVariant.getInventory_management() != null
                        && selectedVariant.getInventory_quantity() <= 0) {
                    inStock = false;
                }
                // The same stock rule picks add-to-cart or out-of-stock text and disables the
                // button when out of stock.
                final String buyButtonText = Application.getInstance()
                        .getString(inStock ? R.string.detail_add_to_cart : R.string.detail_out_of_stock);

                this.mboundView2.setEnabled(inStock);


                this.mboundView2.setText(buyButtonText);
            }


        }
        final View.OnClickListener mCallback62;
        // The click listener is attached only on a full invalidation.
        if ((dirtyFlags & 4L) != 0L) {

            mCallback62 = this.mCallback62;
            this.mboundView2.setOnClickListener(mCallback62);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSelectedVariant((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(final ProductDetailViewModel viewModel) {


        this.mViewModel = viewModel;

        synchronized (this) {


            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(49);
        this.requestRebind();
    }

    private boolean onChangeViewModelSelectedVariant(final MutableLiveData observableField, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, final android.view.View view) {


        final ProductDetailViewModel viewModel = this.mViewModel;
        final boolean b = viewModel != null;
        if (b) {
            final Product product = viewModel.product;
            // Uses the product and selected variant as they stand at click time; the variant is
            // null if the LiveData holds no value.
            final CartItem cartItem = new CartItem(product, viewModel.selectedVariant.getValue(), 1);


            (Application.getPreferences()).addToCart(cartItem);

            // The cart is written before either notification is sent.
            final BooleanArray event = new ProductDetailEvent<>(2);
            event.data = cartItem;
            ((SingleLiveEvent) viewModel.events).sendEvent(event);

            EventBus.getDefault().post(new IntegerSlot(0));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 49 is handled, the id setViewModel notifies.
        if (49 == variableId) {
            setViewModel((ProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
