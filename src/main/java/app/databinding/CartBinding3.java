/*
 * Binds the cart screen to a CartViewModel. Six LiveData fields drive the included app bar title,
 * the included progress layout, the list adapter, the bottom bar and checkout button state, and
 * the amount text. executeBindings() re-registers each observed field in a numbered slot,
 * onFieldChange() turns a change in a slot into that slot's dirty bit, and the next pass updates
 * only the views whose masks match. On a checkout click, UpdateGate.isOpen() decides the path. If
 * it is open, a suggestions request starts on the io scheduler, and CartConsumer handles both
 * outcomes on the main thread. Otherwise a TypedCartItem event is sent.
 */
package app.databinding;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AdapterHolder;
import app.auth.SocialUser;
import app.checkout.PriceUtils;
import app.checkout2.Coupon;
import app.listener.ItemClickListener;
import app.remote.SearchGateway;
import app.ui2.ViewBindings;
import app.update.UpdateGate;
import cart.CartConsumer;
import cart.CartViewModel;
import cart.TypedCartItem;
import com.drabeno.gomistore.Application;
import com.drabeno.gomistore.R;

import java.util.List;
import java.util.Objects;

/**
 * Binds the cart screen. Dirty bits: 0 title, 1 voucher, 2 busy, 3 checked, 4 balance, 5 items, 6
 * view model replaced, 7 full rebind after invalidateAll(). Every mask in executeBindings() includes bits 6 and 7, so either
 * one refreshes every view.
 */
public class CartBinding3 extends LinearBaseBinding implements ItemClickListener.ItemClickHandler {

    /**
     * Sized for the ten entries of the bindings array, including the two include roots.
     */
    @NonNull
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    /**
     * Lists views that carry ids but no expressions. The one entry puts intoMoney at bindings
     * index 9, which the constructor hands to the superclass.
     */
    @NonNull
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final AppBarBinding2 cartAppbar;
    @Nullable
    public final BaseBooleanBinding progressingLayout;
    @Nullable
    public final RecyclerView cartList;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final TextView moneyText;
    @NonNull
    public final FrameLayout checkoutButton;
    @Nullable
    public final View.OnClickListener clickListener;
    public long mDirtyFlags;

    static {
        // The app bar include lives inside bindings[1] and is stored at index 7.
        sIncludes.setIncludes(1, new String[]{"cart_appbar_layout"}, new int[]{7}, new int[]{R.layout.cart_appbar_layout});
        // The progress overlay include lives inside bindings[2] and is stored at index 8.
        sIncludes.setIncludes(2, new String[]{"layout_progressing_transparent"}, new int[]{8},
                new int[]{R.layout.layout_progressing_transparent});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.intoMoney, 9);
    }

    public CartBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The views are mapped inside the this(...) argument because the superclass call must come
        // first and already needs bindings[9].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, CartBinding3.sIncludes, CartBinding3.sViewsWithIds));
    }

    private CartBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 equals the LiveData slots 0 to 5 that executeBindings() registers and onFieldChange() dispatches.
        super(bindingComponent, root, 6, (LinearLayout) bindings[9]);
        // invalidateAll() at the end assigns the flags outright, so this -1 becomes bit 7 alone before any
        // rebind.
        this.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Making this binding the include's container ties the include's rebinds to this binding.
        this.cartAppbar = (AppBarBinding2) bindings[7];
        if (cartAppbar != null) {
           setContainedBinding(cartAppbar);
        }

        ((RelativeLayout) bindings[2]).setTag(null);

        this.progressingLayout = (BaseBooleanBinding) bindings[8];
        if (progressingLayout != null) {
           setContainedBinding(progressingLayout);
        }
        this.cartList = (RecyclerView) bindings[3];
        this.cartList.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[4];
        this.bottomLayout.setTag(null);
        this.moneyText = (TextView) bindings[5];
        this.moneyText.setTag(null);
        this.checkoutButton = (FrameLayout) bindings[6];
        this.checkoutButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new app.listener.ItemClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(int pos, View view) {
        // The model is read at click time, so a click before any setViewModel() does nothing.
        CartViewModel viewModel = item;
        boolean variable = viewModel != null ? true : false;
        if (variable) {
            Objects.requireNonNull(viewModel);
            // When the gate is open, the request runs. Otherwise the model only receives a
            // TypedCartItem event built with 0.
            if (UpdateGate.isOpen()) {
                SocialUser session = Application.getPreferences().getSession();
                viewModel.showLoading();
                // subscribeOn moves the request onto the io scheduler. observeOn delivers both the
                // result and the error to the CartConsumer handlers on the main thread. The
                // disposable is kept in the model's disposables.
                viewModel.disposables.add(SearchGateway.getInstance().getSuggestions(session.token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CartConsumer(viewModel, 7), new CartConsumer(viewModel, 8)));
            } else {
                viewModel.event.sendEvent(new TypedCartItem<>(0));
            }
        }
    }

    @Override
    public void executeBindings() {
        boolean hasItems = false;
        boolean checkedAll = false;
        long totalRaw, payable, calc;
        long dirtyFlags;
        CartViewModel viewModel;
        String titleString = null;
        Boolean proValue = null;
        Boolean valueBool = null;
        long totalLong = 0L;
        long value = 0L;
        List list = null;
        AdapterHolder<Integer> adapter = null;
        Coupon voucherValue = null;

        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        viewModel = this.item;
        // This mask covers bits 0 to 7. When none are set, nothing is read and no view is touched,
        // apart from the includes' own pending work.
        if ((dirtyFlags & 0b11111111) != 0) {
            if ((dirtyFlags & 0b11000001) != 0) {
                LiveData titleField = null;
                if (viewModel != null) {
                    titleField = viewModel.title;
                }
                // Slot 0 now observes the current model's title, or nothing if the model is null.
                // A change there reaches onFieldChange() as case 0.
                this.updateLiveDataRegistration(0, titleField);
                if (titleField != null) {
                    titleString = (String) titleField.getValue();
                }
            }
            // This mask covers bits 1, 3, 4, 5, 6 and 7. Voucher, checked, balance and items are
            // read together because the amount text needs all four.
            if ((dirtyFlags & 0b11111010) != 0) {
                LiveData voucherField = null;
                LiveData itemsField = null;
                LiveData balanceField = null;
                LiveData checkedField = null;
                Long balanceValue = null;
                if (viewModel != null) {
                    voucherField = viewModel.voucher;
                    checkedField = viewModel.checked;
                    balanceField = viewModel.balance;
                    itemsField = viewModel.items;
                }
                // Slots 1, 3, 4 and 5 match the onFieldChange() cases and the bits their handlers
                // set.
                this.updateLiveDataRegistration(1, voucherField);
                this.updateLiveDataRegistration(3, checkedField);
                this.updateLiveDataRegistration(4, balanceField);
                this.updateLiveDataRegistration(5, itemsField);
                if (voucherField != null) {
                    voucherValue = (Coupon) voucherField.getValue();
                }
                if (checkedField != null) {
                    proValue = (Boolean) checkedField.getValue();
                }
                if (balanceField != null) {
                    balanceValue = (Long) balanceField.getValue();
                }
                if (itemsField != null) {
                    list = (List) itemsField.getValue();
                }
                // safeUnbox maps a null checked flag to false and a null balance to 0, so a
                // missing balance deducts nothing.
                checkedAll = ViewDataBinding.safeUnbox(proValue);
                totalLong = ViewDataBinding.safeUnbox(balanceValue);
                hasItems = false;
                // A null list counts as size 0. hasItems is computed only under bits 5 to 7, the
                // same mask that applies it, so a voucher-only change never writes the false
                // default to the views.
                if ((dirtyFlags & 0b11100000) != 0 && (list != null ? list.size() : 0) > 0) {
                    hasItems = true;
                }
            }
            if ((dirtyFlags & 0b11000100) != 0) {
                LiveData busyField = null;
                if (viewModel != null) {
                    busyField = viewModel.busy;
                }
                this.updateLiveDataRegistration(2, busyField);
                if (busyField != null) {
                    valueBool = (Boolean) busyField.getValue();
                }
            }
            // The adapter is a plain field, not LiveData, so it is re-read only for a new model or
            // a full rebind.
            if ((dirtyFlags & 0b11000000) != 0) {
                adapter = viewModel != null ? viewModel.adapter : null;
            }
        }
        if ((dirtyFlags & 0b11000001) != 0) {
            this.cartAppbar.setTitle(titleString);
        }
        if ((dirtyFlags & 0b11000100) != 0) {
            this.progressingLayout.setEnabled(valueBool);
        }
        if ((dirtyFlags & 0b11000000) != 0) {
            ViewBindings.bindAdapter(this.cartList, adapter);
        }
        if ((dirtyFlags & 0b11100000) != 0) {
            // Both follow hasItems: an empty or null list hides the bottom bar and disables
            // checkout.
            ViewBindings.setVisible(this.bottomLayout, hasItems);
            this.checkoutButton.setEnabled(hasItems);
        }
        if ((dirtyFlags & 0b11111010) != 0) {
            // With a null list, the amount text keeps its previous value.
            if (list != null) {
                value = PriceUtils.calculateDiscount(list, voucherValue);
                totalRaw = PriceUtils.calculateTotal(list);
                payable = totalRaw - value;
                calc = 0;
                if (checkedAll) {
                    calc = Math.min(totalLong, payable);
                }
                // Payable is the total minus the voucher discount, and when the checked flag is
                // true the balance covers up to all of it. For example, with a total of 10000 and
                // a discount of 1000, a balance of 5000 shows 4000. A balance of 12000 is capped
                // at 9000 and shows 0, and an unchecked flag shows 9000.
                this.moneyText.setText(PriceUtils.formatPrice(payable - calc));
            }
        }
        // The checkout listener is attached only on the full rebind after invalidateAll().
        if ((dirtyFlags & 0b10000000) != 0) {
            this.checkoutButton.setOnClickListener(this.clickListener);
        }
        // The includes run their pending bindings here, so the title and busy value set above
        // appear in this same pass.
        executeBindingsOn(this.cartAppbar);
        executeBindingsOn(this.progressingLayout);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the slot passed to updateLiveDataRegistration(). An unknown slot returns
        // false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return handleFieldTitle((MutableLiveData) object, fieldId);
            case 1 :
                return handleFieldVoucher((MutableLiveData) object, fieldId);
            case 2 :
                return handleFieldBusy((MutableLiveData) object, fieldId);
            case 3 :
                return handleFieldChecked((MutableLiveData) object, fieldId);
            case 4 :
                return handleFieldMoney((MutableLiveData) object, fieldId);
            case 5 :
                return handleFieldItems((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with fieldId 0. Only then is bit 0 set and true returned, so the
     * caller schedules a rebind that refreshes the app bar title.
     */
    private boolean handleFieldTitle(MutableLiveData object, int n) { //FIELD_TITLE
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0b00000001;
            }
            return true;
        } return false;
    }
    /**
     * Bit 1 matches only the amount mask 0b11111010, so a voucher change recomputes the price and
     * touches no other view.
     */
    private boolean handleFieldVoucher(MutableLiveData object, int n) { //FIELD_VOUCHER
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0b00000010;
            }
            return true;
        } return false;
    }
    /**
     * Bit 2 matches only the progress mask, so only the overlay's value is refreshed.
     */
    private boolean handleFieldBusy(MutableLiveData object, int n) { //FIELD_BUSY
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0b00000100;
            }
            return true;
        } return false;
    }
    /**
     * Bit 3 re-reads the checked flag, which decides whether the balance is deducted from the
     * amount.
     */
    private boolean handleFieldChecked(MutableLiveData object, int n) { //FIELD_CHECKED
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0b00001000;
            }
            return true;
        } return false;
    }
    /**
     * Bit 4 re-reads the balance, which caps the deduction when the checked flag is true.
     */
    private boolean handleFieldMoney(MutableLiveData object, int n) { //FIELD_MONEY
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0b00010000;
            }
            return true;
        } return false;
    }
    /**
     * Bit 5 is the only field bit in 0b11100000, so an items change updates the bottom bar and
     * checkout button as well as the amount.
     */
    private boolean handleFieldItems(MutableLiveData object, int n) { //FIELD_ITEMS
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0b00100000;
            }
            return true;
        } return false;
    }

    @Override
    public void setViewModel(@Nullable CartViewModel viewModel) {
        this.item = viewModel;
        synchronized (this) {
            // Bit 6 is in every mask in executeBindings(), so a new model re-reads every field and moves each
            // LiveData registration to it.
            this.mDirtyFlags |= 0b01000000;
        }
        // 49 is the id that setVariable() routes to this setter.
        this.notifyPropertyChanged(49);
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, since executeBindings() flushes both
        // includes.
        if (this.cartAppbar.hasPendingBindings()) {
            return true;
        }
        if (this.progressingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits are dropped. Bit 7 alone still triggers
            // every update in executeBindings(). The includes are reset as well.
            this.mDirtyFlags = 0b10000000;
        }
        this.cartAppbar.invalidateAll();
        this.progressingLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed on to both includes so they use the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.cartAppbar.setLifecycleOwner(lifecycleOwner);
        this.progressingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (49 == variableId) {
            setViewModel((CartViewModel) variable);
        }
        else {
            variableSet = false;
        }
        // Returns false for any id other than 49, and nothing is stored.
        return variableSet;
    }
}
