/*
 * Binds a card with a coin switch to a CartViewModel. The two texts show how many coins can be
 * applied to the cart, and the switch mirrors and writes back the checkedAll flag. Four LiveData
 * fields are observed as local ids 0 to 3 (voucher, checkedAll, totalAmount and cart items),
 * marking bits 1, 2, 4 and 8; a new view model sets bit 16 and invalidateAll sets bit 32.
 * executeBindings snapshots the bits, reads all four values together, and updates each view only
 * when one of its inputs changed. A user toggle runs both onItemChecked and the inverse callback.
 */
package app.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.drabeno.gomistore.Application;
import com.drabeno.gomistore.R;

import app.checkout.PriceUtils;
import app.checkout2.Coupon;
import app.listener.CheckedChangeListener;
import androidx.lifecycle.MutableLiveData;
import cart.CartItem;
import cart.CartViewModel;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import java.util.List;
import java.util.Objects;

public class CoinSwitchBinding extends BaseFilterBinding implements CheckedChangeListener.CheckedHandler {

    public long dirtyFlags = -1;

    public final TextView discountText;
    public final TextView totalText;
    public final Switch coinSwitch;

    public final CompoundButton.OnCheckedChangeListener switchListener;
    /**
     * Inverse binding callback: copies the switch's checked state into filter.checkedAll, and does
     * nothing when the view model or that LiveData is null.
     */
    public InverseBindingListener switchCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = coinSwitch.isChecked();

            CartViewModel filter = CoinSwitchBinding.this.filter;

            boolean hasFilter = filter != null;

            if (hasFilter) {
                MutableLiveData<Boolean> checkedAll = filter.checkedAll;

                boolean hasField = checkedAll != null;

                if (hasField) {
                    checkedAll.setValue(checked);
                }
            }
        }
    };

    public CoinSwitchBinding(DataBindingComponent component, View view) {
        // 4 is the count of observed LiveData fields.
        super(component, view, 4);
        Object[] objects = ViewDataBinding.mapBindings(component, view, 4, null, null);

        CardView cardView = (CardView)objects[0];
        cardView.setTag(null);

        discountText = (TextView)objects[1];
        discountText.setTag(null);

        totalText = (TextView)objects[2];
        totalText.setTag(null);

        coinSwitch = (Switch)objects[3];
        coinSwitch.setTag(null);

        view.setTag(R.id.dataBinding, this);
        switchListener = new CheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemChecked(int pos, CompoundButton button, boolean checked) {
        CartViewModel filter = this.filter;

        boolean hasFilter = filter != null;

        if (hasFilter) {
            Objects.requireNonNull(filter);
            // Only turning the switch on calls applyCoin; turning it off does nothing here apart
            // from the checkedAll write-back.
            if (checked) {
                filter.applyCoin();
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            dirtyFlags = 0;
        }

        CartViewModel filter = this.filter;
        long coinAmount = 0L;
        Coupon voucher = null;
        List<CartItem> items = null;

        boolean coinChecked = false;

        // 63 covers every bit, so all four LiveData are re-registered and read together whenever
        // anything changed.
        long changed = dirty & 63;
        if (changed != 0) {
            LiveData<Coupon> voucherLiveData = filter != null ? filter.voucherLiveData : null;
            LiveData<Boolean> checkedAll = filter != null ? filter.checkedAll : null;
            LiveData<Long> totalAmount = filter != null ? filter.totalAmount : null;
            LiveData<List<CartItem>> cartItemsLiveData = filter != null ? filter.cartItemsLiveData : null;
            updateLiveDataRegistration(0, voucherLiveData);
            updateLiveDataRegistration(1, checkedAll);
            updateLiveDataRegistration(2, totalAmount);
            updateLiveDataRegistration(3, cartItemsLiveData);

            Coupon coupon = voucherLiveData != null ? voucherLiveData.getValue() : null;
            Boolean flag = checkedAll != null ? checkedAll.getValue() : null;
            Long aLong = totalAmount != null ? totalAmount.getValue() : null;
            List<CartItem> list = cartItemsLiveData != null ? cartItemsLiveData.getValue() : null;

            // Null values unbox to false and 0.
            coinChecked = ViewDataBinding.safeUnbox(flag);
            coinAmount = ViewDataBinding.safeUnbox(aLong);

            items = list;
            voucher = coupon;
        }

        // 61 is every bit except 2, because the coin count text does not depend on the switch
        // state.
        changed = dirty & 61;
        if (changed != 0) {

            TextView textView = discountText;
            // Nothing is written until the cart items value exists, so the texts keep their last
            // content.
            if (items != null) {
                // For example, items totalling 1000 with a voucher discount of 200 and a coin
                // amount of 1500 give min(1500, 800) = 800.
                long discount = PriceUtils.calculateDiscount(items, voucher);
                long total = PriceUtils.calculateTotal(items);
                // the coins used never exceed the amount left after the discount
                long amount = Math.min(coinAmount, total - discount);
                Object[] objects = new Object[] {Long.valueOf(amount)};
                Application app = Application.getInstance();
                // The amount is formatted into the cart_payment_coin string resource taken from
                // the application.
                String format = String.format(app.getString(R.string.cart_payment_coin), objects);
                textView.setText(format);
            }
        }

        // 63 includes bit 2 because the text color follows the switch state.
        changed = dirty & 63;
        if (changed != 0) {

            TextView textView = totalText;
            if (items != null) {

                long discount = PriceUtils.calculateDiscount(items, voucher);
                long total = PriceUtils.calculateTotal(items);
                long amount = Math.min(coinAmount, total - discount);
                String format = PriceUtils.formatPrice(amount);
                // The price is wrapped as "[-", then the formatted amount, then "]"; an amount of
                // 800 gives "[-", formatPrice(800) and "]".
                StringBuilder sb = new StringBuilder("[-");
                sb = sb.append(format);
                sb = sb.append("]");
                String string = sb.toString();
                textView.setText(string);
                // The primary color is used when coins are applied, the normal color otherwise.
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), coinChecked ? R.color.colorTextPrimary : R.color.colorTextNormal));
            }
        }

        // 50 is bits 2, 16 and 32: checkedAll changed, a new view model arrived, or a full
        // invalidate happened.
        changed = dirty & 50;
        if (changed != 0) {
            boolean flag = coinSwitch.isChecked();
            // Skipped when the switch already shows the value, for example right after a user tap
            // wrote that value back through the inverse callback.
            if (flag != coinChecked) {
                coinSwitch.setChecked(coinChecked);
            }

        }

        // The listeners are set once per full invalidate.
        changed = dirty & 32;
        if (changed != 0) {
            CompoundButton.OnCheckedChangeListener listener = switchListener;
            InverseBindingListener callback = switchCallback;
            // switchCallback starts non-null, so the plain listener path applies only if it has
            // been cleared. setListeners combines both, so a toggle runs onItemChecked and also
            // writes back to checkedAll.
            if (callback == null) {
                coinSwitch.setOnCheckedChangeListener(listener);
            } else {
                CompoundButtonBindingAdapter.setListeners(coinSwitch, listener, callback);
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean flag = false;
        // Local ids 0 to 3 map to bits 1, 2, 4 and 8. Only fieldId 0 counts, and unknown ids
        // return false.
        switch (localFieldId) {
            default:
                return flag;
            case 0:
                MutableLiveData field = (MutableLiveData)object;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1;
                        flag = true;
                    }
                }
                return flag;
            case 1:
                MutableLiveData field2 = (MutableLiveData)object;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2;
                        flag = true;
                    }
                }
                return flag;
            case 2:
                MutableLiveData field3 = (MutableLiveData)object;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4;
                        flag = true;
                    }
                }
                return flag;
            case 3:
                MutableLiveData field4 = (MutableLiveData)object;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8;
                        flag = true;
                    }
                }
                return flag;
        }
    }

    @Override
    public void setFilter(CartViewModel filter) {
        this.filter = filter;
        synchronized (this) {
            // Bit 16 re-registers all four LiveData on the new view model.
            dirtyFlags |= 16;
        }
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
            // Bit 32 passes every mask, including the listener setup.
            dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 49 is the id for the filter; other ids return false.
        if (49 == variableId) {
            setFilter((CartViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
