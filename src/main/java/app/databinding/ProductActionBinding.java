/*
 * Binds a product action panel to a CartItem and a ProductDetailContract. The CartItem's product
 * and variant fill an image, the price, a struck-through compare-at price and the product title.
 * Three clickable views call back into the contract, which must be a ProductDetailActivity, to
 * dismiss its presenter, open the cart or close the screen. Bit 1 marks a new contract, bit 2 a
 * new CartItem and bit 4 a full invalidation. The contract is read only when a view is clicked.
 */
package app.databinding;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drabeno.gomistore.R;
import com.drabeno.gomistore.ui.main.cart.CartActivity;
import com.drabeno.gomistore.ui.main.detail.ProductDetailActivity;

import java.util.Objects;

import androidx.databinding.DataBindingComponent;
import app.ui2.ListBindings;
import app.ui2.PriceBindings;
import app.ui2.ViewBindings;
import cart.CartItem;
import contract.ProductDetailContract;
import app.listener.ItemClickListener;
import app.product.model.Product;
import app.product.model.ProductVariant;
import app.util.StringUtils;

public class ProductActionBinding extends StatusBinding implements app.listener.ItemClickListener.ItemClickHandler {
    public long mDirtyFlags = -1;
    public final ImageView mboundView1;
    public final ImageView mboundView2;
    public final TextView mboundView4;
    public final TextView mboundView5;
    public final TextView mboundView6;
    public final TextView mboundView7;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;

    public ProductActionBinding(DataBindingComponent bindingComponent, View root) {
        // Eight views are mapped. The TextView at index 3 goes to the superclass constructor
        // instead of a field here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }

    private ProductActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Each listener forwards its view's clicks to onItemClick with its own id: 1 for
        // mboundView1, 2 for mboundView6 and 3 for mboundView7.
        this.mCallback2 = new ItemClickListener(this, 1);
        this.mCallback3 = new ItemClickListener(this, 2);
        this.mCallback4 = new ItemClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void setStatusModel(CartItem StatusModel) {
        this.mStatusModel = StatusModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void setStatusState(ProductDetailContract StatusState) {
        this.mStatusState = StatusState;
        synchronized (this) {
            // No view reads the contract, so this bit alone binds nothing. Example: dirtyFlags 1
            // gives 1 & 6 = 0 and 1 & 4 = 0.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 4, which both masks in executeBindings include.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String productName = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Cleared under the setters' lock, so a setter that runs concurrently re-marks its bit
            // for the next pass.
            this.mDirtyFlags = 0;
        }
        CartItem statusModel = this.mStatusModel;
        ProductVariant variant = null;
        Product product = null;
        // Mask 6 is the CartItem bit plus full invalidation. A null CartItem leaves product,
        // variant and productName null, and those nulls are still passed to the helpers below.
        if ((dirtyFlags & 6) != 0) {
            if (statusModel != null) {
                product = statusModel.product;
                variant = statusModel.variant;
            }
            if (product != null) {
                productName = product.getTitle();
            }
        }
        // The listeners and the strike-through on mboundView5 are set only on full invalidation,
        // not on each new CartItem.
        if ((dirtyFlags & 4) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback2);
            ViewBindings.strikeThrough(this.mboundView5);
            this.mboundView6.setOnClickListener(this.mCallback3);
            this.mboundView7.setOnClickListener(this.mCallback4);
        }
        if ((dirtyFlags & 6) != 0) {
            ListBindings.loadVariantImage(this.mboundView2, product, variant);
            PriceBindings.setVariantPrice(this.mboundView4, variant);
            PriceBindings.setCompareAtPrice(this.mboundView5, variant);
            // mboundView0 is inherited from the superclass and receives the product title, or null
            // when there is no product.
            StringUtils.setText(this.mboundView0, productName);
        }
    }

    @Override
    public final void onItemClick(int viewId, View view) {
        ProductDetailContract productDetailContract;
        switch (viewId) {
            // Id 1 only dismisses the presenter.
            case 1:
                productDetailContract = this.mStatusState;
                // Each case does nothing when no contract is set. A contract that is not a
                // ProductDetailActivity throws ClassCastException.
                if (productDetailContract != null) {
                    ((ProductDetailActivity) productDetailContract).presenter.dismiss();
                }
                return;
            // Id 2 opens CartActivity with a fade transition and then dismisses the presenter; the
            // activity itself stays open.
            case 2:
                productDetailContract = this.mStatusState;
                if (productDetailContract != null) {
                    ProductDetailActivity activity = (ProductDetailActivity) productDetailContract;
                    Objects.requireNonNull(activity);
                    activity.startActivity(new Intent(activity, CartActivity.class));
                    activity.overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
                    activity.presenter.dismiss();
                }
                return;
            // Id 3 dismisses the presenter before finishing the activity.
            case 3:
                productDetailContract = this.mStatusState;
                if (productDetailContract != null) {
                    ProductDetailActivity activity = (ProductDetailActivity) productDetailContract;
                    activity.presenter.dismiss();
                    activity.finish();
                }
                return;
            default:
                return;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 5 sets the CartItem and id 25 the contract; any other id returns false.
        if (5 == variableId) {
            setStatusModel((CartItem) variable);
        }
        else if (25 == variableId) {
            setStatusState((ProductDetailContract) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
