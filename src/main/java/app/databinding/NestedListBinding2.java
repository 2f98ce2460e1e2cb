/*
 * Binds a card holding one RecyclerView to an AdapterHolder. setModel and invalidateAll set dirty
 * bits, and executeBindings hands the current holder to ViewBindings.bindAdapter.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AdapterHolder;
import app.ui2.ViewBindings;
import com.drabeno.gomistore.R;

public class NestedListBinding2 extends SliderItemBinding {
    public final RecyclerView itemList;

    /**
     * Bit 1 means the holder was set and bit 2 means a full refresh. The -1 start value is
     * replaced by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1;
    public NestedListBinding2(DataBindingComponent bc, View view) {
        super(bc, view, 0);
        Object[] bindings = ViewDataBinding.mapBindings(bc, view, 2, null, null);
        ((CardView) bindings[0]).setTag(null);
        this.itemList = (RecyclerView) bindings[1];
        this.itemList.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setModel(AdapterHolder adapter) {
        this.model = adapter;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AdapterHolder adapter2 = this.model;
        // Mask 3 matches either bit, so a null holder is also passed on to bindAdapter.
        if ((dirtyFlags & 3) != 0) {
            ViewBindings.bindAdapter(this.itemList, adapter2);
        }
    }

    @Override
    public boolean onFieldChange(int id, Object object, int change) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 12 is accepted, the same id setModel notifies.
        if (12 == variableId) {
            setModel((AdapterHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
