/*
 * Binds a product card from a CartItem and turns its two click targets into actions on a
 * RentaTixViewModel. A click on the body sends a RentaTixEvent that carries the product. A click
 * on the add-to-cart text sets the item's quantity to 1, saves it, posts an IntegerSlot and adds
 * it to the cart repository asynchronously. setSummary sets dirty bit 1, setItem sets bit 2 and
 * invalidateAll sets bit 4. No mask in executeBindings includes bit 2, so the item is used only by
 * the click handlers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.drabeno.gomistore.Application;
import com.drabeno.gomistore.R;

import org.greenrobot.eventbus.EventBus;

import java.util.Objects;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.rentatix.RentaTixConsumer;
import app.rentatix.RentaTixEvent;
import app.rentatix.RentaTixViewModel;
import app.rentatix.ProductItem;
import cart.CartItem;
import app.checkout.PriceUtils;
import app.collections.IntegerSlot;
import io.reactivex.disposables.CompositeDisposable;
import app.listener.ItemClickListener;
import app.product.model.Product;
import app.product.model.ProductVariant;
import app.remote.ServiceLocator;
import app.repository.CartAddSingle;
import cart.CartRepository;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.ui.BooleanArray;
import app.ui.ScreenViewModel;
import app.ui2.ListBindings;
import app.ui2.ViewBindings;

public class ProductDetailBinding6 extends BaseStateBinding2 implements ItemClickListener.ItemClickHandler {

    public final TextView addToCartView;
    public final LinearLayout mboundView1;
    public final ImageView mboundView2;
    public final TextView priceView;
    public final TextView titleView;
    public final TextView vendorView;
    public final View.OnClickListener clickListener;
    public final TextView productstrikePriceView;
    public final View.OnClickListener buyNowListener;
    /**
     * The constructor's invalidateAll replaces the initial -1 with 4, so the first pass both
     * attaches the listeners and fills the texts.
     */
    public long dirtyFlags = -1L;

    public ProductDetailBinding6(DataBindingComponent bindingComponent, View v) {
        super(bindingComponent, v, 0);
        // Slot order is 1 body layout, 2 image, 3 title, 4 vendor, 5 price, 6 strike price and 7
        // add-to-cart text.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, v, 8, null, null);
        ((CardView) bindings[0]).setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.priceView = (TextView) bindings[5];
        this.priceView.setTag(null);
        this.productstrikePriceView = (TextView) bindings[6];
        this.productstrikePriceView.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.vendorView = (TextView) bindings[4];
        this.vendorView.setTag(null);
        this.addToCartView = (TextView) bindings[7];
        this.addToCartView.setTag(null);
        v.setTag(R.id.dataBinding, this);
        // Id 1 goes to the body layout and id 2 to the add-to-cart text; executeBindings attaches
        // both on a full refresh.
        this.clickListener = new ItemClickListener(this, 1);
        this.buyNowListener = new ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int id, View v) {

        // The id picks the action: 1 is the body click and 2 is the add-to-cart click.
        switch (id) {
            case 1: {

                final ProductItem item = this.item;
                final CartItem data = this.summary;
                // Both item and summary must be set, or the click does nothing; the product it
                // sends may still be null.
                boolean hasSummary = item != null, hasProduct = (data != null);
                if (hasSummary && hasProduct) {
                    final Product product = data.product;

                    // The cast throws ClassCastException unless item is a RentaTixViewModel.
                    ScreenViewModel model = (RentaTixViewModel) item;
                    Objects.requireNonNull(model);
                    BooleanArray item3 = new RentaTixEvent<>(0);
                    item3.data = product;

                    model.events.sendEvent(item3);
                }
                break;
            }
            case 2: {

                final ProductItem item = this.item;
                final CartItem summary;

                summary = this.summary;
                // Only item is checked here, so a null summary throws NullPointerException at the
                // quantity write below.
                boolean hasSummary = (item != null);
                if (hasSummary) {

                    RentaTixViewModel model = (RentaTixViewModel) item;
                    Objects.requireNonNull(model);
                    CartItem item1 = summary;
                    // Sets the quantity on the bound CartItem itself before it is saved and sent.
                    item1.quantity = 1;
                    Application.getPreferences().save(item1);
                    IntegerSlot slot = new IntegerSlot(0);
                    // The save and this post happen before the repository is looked up, so they
                    // have already run if requireNonNull below throws.
                    EventBus
                            .getDefault()
                            .post(slot);
                    CompositeDisposable disposable = model.disposables;
                    CartRepository repository = ServiceLocator.getInstance().delegate;
                    Objects.requireNonNull(repository);

                    // The add runs on the IO scheduler and its result arrives on the main thread.
                    // The subscription goes into the view model's disposables. RentaTixConsumer 4
                    // receives success and 5 the error.
                    disposable.add(new CartAddSingle(repository, item1)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new RentaTixConsumer(model, 4), new RentaTixConsumer(model, 5)));
                }
                break;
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
        final CartItem summary = this.summary;
        String title = null;
        Product product = null;
        ProductVariant productVariant;
        String vendor1;
        long compareAtPrice;
        long price;
        // Mask 5 covers summary (1) and full refresh (4); each missing link in the chain leaves
        // its values at null or 0.
        if ((dirtyFlags & 5L) != 0) {

            if (summary != null) {
                product = summary.product;
                productVariant = summary.variant;
            } else {
                productVariant = null;
                product = null;
            }
            if (product != null) {
                title = product.getTitle();
                vendor1 = product.getVendor();
            } else {
                vendor1 = null;
            }
            if (productVariant != null) {
                compareAtPrice = productVariant.getCompare_at_price();
                price = productVariant.getPrice();
            } else {
                compareAtPrice = 0;
                price = 0;
            }
        } else {
            // These defaults are never shown, because the view branch below uses the same mask 5.
            compareAtPrice = 0;
            price = 0;
            productVariant = null;
            title = null;
            vendor1 = null;
        }
        // Mask 4 comes only from invalidateAll, so the listeners and the strike-through style are
        // applied once per full refresh.
        if ((dirtyFlags & 4L) != 0) {
            this.mboundView1.setOnClickListener(this.clickListener);
            ViewBindings.strikeThrough(this.productstrikePriceView);
            this.addToCartView.setOnClickListener(this.buyNowListener);
        }
        if ((dirtyFlags & 5L) != 0) {
            ListBindings.loadVariantImage(this.mboundView2, product, productVariant);
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.vendorView, vendor1);
            // A null variant reaches this call as price 0.
            ViewBindings.setPrice(this.priceView, price);
            // no compare-at price leaves the strike-through text empty
            this.productstrikePriceView.setText(compareAtPrice == 0 ? "" : PriceUtils.formatPrice(compareAtPrice));
        }
    }

    @Override
    public void setSummary(CartItem summary) {
        this.summary = summary;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void setItem(ProductItem item) {
        this.item = item;
        synchronized (this) {
            // No executeBindings mask includes bit 2, so a new item redraws nothing; it is read at
            // click time.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(25);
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
            // 4 is the bit that both branches of executeBindings include.
            dirtyFlags = 4L;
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
        if (5 == variableId) {
            setSummary((CartItem) variable);
        }
        else if (25 == variableId) {
            setItem((ProductItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
