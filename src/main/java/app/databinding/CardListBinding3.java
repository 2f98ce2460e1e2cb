/*
 * Binds a card holding a RecyclerView to an AdapterHolder kept in the inherited mItem. setItem
 * stores the holder, sets dirty bit 0x1 and requests a rebind. executeBindings then passes the
 * holder to ViewBindings.bindAdapter whenever the item bit or the full-rebind bit 0x2 is set. The
 * constructor's invalidateAll guarantees one initial pass.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AdapterHolder;
import androidx.databinding.DataBindingComponent;
import app.ui2.ViewBindings;

import com.drabeno.gomistore.R;

public class CardListBinding3 extends ItemViewModelBinding {

    /**
     * Dirty bits: 0x1 item changed, 0x2 full rebind. The initial -1 marks everything until the
     * constructor's invalidateAll sets 0x2.
     */
    public long dirtyFlags = -1;
    public final RecyclerView recyclerView;

    public CardListBinding3(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null);
        ((CardView) bindings[0]).setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setItem(AdapterHolder Item) {
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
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
        AdapterHolder item = this.mItem;

        // Mask 0x3 covers both bits, so a full invalidate and an item change each rebind the
        // adapter. With no item set, bindAdapter receives null.
        if ((dirtyFlags & 0x3L) != 0) {
                    ViewBindings.bindAdapter(this.recyclerView, item);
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
            // Assigning rather than OR-ing drops a pending item bit, but 0x2 alone still passes
            // the 0x3 test, so the adapter is rebound anyway.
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
        // Variable id 12 is the item for this layout and matches the id setItem notifies. Other
        // ids return false.
        if (12 == variableId) {
            setItem((AdapterHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
