/*
 * Fills a card's RecyclerView from an AdapterHolder that arrives through setPrice or through
 * setVariable with id 12. Each set marks a dirty bit and requests a rebind. executeBindings takes
 * and clears the bits under a lock and hands the holder to ViewBindings.bindAdapter.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.drabeno.gomistore.R;

import app.adapter.AdapterHolder;
import androidx.databinding.DataBindingComponent;
import app.ui2.ViewBindings;

public class RecyclerCardBinding extends PriceBinding {
    /**
     * Bit 1 is a new holder and bit 2 a full invalidation. invalidateAll in the constructor
     * overwrites this value with 2.
     */
    public long mDirtyFlags = -1;
    public final RecyclerView mboundView1;

    public RecyclerCardBinding(DataBindingComponent bindingComponent, View root) {
        // Two views are mapped: the CardView root at index 0 and the RecyclerView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private RecyclerCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((CardView) bindings[0]).setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setPrice(AdapterHolder Price) {
        this.mPrice = Price;
        synchronized (this) {
            // OR-ing preserves a full invalidation that is still pending.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        // The adapter is not touched here; it is applied on the next executeBindings pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing under the setter's lock means a holder set during this pass triggers
            // another pass.
            this.mDirtyFlags = 0;
        }
        AdapterHolder price = this.mPrice;
        // Before any setPrice call, dirtyFlags is 2 and 2 & 3 is nonzero, so a null holder is
        // bound once; later a null holder is passed on unchanged.
        if ((dirtyFlags & 3) != 0) {
            ViewBindings.bindAdapter(this.mboundView1, price);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            setPrice((AdapterHolder) variable);
        }
        else {
            // Unknown ids return false.
            variableSet = false;
        }
        return variableSet;
    }
}
