/*
 * Binds one cart line to a card view and turns taps on its buttons into cart changes. setModel,
 * setSecondaryModel and invalidateAll only set bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under a lock, then pushes the item's quantity,
 * image, titles, prices and stock state into the views. Four ItemClickListener instances made in
 * the constructor route each button to onItemClick by id. onItemClick reads the current item and
 * handler at tap time, edits the CartStore from Application.getPreferences(), and has the handler,
 * cast to CartViewModel, recheck the free-shipping threshold.
 */
package app.databinding;

import io.reactivex.disposables.CompositeDisposable;
import androidx.core.content.ContextCompat;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.listener.ItemClickListener;
import app.product.model.Product;
import app.product.model.ProductVariant;
import app.remote.ServiceLocator;
import app.ui2.ListBindings;
import app.ui2.PriceBindings;
import app.ui2.ViewBindings;
import cart.CartConsumer;
import cart.CartHandler;
import cart.CartItem;
import cart.CartViewModel;
import com.drabeno.gomistore.Application;
import com.drabeno.gomistore.R;
import java.util.List;
import cart.CartRepository;
import app.store.CartStore;
import store.CartUpdateSingle;

public class CartItemBinding2 extends CheckoutBinding6 implements ItemClickListener.ItemClickHandler{
    public final LinearLayout contentLayout;
    public final Button decrementButton;
    public final TextView quantityText;
    public final Button incrementButton;
    public final TextView removeAllButton;
    public final ImageView imageView;
    public final TextView productTitleText;
    public final ImageView removeIcon;
    public final TextView productNameText;
    public final TextView priceText;
    public final TextView stockText;
    public final TextView statusText;
    public final LinearLayout outOfStockLayout;

    /**
     * Pending-change bits: 1 handler set, 2 item set, 4 full refresh; bits 8 to 64 are only added
     * to the local copy inside executeBindings. The -1 start value is replaced by the
     * invalidateAll call at the end of the constructor.
     */
    public long dirtyFlags = -1;
    public CartItemBinding2(DataBindingComponent bc, View view) {
        super(bc, view, 0);
        // Looks up the 14 tagged views of this layout by index; each is then untagged, and the
        // root view is tagged with this binding so the binding can be found from the view.
        Object[] bindings = ViewDataBinding.mapBindings(bc, view, 14, null, null);
        ((CardView) bindings[0]).setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.decrementButton = (Button) bindings[10];
        this.decrementButton.setTag(null);
        this.quantityText = (TextView) bindings[11];
        this.quantityText.setTag(null);
        this.incrementButton = (Button) bindings[12];
        this.incrementButton.setTag(null);
        this.removeAllButton = (TextView) bindings[13];
        this.removeAllButton.setTag(null);
        this.imageView = (ImageView) bindings[2];
        this.imageView.setTag(null);
        this.productTitleText = (TextView) bindings[3];
        this.productTitleText.setTag(null);
        this.removeIcon = (ImageView) bindings[4];
        this.removeIcon.setTag(null);
        this.productNameText = (TextView) bindings[5];
        this.productNameText.setTag(null);
        this.priceText = (TextView) bindings[6];
        this.priceText.setTag(null);
        this.stockText = (TextView) bindings[7];
        this.stockText.setTag(null);
        this.statusText = (TextView) bindings[8];
        this.statusText.setTag(null);
        this.outOfStockLayout = (LinearLayout) bindings[9];
        this.outOfStockLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Each listener carries the id that onItemClick switches on: 1 remove icon, 2 decrement, 3
        // increment, 4 remove-all text.
        this.removeAllListener = new ItemClickListener(this, 4);
        this.decrementListener = new ItemClickListener(this, 2);
        this.incrementListener = new ItemClickListener(this, 3);
        this.removeListener = new ItemClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings fills every view and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        boolean isVisible9 = false;
        boolean controlsVisible10 = false;
        long dirtyFlags = 0;
        // Takes and clears the pending bits as one step, so a change flagged while this pass runs
        // is kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int tracked = 0;
        int untracked = 0;
        int quantity3 = 0;
        String variantTitle13 = null;
        String productTitle4 = null;
        Product product6 = null;
        ProductVariant variant5 = null;
        CartItem item2 = this.model;

        // Bit 2 or 4 means the item changed or a full refresh is due. A null item leaves quantity
        // 0 and product and variant null, and a null variant counts as untracked inventory.
        if ((dirtyFlags & 6) != 0) {
            if (item2 != null) {
                quantity3 = item2.quantity;
                product6 = item2.product;
                variant5 = item2.variant;
            }
            if (product6 != null) {
                productTitle4 = product6.getTitle();
            }
            Object tracking = null;
            if (variant5 != null) {
                tracking = variant5.getInventory_management();
                variantTitle13 = variant5.getTitle();
            }
            untracked = tracking == null ? 1 : 0;
            tracked = tracking != null ? 1 : 0;
            // 64/32: inventory is not tracked / is tracked
            if (untracked != 0) {
                dirtyFlags |= 64;
            } else {
                dirtyFlags |= 32;
            }
            // 16/8: inventory is tracked / is not tracked
            if (tracked != 0) {
                dirtyFlags |= 16;
            } else {
                dirtyFlags |= 8;
            }
        }
        // 48 is 16|32, and both bits mean tracked inventory. Example: tracked with 0 in stock
        // gives isVisible9 true and controlsVisible10 false; tracked with 3 gives the reverse;
        // tracked with -1 gives both false.
        if ((dirtyFlags & 48) != 0) {
            int inventoryQuantity11 = variant5 != null ? variant5.getInventory_quantity() : 0;
            isVisible9 = (dirtyFlags & 16) != 0 && inventoryQuantity11 == 0;
            controlsVisible10 = (dirtyFlags & 32) != 0 && inventoryQuantity11 > 0;
        }
        // Untracked inventory always hides the status text and always shows the quantity controls.
        if ((dirtyFlags & 6) != 0) {
            if (tracked == 0) {
                isVisible9 = false;
            }
            if (untracked != 0) {
                controlsVisible10 = true;
            }
        } else {
            // With only bit 1 (handler) set, no view is updated below, so these values go unused.
            isVisible9 = false;
            controlsVisible10 = false;
        }
        if ((dirtyFlags & 6) != 0) {
            if (variant5 != null) {
                // a tracked variant without stock is shown as unavailable
                int available = variant5.getInventory_management() != null && variant5.getInventory_quantity() <= 0 ? 0 : 1;
                this.contentLayout.setBackgroundColor(ContextCompat.getColor(this.contentLayout.getContext(), available != 0 ? R.color.white : R.color.colorBackground));
            }
            // A null item shows 0 here.
            this.quantityText.setText(String.valueOf(quantity3));
            ListBindings.loadProductImage(this.imageView, product6, variant5);
            if (variant5 != null) {
                // Same availability test as the background: a tracked variant with 0 or fewer in
                // stock gets the hidden-product text color instead of the normal one.
                int available = variant5.getInventory_management() != null && variant5.getInventory_quantity() <= 0 ? 0 : 1;
                this.productTitleText.setTextColor(ContextCompat.getColor(this.productTitleText.getContext(), available != 0 ? R.color.colorTextProduct : R.color.colorHideProduct));
            }
            TextViewBindingAdapter.setText(this.productTitleText, productTitle4);
            TextViewBindingAdapter.setText(this.productNameText, variantTitle13);
            PriceBindings.setVariantPrice(this.priceText, variant5);
            PriceBindings.setComparePrice(this.stockText, variant5);
            ViewBindings.setVisible(this.statusText, isVisible9);
            ViewBindings.setVisible(this.outOfStockLayout, controlsVisible10);
        }
        // In this class only invalidateAll sets bit 4, so the listeners and the strike-through on
        // stockText are applied once per full refresh, not on each item change.
        if ((dirtyFlags & 4) != 0) {
            this.decrementButton.setOnClickListener(this.decrementListener);
            this.incrementButton.setOnClickListener(this.incrementListener);
            this.removeAllButton.setOnClickListener(this.removeAllListener);
            this.removeIcon.setOnClickListener(this.removeListener);
            ViewBindings.strikeThrough(this.stockText);
        }
    }

    @Override
    public boolean onFieldChange(int id, Object object, int change) {
        // No observable fields are registered (super gets 0), so there is no field change to react
        // to.
        return false;
    }

    @Override
    public void setModel(CartItem item) {
        // Flags bit 2 and notifies property 5, the same id that setVariable maps to this method.
        this.model = item;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void setSecondaryModel(CartHandler handler) {
        // executeBindings does not read bit 1 on its own, so a new handler changes no view;
        // onItemClick reads the handler directly on the next tap.
        this.handler = handler;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 4 rather than OR-ing it. Any pending 1 or 2 bit is dropped, which loses
            // nothing because bit 4 alone makes executeBindings redo every view.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    public final View.OnClickListener removeAllListener;
    public final View.OnClickListener decrementListener;
    public final View.OnClickListener incrementListener;
    public final View.OnClickListener removeListener;

    @Override
    public final void onItemClick(int listenerId, View view) {
        // Every case does nothing unless a handler is set, and the handler must be a CartViewModel
        // or the cast throws ClassCastException.
        switch (listenerId) {
            case 1: {
                CartHandler handler8 = this.handler;
                CartItem item2 = this.model;
                if (handler8 != null) {
                    CartViewModel model2 = (CartViewModel) handler8;
                    CartStore preferences11 = Application.getPreferences();
                    // Removes this line from the stored cart, then rechecks the free-shipping
                    // threshold against the smaller cart.
                    preferences11.remove(item2);
                    model2.checkFreeShipThreshold();
                }
                break;
            }
            case 2: {
                CartHandler handler = this.handler;
                CartItem item = this.model;
                if (handler != null) {
                    CartViewModel model = (CartViewModel) handler;
                    CartStore preferences2 = Application.getPreferences();
                    List<CartItem> cart3 = preferences2.getItems();
                    // indexOf gives -1 when the item is not in the stored list; then nothing is
                    // saved, but the threshold is still rechecked.
                    int i4 = preferences2.indexOf(cart3, item);
                    if (i4 != -1) {
                        cart3.get(i4).quantity = cart3.get(i4).quantity - 1;
                        int quan6 = cart3.get(i4).quantity;
                        // Example: quantity 1 becomes 0, so the line is removed rather than saved
                        // with zero.
                        if (quan6 <= 0) {
                            preferences2.remove(item);
                        } else {
                            preferences2.save(cart3);
                        }
                    }
                    model.checkFreeShipThreshold();
                }
                break;
            }
            case 3: {
                CartHandler handler7 = this.handler;
                CartItem item2 = this.model;
                if (handler7 != null) {
                    CartViewModel model2 = (CartViewModel) handler7;
                    CartStore preferences8 = Application.getPreferences();
                    List<CartItem> cart9 = preferences8.getItems();
                    int i10 = preferences8.indexOf(cart9, item2);
                    if (i10 != -1) {
                        // Unlike decrement, increment has no upper bound here.
                        cart9.get(i10).quantity = cart9.get(i10).quantity + 1;
                        preferences8.save(cart9);
                    }
                    model2.checkFreeShipThreshold();
                }
                break;
            }
            case 4: {
                CartHandler handler3 = this.handler;
                CartItem item4 = this.model;
                if (handler3 != null) {
                    CartViewModel model4 = (CartViewModel) handler3;
                    // Removes the line locally first. The item is then stamped with the current
                    // time before the Single is built, so CartUpdateSingle is constructed with the
                    // stamped item.
                    Application.getPreferences().remove(item4);
                    model4.checkFreeShipThreshold();
                    item4.timestamp = System.currentTimeMillis();
                    // The subscription is held in the view model's CompositeDisposable rather than
                    // in this binding; the consumers tagged 13 and 14 receive the success and the
                    // error.
                    CompositeDisposable disposables = model4.disposables;
                    CartRepository cartRepository = ServiceLocator.getInstance().cartRepository;
                    // sync the removal in the background, deliver the result on the main thread
                    disposables.add(new CartUpdateSingle(cartRepository, item4)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new CartConsumer(model4, 13), new CartConsumer(model4, 14)));
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setModel((CartItem) variable);
        }
        else if (25 == variableId) {
            setSecondaryModel((CartHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
