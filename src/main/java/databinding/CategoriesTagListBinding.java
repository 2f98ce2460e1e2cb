/*
 * Keeps a bit set of pending changes. setAdapter sets bit 1 and invalidateAll sets bit 2, and each
 * then asks for a rebind. executeBindings takes and clears the bits under the lock, then pushes
 * the adapter to the recycler view if either bit was set. Variable id 12 is the only one accepted,
 * both through setAdapter and through setVariable.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AdapterHolder;
import app.databinding.CategoryTagListBinding;
import app.ui2.ViewBindings;

import com.drabeno.gomistore.R;

/**
 * The collection tags of the categories tab (categories_tag_list): puts the tag adapter on the recycler view.
 */
public class CategoriesTagListBinding extends CategoryTagListBinding {
    /**
     * Starts as all bits set (-1) until the constructor's invalidateAll narrows it to the
     * full-rebind bit 2.
     */
    public long mDirtyFlags;
    public final RecyclerView recyclerView;
    public CategoriesTagListBinding(DataBindingComponent bindingComponent, View view) {
        // Two views are mapped: the root at index 0 and the recycler view at index 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }
    private CategoriesTagListBinding(DataBindingComponent bindingComponent, View view, Object[] arr) {
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        ((View) arr[0]).setTag(null);
        this.recyclerView = (RecyclerView) arr[1];
        this.recyclerView.setTag(null);
        // Stores this binding on the root view so the binding can be found again from that view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized(this) {
            // The flags are read and cleared inside the lock, so a setAdapter arriving during
            // execution sets its bit again and causes another pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The adapter is read once into a local so one pass binds a single value.
        AdapterHolder adapter = this.adapter;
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
            this.mDirtyFlags = 2L;
        }
        // The full-rebind bit makes the next executeBindings push the current adapter even if
        // setAdapter was never called.
        this.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setAdapter(AdapterHolder adapter) {
        this.adapter = adapter;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        // Observers are notified under id 12, the same id setVariable accepts.
        this.notifyPropertyChanged(12);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            setAdapter((AdapterHolder) variable);
        }
        else {
            // Any other id reports false, so the caller knows this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }
}
