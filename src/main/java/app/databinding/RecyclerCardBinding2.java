/*
 * Binds a CardView-wrapped RecyclerView to an AdapterHolder model. setModel marks bit 1 and
 * invalidateAll() sets bit 2. Either bit makes executeBindings give the view and the model to
 * ListBindings.bindAdapterWithDivider.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.drabeno.gomistore.R;

import app.adapter.AdapterHolder;
import app.ui2.ListBindings;

public class RecyclerCardBinding2 extends OptionBinding {

    public final RecyclerView mboundView1;

    /**
     * Starts with every bit set; the constructor's invalidateAll() then replaces it with just the full-rebind
     * bit 2.
     */
    public long mDirtyFlags = -1L;

    public RecyclerCardBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two views are collected: index 0 is the CardView root, which is only cleared of its tag,
        // and index 1 is the RecyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 2,
                null, null);
        ((CardView) bindings[0]).setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any pending model bit, which is harmless because
            // the full-rebind bit triggers the same single update.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock lets a setModel call made during the
            // pass schedule another pass.
            mDirtyFlags = 0;
        }
        AdapterHolder model = mModel;

        // For example, after setModel the bits are 1 and after invalidateAll() they are 2; both
        // AND with 0x3 to a nonzero value, so the adapter is bound in either case, including when
        // the model is null.
        if ((dirtyFlags & 0x3L) != 0) {
            ListBindings.bindAdapterWithDivider(this.mboundView1, model);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int type) {
        return false;
    }

    @Override
    public void setModel(AdapterHolder Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // 12 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            setModel((AdapterHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
