/*
 * Binds a card layout whose inner LinearLayout carries a click listener, with an AccountListener
 * as its item. The constructor maps two views, builds one shared ItemClickListener and calls
 * invalidateAll, so the first executeBindings attaches that listener. setItem only stores the item
 * and marks bit 0x1, and no view reads the item during binding. The item is consulted when
 * onItemClick runs: it is cast to AccountViewModel, which then sends a ListHolder constructed with
 * 4 through its events.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.account.ListHolder;
import app.account.AccountListener;
import app.account.AccountViewModel;
import androidx.databinding.DataBindingComponent;
import app.listener.ItemClickListener;

import com.drabeno.gomistore.R;

public class CardClickBinding extends CardBindingBase implements ItemClickListener.ItemClickHandler {

    /**
     * Dirty bits: 0x1 means the item changed and 0x2 means a full rebind. The initial -1 marks
     * every bit until invalidateAll in the constructor overwrites it.
     */
    public long dirtyFlags = -1;
    public final LinearLayout container;
    public final View.OnClickListener clickListener;

    public CardClickBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null);
        ((CardView) bindings[0]).setTag(null);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created once, with this binding as its handler and id 1, so the same instance is
        // attached on every full rebind.
        clickListener = new app.listener.ItemClickListener(this, 1);
        invalidateAll();
    }



    @Override
    public final void onItemClick(int position, View v) {
        AccountListener action = mItem;
        boolean flag = action != null;
        // A null item makes the click a no-op. Otherwise the cast requires the item to be an
        // AccountViewModel and throws ClassCastException for any other AccountListener.
        if (flag) {
            ((AccountViewModel) action).events.sendEvent(new ListHolder<>(4));
        }
    }

    @Override
    public void setItem(AccountListener Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the lock before requestRebind, so the scheduled executeBindings
            // sees it; property id 25 is notified for item.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter running during binding sets
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Only a full invalidation (0x2) attaches the listener, so setItem's 0x1 bit alone changes
        // nothing on screen.
        if ((dirtyFlags & 0x2L) != 0) {
                    this.container.setOnClickListener(clickListener);
        }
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
            // Assigning replaces any pending 0x1, which executeBindings does not test anyway.
            dirtyFlags = 0x2L;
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
        // 25 is this layout's item variable id. Any other id leaves the binding untouched and
        // returns false.
        if (25 == variableId) {
            setItem((AccountListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
