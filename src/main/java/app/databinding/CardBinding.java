/*
 * Holds the single text view of a card layout and underlines it through ListBindings.underline()
 * whenever a full rebind runs. It has no variables and observes nothing, so its dirty state comes
 * only from invalidateAll().
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.ui2.ListBindings;
import com.drabeno.gomistore.R;

/**
 * Only dirty bit 0, set by invalidateAll(), is ever used. The underline is applied once per full rebind, and
 * nothing else changes this view.
 */
public class CardBinding extends EmptyBaseBinding2 {

    @NonNull
    public final TextView labelText;
    public long mDirtyFlags;

    public CardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Replaced by bit 0 alone when invalidateAll() runs at the end of this constructor.
        this.mDirtyFlags = -1L;
        // Index 0 is the CardView root and index 1 is the label. The card is not kept as a field
        // once its tag is cleared.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null);
        ((CardView) bindings[0]).setTag(null);
        this.labelText = (TextView) bindings[1];
        this.labelText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a concurrent invalidateAll() is
            // never lost between the read and the reset.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0b0000000000000000000000000000000000000000000000000000000000000001) != 0) {
            ListBindings.underline(this.labelText);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observable slots, so no field id can arrive and the result is
        // always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true only between an invalidateAll() and the executeBindings() that consumes
            // its bit.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0b0000000000000000000000000000000000000000000000000000000000000001L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
