/*
 * Puts an AdapterHolder onto a RecyclerView through ViewBindings.bindAdapter, keeping the holder
 * in its own mModel field rather than an inherited one. setModel, called directly or through
 * setVariable with id 12, sets dirty bit 1, notifies id 12 and requests a rebind. executeBindings
 * binds when bit 1 or the full-rebind bit 2 is set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AdapterHolder;
import app.ui2.ViewBindings;

import com.drabeno.gomistore.R;

/**
 * The recommended products section of the product detail (detail_recommend_layout): puts the recommend adapter on the recycler view.
 */
public class DetailRecommendLayoutBinding extends ViewDataBinding {
    /**
     * This is null until setModel is called, so a first pass before that passes null to
     * bindAdapter.
     */
    public AdapterHolder mModel;
    public long mDirtyFlags;
    public final RecyclerView recyclerView;
    public DetailRecommendLayoutBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }
    private DetailRecommendLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] arr) {
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        ((View) arr[0]).setTag(null);
        this.recyclerView = (RecyclerView) arr[1];
        this.recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags;
            // Taking and clearing the flags under the lock lets a setModel that runs during this
            // pass mark bit 1 again for the next one.
            this.mDirtyFlags = 0L;
        }
        AdapterHolder adapter = this.mModel;
        // Mask 3 is the adapter (1) and the full rebind (2).
        if ((mDirtyFlags & 3L) != 0L) {
            ViewBindings.bindAdapter(this.recyclerView, adapter);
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
            // This overwrites the constructor's -1 with just the full-rebind bit.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so field changes never trigger a
        // rebind.
        return false;
    }
    public void setModel(AdapterHolder adapter) {
        this.mModel = adapter;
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
            setModel((AdapterHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
