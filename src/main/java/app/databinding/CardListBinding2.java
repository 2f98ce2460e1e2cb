/*
 * Binds a card layout holding one RecyclerView to the inherited voucherState adapter holder, which
 * goes to ViewBindings.bindAdapter whenever it is set or the whole binding is invalidated. Setters
 * and invalidateAll mark bits in mDirtyFlags and call requestRebind, and executeBindings later
 * takes the flags under the lock and acts on them. No fields are observed, so onFieldChange always
 * returns false.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AdapterHolder;
import app.ui2.ViewBindings;

import com.drabeno.gomistore.R;

public class CardListBinding2 extends VoucherBaseBinding {
    /**
     * Bit 1 means voucherState changed and bit 2 means a full rebind; -1 marks everything dirty
     * until the constructor's invalidateAll narrows it to 2.
     */
    public long mDirtyFlags;
    public final RecyclerView recyclerView;
    public CardListBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }
    private CardListBinding2(DataBindingComponent bindingComponent, View view, Object[] arr) {
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        ((CardView) arr[0]).setTag(null);
        this.recyclerView = (RecyclerView) arr[1];
        this.recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    @Override
    public void executeBindings() {
        long mDirtyFlags;
        // Reading and clearing the flags together under the lock means a setter running meanwhile
        // sets a fresh bit for the next pass instead of losing it.
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AdapterHolder voucherState = this.voucherState;
        if ((mDirtyFlags & 3L) != 0L) {
            // Mask 3 covers both bits, so a new holder or a full rebind hands the current holder
            // over, null included.
            ViewBindings.bindAdapter(this.recyclerView, voucherState);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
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
    public void setVoucherState(AdapterHolder adapter) {
        this.voucherState = adapter;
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
            setVoucherState((AdapterHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
