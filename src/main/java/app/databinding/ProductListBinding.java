/*
 * Binds a root RecyclerView to an AdapterHolder by passing the holder to bindAdapter(). This
 * happens on the initial pass and after each setViewModel(), which marks bit 0x1.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drabeno.gomistore.R;

import app.ui2.ViewBindings;

public class ProductListBinding extends MenuItemBinding {

    public final androidx.recyclerview.widget.RecyclerView list;

    // 0x1: view model, 0x2: initial binding
    public long dirtyFlags = -1L;

    public ProductListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root view, which is the list itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ProductListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields, since no observable is watched.
        super(bindingComponent, root, 0);
        this.list = (androidx.recyclerview.widget.RecyclerView) bindings[0];
        this.list.setTag(null);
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

        if ((dirtyFlags & 0x3L) != 0) {
            // The 0x3 mask includes the initial bit, so bindAdapter() is first called before a
            // holder is set, with null.
            ViewBindings.bindAdapter(this.list, viewModel);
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
            // Assignment to 0x2 alone still satisfies the 0x3 mask.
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
