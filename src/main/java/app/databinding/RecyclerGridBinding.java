/*
 * Binds a CardView-wrapped RecyclerView to an AdapterHolder model. The model bit 1 and the
 * full-rebind bit 2 both lead executeBindings to give the view and the model to
 * ViewBindings.bindAdapter. Setters and invalidateAll() only mark bits and request a rebind; the
 * view work happens in the later pass.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.drabeno.gomistore.R;

import app.adapter.AdapterHolder;
import app.ui2.ViewBindings;

public class RecyclerGridBinding extends AddressBinding3 {

    public final RecyclerView mboundView1;

    /**
     * All bits set until the constructor's invalidateAll() resets it to the full-rebind bit 2 alone.
     */
    public long mDirtyFlags = -1L;

    public RecyclerGridBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Index 0 is the CardView root, which only has its tag cleared; index 1 is the
        // RecyclerView that is kept.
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
            // Replacing the bits with 2 is enough, because the single mask in executeBindings also
            // covers bit 2.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The locked swap means that a model set while the pass runs gets its own follow-up
            // pass.
            mDirtyFlags = 0;
        }
        AdapterHolder model = mModel;

        // 0x3 matches both the model bit and the full-rebind bit, so a null model is passed to
        // bindAdapter as well.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.bindAdapter(this.mboundView1, model);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int type) {
        return false;
    }

    @Override
    public void setModel(AdapterHolder Model) {
        // The field is stored before the bit is set, so the next executeBindings() pass reads the new model.
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 12 is accepted; it is the same id that setModel reports. Any other id returns
        // false.
        if (12 == variableId) {
            setModel((AdapterHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
