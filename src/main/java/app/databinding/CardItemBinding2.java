/*
 * Binds a card list item whose click sends a tab-selection event. The constructor wraps this
 * binding in an ItemClickListener, and invalidateAll sets bit 0x2 so the first executeBindings
 * attaches that listener to the inner LinearLayout. setItem only stores the item and raises 0x1.
 * onItemClick reads the current item at click time, casts it to AccountViewModel and sends a
 * ListHolder(0) through its tabSelection. Nothing is observed, so onFieldChange never reports a
 * change.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.account.AccountListener;
import app.account.AccountViewModel;
import app.account.ListHolder;
import app.listener.ItemClickListener;

import com.drabeno.gomistore.R;

/**
 * Dirty bits: 0x1 is a new item and 0x2 is the initial pass set by invalidateAll().
 */
public class CardItemBinding2 extends UserPropertyValidator implements ItemClickListener.ItemClickHandler {

    /**
     * Overwritten with 0x2 by the constructor's invalidateAll().
     */
    public long mDirtyFlags = -1;

    public final LinearLayout container;

    public final View.OnClickListener clickListener;

    public CardItemBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the CardView root, 1 the LinearLayout that receives clicks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private CardItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        ((CardView) bindings[0]).setTag(null);
        container = (LinearLayout) bindings[1];
        container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created once and reused for the binding's whole lifetime, so one attachment is enough.
        clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View view) {
        final AccountListener item = this.item;
        // With no item set, a click does nothing.
        final boolean itemChange = item != null;
        if (itemChange) {
            // The item must be an AccountViewModel; any other AccountListener makes this cast
            // throw.
            final AccountViewModel accountState = (AccountViewModel) item;
            accountState.tabSelection.sendEvent(new ListHolder(0));
        }
    }

    @Override
    public void setItem(@Nullable AccountListener item) {
        // The item is stored before the flag is raised. onItemClick reads this.item at click time,
        // so executeBindings() has nothing to do for bit 0x1.
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the initial pass attaches the listener.
        if ((dirtyFlags & 0x2L) != 0) {
            container.setOnClickListener(clickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR: a pending 0x1 is dropped, which loses nothing because that bit
            // has no work in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 25 is accepted; other ids return false.
        boolean variableSet = true;
        if (25 == variableId) {
            setItem((AccountListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
