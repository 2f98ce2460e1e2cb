/*
 * Binds a card showing one coupon: its code, message, voucher price and an action text. A tap on
 * the action text goes to the cart view model. Setting the coupon marks bit 0x2, and the next pass
 * refreshes the background and all texts. Setting the view model marks 0x1 only and changes no
 * view, because onItemClick() reads it when the tap happens. A tap either removes the coupon, if
 * it is the one held in shippingLiveData, or requests cart data with its code.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.drabeno.gomistore.R;

import app.ui2.PriceBindings;

public class FreeShipItemBinding extends DetailViewModelBinding implements app.listener.ItemClickListener.ItemClickHandler {

    public final android.widget.LinearLayout container;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView priceText;
    public final android.widget.TextView actionText;
    /**
     * Callback id 1. Clicks on the action text arrive at onItemClick().
     */
    public final android.view.View.OnClickListener clickListener;

    // 0x1: view model, 0x2: coupon, 0x4: initial binding
    public long dirtyFlags = -1L;

    public FreeShipItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots in order: card root, container, title, subtitle, price and action text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private FreeShipItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields, since nothing here is observed; onFieldChange() always returns false.
        super(bindingComponent, root, 0);
        ((CardView) bindings[0]).setTag(null);
        this.container = (android.widget.LinearLayout) bindings[1];
        this.container.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[4];
        this.priceText.setTag(null);
        this.actionText = (android.widget.TextView) bindings[5];
        this.actionText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new app.listener.ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean detailViewModelApplied = false;
        android.graphics.drawable.Drawable containerBackground = null;
        java.lang.String detailViewModelMessage = null;
        java.lang.String detailViewModelCode = null;
        app.checkout2.Coupon detailViewModel = this.detailViewModel;

        // Runs for a coupon change or the initial pass. A view-model-only change (0x1) skips the
        // whole refresh.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null coupon, code and message stay null and applied stays false, so the card
            // gets the inactive background.
            if (detailViewModel != null) {
                detailViewModelMessage = detailViewModel.message;
                detailViewModelCode = detailViewModel.getCode();
                detailViewModelApplied = detailViewModel.applied;
            }
            if (detailViewModelApplied) {
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }
            Context context;
            int backgroundRes;
            // Example: applied true selects bg_free_ship_active; false selects bg_free_ship. Both
            // are resolved with the container's context.
            if (detailViewModelApplied) {
                context = container.getContext();
                backgroundRes = R.drawable.bg_free_ship_active;
            }
            else {
                context = container.getContext();
                backgroundRes = R.drawable.bg_free_ship;
            }
            containerBackground = AppCompatResources.getDrawable(context, backgroundRes);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.container.setBackground(containerBackground);
            TextViewBindingAdapter.setText(this.titleText, detailViewModelCode);
            // The message goes through setHsdDate() instead of plain setText(), and the whole
            // coupon object is handed to setVoucherText().
            PriceBindings.setHsdDate(this.subtitleText, detailViewModelMessage);
            PriceBindings.setVoucherText(this.priceText, detailViewModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The click listener is attached once, on the initial pass.
            this.actionText.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void onItemClick(int position, android.view.View view) {
        // Both values are read at click time, so a later setViewModel() or setDetailViewModel()
        // takes effect without a rebind.
        cart.CartHandler viewModel = this.viewModel;
        app.checkout2.Coupon detailViewModel = this.detailViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // A tap with no view model does nothing. With a view model, the coupon must already be
        // set, because getCode() is called on it without a null check.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // The handler must actually be a CartViewModel; any other CartHandler throws
            // ClassCastException here.
            cart.CartViewModel cartViewModel = (cart.CartViewModel) viewModel;
            // Tapping the coupon that is already applied removes it, any other coupon gets applied
            if (cartViewModel.shippingLiveData.getValue() != null
                    && TextUtils.equals(detailViewModel.getCode(), cartViewModel.shippingLiveData.getValue().getCode())) {
                // The shipping value is cleared first, then the shipping checks are cleared
                // through the view model.
                cartViewModel.shippingLiveData.setValue(null);
                cartViewModel.clearShippingChecks();
            }
            else {
                // Any coupon other than the currently held one, or any coupon when none is held,
                // is requested by its code.
                cartViewModel.fetchCartData(detailViewModel.getCode());
            }
        }
    }

    @Override
    public void setDetailViewModel(@Nullable app.checkout2.Coupon DetailViewModel) {
        this.detailViewModel = DetailViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Id 18 matches the coupon branch in setVariable().
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable cart.CartHandler ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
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
            // Resets to the initial bit only. The 0x6 and 0x4 masks both still fire on the next
            // pass.
            dirtyFlags = 0x4L;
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
        // Id 18 carries the coupon and id 25 the cart handler. Anything else returns false.
        if (18 == variableId) {
            setDetailViewModel((app.checkout2.Coupon) variable);
        }
        else if (25 == variableId) {
            setViewModel((cart.CartHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
