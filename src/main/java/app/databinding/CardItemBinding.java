/*
 * Concrete binding for a clickable settings card that tracks pending work in a dirty-flag bitmask.
 * On a click it sends an AccountEvent carrying the selected customer through the account view
 * model's event stream. setSettings, or setVariable with id 25, stores the listener.
 * executeBindings attaches the click listener only on a full invalidation.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.drabeno.gomistore.R;

import java.util.Objects;

import account.AccountEvent;
import app.account.AccountListener;
import app.account.AccountViewModel;
import app.ui.BooleanArray;
import app.ui.SingleLiveEvent;
import app.listener.ItemClickListener;

public class CardItemBinding extends SettingsBinding implements ItemClickListener.ItemClickHandler {

    public final LinearLayout mboundView0;
    public final View.OnClickListener mCallback24;
    /**
     * Bit 1 means settings changed and bit 2 means a full rebind. The constructor's invalidateAll
     * replaces the starting value of -1 with 2.
     */
    public long mDirtyFlags = -1L;

    public CardItemBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // Two slots are mapped: slot 0 is the CardView root and slot 1 is the inner LinearLayout
        // that receives clicks.
        final Object[] bindings = ViewDataBinding.mapBindings(component, root, 2, null, null);
        ((CardView) bindings[0]).setTag(null);
        this.mboundView0 = (LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source id 1 routes clicks from the card back to onItemClick.
        this.mCallback24 = new ItemClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void setSettings(AccountListener settings) {
        super.settings = settings;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(25);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Only bit 2 attaches the listener. A settings change (bit 1) updates no view, because the
        // click handler reads super.settings at click time.
        if ((dirtyFlags & 2L) != 0L) {
            this.mboundView0.setOnClickListener(this.mCallback24);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        AccountListener settings = super.settings;
        boolean valid = settings != null;
        if (valid) {
            // The handler works only with an AccountViewModel, whose selectedCustomer becomes the
            // event data and whose events stream carries the event.
            final AccountViewModel base = (AccountViewModel) settings;
            Objects.requireNonNull(base);
            BooleanArray event = new AccountEvent<>(3);
            event.data = base.selectedCustomer;
            ((SingleLiveEvent) base.events).sendEvent(event);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 25 is accepted. Any other id returns false, so the caller can tell that
        // the variable was not set.
        if (25 == variableId) {
            setSettings((AccountListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
