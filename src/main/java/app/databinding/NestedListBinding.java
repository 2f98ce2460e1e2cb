/*
 * Binds a card with an underlined title and a RecyclerView to an AdapterHolder. setViewModel()
 * marks bit 0x1 and schedules a rebind. The next pass hands the holder to bindAdapter(). The title
 * is underlined only on a full invalidation.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.drabeno.gomistore.R;

import app.ui2.ListBindings;
import app.ui2.ViewBindings;

public class NestedListBinding extends ProductViewModelBinding {

    public final android.widget.TextView titleText;
    public final androidx.recyclerview.widget.RecyclerView listView;

    // 0x1: view model, 0x2: initial binding
    public long dirtyFlags = -1L;

    public NestedListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: card root, title text and list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private NestedListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields, since no observable is watched.
        super(bindingComponent, root, 0);
        ((CardView) bindings[0]).setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.listView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.listView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable app.adapter.AdapterHolder ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Id 12 matches setVariable().
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.adapter.AdapterHolder viewModel = this.viewModel;

        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only with 0x2, so the underline is applied once per invalidateAll(), not on
            // each new holder.
            ListBindings.underline(this.titleText);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The 0x3 mask includes the initial bit, so bindAdapter() is also called before any
            // holder is set, with null.
            ViewBindings.bindAdapter(this.listView, viewModel);
        }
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
            // Assignment resets the flags to the initial bit alone, which both masks above
            // include.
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
        // Only id 12 is accepted; other ids return false.
        if (12 == variableId) {
            setViewModel((app.adapter.AdapterHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
