/*
 * Binds a layout holding one clickable text view to a CartHandler config. A full invalidation
 * attaches a click listener to the text. A click posts event code 1 through EventPoster to the
 * default greenrobot EventBus, but only when a config is set. Setters mark bits in dirtyFlags and
 * request a rebind; executeBindings takes and clears those bits, and the listener is attached only
 * when the full-invalidation bit 0x2 is among them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.listener.ItemClickListener;
import cart.CartHandler;
import cart.CartViewModel;

import com.drabeno.gomistore.R;

import java.util.Objects;

import androidx.databinding.DataBindingComponent;

public class ClickableTextBinding extends ConfigBinding implements ItemClickListener.ItemClickHandler {

    /**
     * Bit 0x1 marks a new config and 0x2 a full invalidation. The constructor's invalidateAll
     * replaces the all-ones start value with 0x2.
     */
    public long dirtyFlags = -1;

    public final TextView actionButton;

    public final View.OnClickListener clickListener;

    public ClickableTextBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);

        // Two views are mapped: index 0 is the root LinearLayout and index 1 the action text.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null);
        ((LinearLayout) bindings[0]).setTag(null);
        actionButton = (TextView) bindings[1];
        actionButton.setTag(null);

        view.setTag(R.id.dataBinding, this);
        // Created once and handed this object as its handler. It is attached to the text view only
        // in the first binding pass.
        this.clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int pos, View view) {
        CartHandler config = this.config;
        if (config != null) {
            // The cast throws ClassCastException if the config is any other CartHandler type, so
            // only a CartViewModel config gets as far as posting the event.
            Objects.requireNonNull((CartViewModel) config);
            EventPoster.post(1, org.greenrobot.eventbus.EventBus.getDefault());
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setConfig(CartHandler config) {
        this.config = config;
        synchronized (this) {
            // Setting a config only marks bit 0x1, which executeBindings never tests. The config
            // is read at click time instead, so no view needs updating.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are taken and cleared under the lock, so a setter that runs during binding
            // sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            this.actionButton.setOnClickListener(this.clickListener);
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
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 25 (the config) is known here. Any other id returns false so the caller
        // can tell it was not applied.
        if (25 == variableId) {
            setConfig((CartHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
