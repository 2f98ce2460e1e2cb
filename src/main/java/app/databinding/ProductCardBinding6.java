/*
 * Binds a product card to a Product option and a CouponModel; the card shows an image, title,
 * vendor, price, compare price and stock text. Each setter marks its dirty bit and requests a
 * rebind. executeBindings reads the product's fields only when the option bit or the full-rebind
 * bit is set, then passes them to the shared binding helpers. A tap on the inner LinearLayout goes
 * through ItemClickListener to onItemClick. That method sends a CouponEvent carrying the current
 * product to the model's event stream.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.drabeno.gomistore.R;

import java.util.List;

import app.coupon.CouponEvent;
import app.coupon.CouponModel;
import favorite.CouponViewModel;
import app.listener.ItemClickListener;
import app.product.model.Product;
import app.product.model.ProductImage;
import app.ui.ScreenViewModel;
import app.ui.UiEvent;
import app.ui2.ProductBindings;
import app.ui2.ProductStockBinding;
import app.ui2.ViewBindings;

public class ProductCardBinding6 extends ProductOptionBinding implements ItemClickListener.ItemClickHandler {

    public final LinearLayout mboundView0;
    public final ImageView mboundView1;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final TextView mboundView5;
    public final TextView mboundView6;
    public final TextView mboundView7;
    public final View.OnClickListener mlistener0;

    /**
     * Every bit is set until the constructor's invalidateAll() narrows it to the full-rebind bit.
     */
    public long mDirtyFlags = -1L;

    public ProductCardBinding6(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight views are collected. Index 0 is the CardView root, which only has its tag cleared
        // and is not kept, so each field maps to the next index up, for example mboundView0 to
        // bindings[1] and mboundView1 to bindings[2].
        final Object[] bindings = mapBindings(bindingComponent, root, 8,
                null, null);
        ((CardView) bindings[0]).setTag(null);
        this.mboundView0 = (LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Callback id 1 is passed back to onItemClick, which does not look at it.
        this.mlistener0 = new ItemClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public void setModel(CouponModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // Bit 2 = model, 1 = option, 4 = full rebind set by invalidateAll().
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }
    @Override
    public void setOption(Product Option) {
        this.mOption = Option;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }
    @Override
    public final void onItemClick(int callbackId, View sender) {
        Product option = mOption;
        // Both fields are read once into locals so the event carries the product as it was at
        // click time.
        CouponModel model = mModel;

        boolean modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            // The model is cast to CouponViewModel; a CouponModel of any other type throws
            // ClassCastException here.
            ScreenViewModel viewModel = (CouponViewModel) model;
            UiEvent event = new CouponEvent<>(0);
            // The option may be null, and the event is then sent with null data.
            event.data = option;
            viewModel.events.send(event);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including a model-only change, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is enough for a full pass, because both masks in executeBindings, 0x5
            // and 0x4, include it.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Product option = mOption;
        String optionGetImagesGetInt0GetSrc = null;
        // 0x5 joins option bit 1 with full-rebind bit 4 and leaves out model bit 2. A call to
        // setModel alone therefore redraws nothing, since the model is only read when the card is
        // clicked.
        long optionDirtyFlags = dirtyFlags & 0x5L;
        String optionGetTitle;
        String optionGetVendor;

        if (optionDirtyFlags != 0) {
            List<ProductImage> optionGetImages;
            if (option != null) {
                optionGetTitle = option.getTitle();
                optionGetImages = option.getImages();
                optionGetVendor = option.getVendor();
            } else {
                optionGetTitle = null;
                optionGetImages = null;
                optionGetVendor = null;
            }
            ProductImage optionGetImagesGetInt0;
            // Only the first image is used. A null or empty list leaves the source null, and that
            // null is still passed to loadImage.
            if (optionGetImages != null && !optionGetImages.isEmpty()) {
                optionGetImagesGetInt0 = optionGetImages.get(0);
            } else {
                optionGetImagesGetInt0 = null;
            }
            if (optionGetImagesGetInt0 != null) {
                optionGetImagesGetInt0GetSrc = optionGetImagesGetInt0.getSrc();
            }
        } else {
            optionGetTitle = null;
            optionGetVendor = null;
        }

        // The click listener and the strike-through style never depend on data, so they are
        // applied only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mlistener0);
            ViewBindings.setStrikeThrough(this.mboundView6);
        }
        if (optionDirtyFlags != 0) {
            ViewBindings.loadImage(this.mboundView1, optionGetImagesGetInt0GetSrc);
            TextViewBindingAdapter.setText(this.mboundView3, optionGetTitle);
            TextViewBindingAdapter.setText(this.mboundView4, optionGetVendor);
            // The price, compare-price and stock helpers get the whole product, which may be null,
            // rather than fields extracted here.
            ProductBindings.setPriceText(this.mboundView5, option);
            ProductBindings.setComparePriceText(this.mboundView6, option);
            ProductStockBinding.bindStock(this.mboundView7, option);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int type) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The ids match the ones the setters pass to notifyPropertyChanged; any other id returns
        // false.
        if (25 == variableId) {
            setModel((CouponModel) variable);
        }
        else if (37 == variableId) {
            setOption((Product) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
