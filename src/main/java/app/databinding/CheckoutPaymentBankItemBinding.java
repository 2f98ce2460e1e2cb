/*
 * Binds a PaymentEntry to a logo ImageView and forwards a tap on the row to a
 * PaymentSelectListener. setSummary stores the entry and sets dirty bit 1; setItem stores the
 * listener and sets bit 2. executeBindings uses bit 4 to attach the click listener once, and bit 1
 * or 4 to load the logo from entry.value as a drawable resource. The listener is read only at tap
 * time, so replacing it needs no redraw.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.checkout4.PaymentEntry;
import app.checkout4.PaymentSelectListener;
import app.listener.ItemClickListener;

import com.drabeno.gomistore.R;

/**
 * One bank of the ATM bank list (checkout_payment_bank_item): the bank logo. A tap hands the bank
 * to the PaymentSelectListener.
 */
public class CheckoutPaymentBankItemBinding extends ReviewBindingBase implements ItemClickListener.ItemClickHandler {
    public long mDirtyFlags;
    public final ImageView logoImage;
    public final View.OnClickListener clickListener;

    public CheckoutPaymentBankItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private CheckoutPaymentBankItemBinding(DataBindingComponent bindingComponent, View view, Object[] arr) {
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        ((View) arr[0]).setTag(null);
        this.logoImage = (ImageView) arr[1];
        this.logoImage.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The ItemClickListener calls back into onItemClick here, but it only takes effect after
        // the first pass sets it on the root.
        this.clickListener = new ItemClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View view) {
        PaymentSelectListener listener = this.mItem;
        PaymentEntry entry = this.mSummary;
        if (listener != null) {
            // The entry may be null if setSummary was never called; it is passed on as is.
            listener.onSelected(entry);
        }
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PaymentEntry entry = this.mSummary;
        // 1 is the bank, 4 the full rebind.
        if ((mDirtyFlags & 4L) != 0L) {
            ((View) this.getRoot()).setOnClickListener(this.clickListener);
        }
        // With a null entry nothing is set, so the image view keeps whatever image it already
        // shows.
        if ((mDirtyFlags & 5L) != 0L && entry != null) {
            this.logoImage.setImageResource(entry.value);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 means a full rebind: the first pass after construction attaches the click
            // listener and, if an entry is set, shows its logo.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSummary(PaymentEntry summary) {
        this.mSummary = summary;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(44);
        this.requestRebind();
    }

    @Override
    public void setItem(PaymentSelectListener item) {
        this.mItem = item;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(25);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 44 goes to setSummary and id 25 to setItem; each cast throws if the value has another
        // type.
        if (44 == variableId) {
            setSummary((PaymentEntry) variable);
        }
        else if (25 == variableId) {
            setItem((PaymentSelectListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
