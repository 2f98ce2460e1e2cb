/*
 * Binds a card whose inner LinearLayout gets an ItemClickListener wrapping this binding, so a
 * click reaches onItemClick, which sends a ListHolder event through the bound item's view model
 * when an item is set. Changes are kept in a bit mask, with bit 1 for a new item and bit 2 from
 * invalidateAll. Setters mark bits and request a rebind, and executeBindings takes and clears the
 * mask under the object lock.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.drabeno.gomistore.R;

import app.account.AccountListener;
import app.account.AccountViewModel;
import app.account.ListHolder;
import app.listener.ItemClickListener;
import app.ui.ScreenViewModel;
import androidx.databinding.DataBindingComponent;

import java.util.Objects;

public class CardClickBinding2 extends BaseResultBinding implements ItemClickListener.ItemClickHandler {

    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces it with 2.
     */
    public long dirtyFlags = -1;

    public final LinearLayout root;

    public final View.OnClickListener clickHandler;

    public CardClickBinding2(DataBindingComponent component, View view) {
        super(component, view, 0);
        Object[] objects = ViewDataBinding.mapBindings(component, view, 2, null, null);

        CardView cardView = (CardView)objects[0];
        cardView.setTag(null);

        root = (LinearLayout)objects[1];
        root.setTag(null);

        view.setTag(R.id.dataBinding, this);
        clickHandler = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int pos, View view) {
        AccountListener item = this.item;

        boolean hasItem = item != null;

        if (hasItem) {
            // The item must be an AccountViewModel here, because the event is sent through its
            // events field.
            ScreenViewModel viewModel = (AccountViewModel) item;
            Objects.requireNonNull(viewModel);
            ListHolder event = new ListHolder<>(15);
            viewModel.events.sendEvent(event);
        }
    }

    @Override
    public void setItem(AccountListener item) {
        this.item = item;
        synchronized (this) {
            // Bit 1 only makes the binding pending; executeBindings ignores it because the item is
            // read at click time and is not bound to any view.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            dirtyFlags = 0;
        }

        // Only bit 2 attaches the listener. setItem alone leaves dirty at 1, and 1 & 2 is 0, so no
        // view is touched.
        long listenerDirty = dirty & 2;
        if (listenerDirty != 0) {
            root.setOnClickListener(clickHandler);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 25 returns false, so the caller knows this binding did not take the
        // variable.
        if (25 == variableId) {
            setItem((AccountListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
