/*
 * Binds one AdapterHolder to a RecyclerView inside a CardView through the androidx data binding
 * cycle. setItems or invalidateAll marks a bit in mDirtyFlags and requests a rebind.
 * executeBindings later reads and clears those bits, then hands the holder to
 * ListBindings.bindAdapterWithDivider.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drabeno.gomistore.R;

import app.adapter.AdapterHolder;
import app.ui2.ListBindings;

public class CardRecyclerBinding2 extends ListBaseBinding {

    /**
     * Bit 1 means the items changed and bit 2 means a full refresh. The constructor replaces this
     * all-ones start value with bit 2 through invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final RecyclerView mboundView1;

    public CardRecyclerBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] views = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null);
        ((CardView)views[0]).setTag((Object)null);
        this.mboundView1 = (RecyclerView)views[1];
        this.mboundView1.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter that runs during binding
            // marks a fresh bit for the next pass and is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        AdapterHolder items = this.list;
        // Mask 3 covers both bits, so the adapter is rebound after setItems or after
        // invalidateAll; a null holder is passed on unchanged.
        if ((dirtyFlags & 3L) != 0L) {
            ListBindings.bindAdapterWithDivider(this.mboundView1, items);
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
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItems(AdapterHolder items) {
        this.list = items;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(12);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            setItems((AdapterHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
