/*
 * Binds a product card to a Product summary and a StateModel handler. The image, title, vendor,
 * price, compare-at price and stock status come from the product, and a tap on the card sends an
 * event through the handler. Dirty bits are 1 for summary, 2 for state and 4 for the first bind;
 * executeBindings consumes them and refreshes the product views when bit 1 or 4 is set. The state
 * is read only in onItemClick, so setting it changes no view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bought.BoughtFragment;
import app.bought.BoughtItem;
import app.bought.StateModel;
import com.drabeno.gomistore.R;
import androidx.databinding.DataBindingComponent;
import app.ui.ScreenViewModel;
import app.listener.ItemClickListener;
import app.product.model.Product;
import app.product.model.ProductImage;
import app.ui2.ProductBindings;
import app.ui2.ProductStockBinding;
import app.ui2.ViewBindings;

import java.util.List;
import java.util.Objects;

public class ProductDetailBindingImpl extends BaseStateBinding implements ItemClickListener.ItemClickHandler {

    public long dirtyFlags;

    public final View.OnClickListener clickListener;
    public final LinearLayout rootLayout;
    public final ImageView imageView;
    public final TextView titleText;
    public final TextView vendorText;
    public final TextView priceText;
    public final TextView ratingText;
    public final TextView statusText;

    public ProductDetailBindingImpl(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        this.dirtyFlags = -1L;
        // Eight views, indexed 0 to 7 in the order the casts below expect; index 0 is the card
        // itself and is kept in no field.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 8, null, null);
        CardView cardView = (CardView) bindings[0];
        cardView.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        ImageView imageView2 = (ImageView) bindings[2];
        this.imageView = imageView2;
        imageView2.setTag(null);
        TextView textView = (TextView) bindings[3];
        this.titleText = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) bindings[4];
        this.vendorText = textView2;
        textView2.setTag(null);
        TextView textView3 = (TextView) bindings[5];
        this.priceText = textView3;
        textView3.setTag(null);
        TextView textView4 = (TextView) bindings[6];
        this.ratingText = textView4;
        textView4.setTag(null);
        TextView textView5 = (TextView) bindings[7];
        this.statusText = textView5;
        textView5.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new ItemClickListener(this, 1);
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
            // The first-bind bit lies in both mask 4 and mask 5, so the first pass sets the click
            // listener and strike-through and fills every product view.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setState(StateModel state) {
        this.state = state;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setSummary(Product summary) {
        this.summary = summary;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        String title;
        List<ProductImage> images;
        ProductImage image;
        String vendor;
        String imageString = null;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Product product = this.summary;
        // For example, setSummary gives flags 1: 1 & 5 = 1, so the product views refresh, while 1
        // & 4 = 0 skips the one-time setup.
        if ((dirtyFlags2 & 5L) != 0L) {
            // A null product leaves the texts and image null, and the price, compare-at price and
            // stock helpers still receive null.
            if (product != null) {
                title = product.getTitle();
                images = product.getImages();
                vendor = product.getVendor();
            } else {
                title = null;
                images = null;
                vendor = null;
            }
            if (images != null && !images.isEmpty()) {
                // Only the first image is shown; an empty image list shows no image.
                image = images.get(0);
            } else {
                image = null;
            }
            if (image != null) {
                imageString = image.getSrc();
            }
        } else {
            title = null;
            vendor = null;
        }
        if ((dirtyFlags2 & 4L) != 0L) {
            this.rootLayout.setOnClickListener(this.clickListener);
            // The strike-through on the compare-at text is applied once, on the first pass only.
            ViewBindings.strikeThrough(this.ratingText);
        }
        if ((dirtyFlags2 & 5L) != 0L) {
            ViewBindings.loadImage(this.imageView, imageString);
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.vendorText, vendor);
            // The whole product, possibly null, goes to these helpers, which pick the price,
            // compare-at and stock text.
            ProductBindings.setPriceText(this.priceText, product);
            ProductBindings.setComparePriceText(this.ratingText, product);
            ProductStockBinding.bindStock(this.statusText, product);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        Product boughtItem = this.summary;
        StateModel stateHandler = this.state;
        // Taps do nothing until a state handler is set, and that handler must be a BoughtFragment
        // at runtime or the cast throws.
        if (stateHandler != null) {
            ScreenViewModel viewModel = (BoughtFragment) stateHandler;
            Objects.requireNonNull(viewModel);
            // The event is built with 0, carries the tapped product (which may be null) and is
            // sent through the view model's events.
            BoughtItem boughtEvent = new BoughtItem(0);
            boughtEvent.data = boughtItem;
            viewModel.events.sendEvent(boughtEvent);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 25 sets the state and id 37 the summary; any other id returns false without storing
        // anything.
        if (25 == variableId) {
            setState((StateModel) variable);
        }
        else if (37 == variableId) {
            setSummary((Product) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
