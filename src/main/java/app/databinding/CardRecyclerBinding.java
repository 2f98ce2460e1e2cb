/*
 * Binds a card layout's single RecyclerView to an AdapterHolder. setViewModel stores the holder,
 * sets bit 1 and requests a rebind, and invalidateAll sets bit 2. executeBindings takes and clears
 * the bits under the lock and rebinds the adapter whenever either bit is set.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drabeno.gomistore.R;

import app.adapter.AdapterHolder;
import app.ui2.ViewBindings;

public class CardRecyclerBinding extends ListBinding {

    public long mDirtyFlags = -1L;

    public final RecyclerView mboundView1;

    public CardRecyclerBinding(final DataBindingComponent bindingComponent,
                               final View root) {
        super(bindingComponent, root, 0);
        // Two views are mapped: the CardView root at index 0 and the RecyclerView at index 1.
        final Object[] bindings = ViewDataBinding.mapBindings(
                bindingComponent, root, 2, null, null);
        final CardView view2 = (CardView) bindings[0];
        view2.setTag((Object) null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        // Reading and clearing the flags in one locked step means a setter racing with this pass
        // either lands in this snapshot or leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final AdapterHolder viewModel = this.mViewModel;
        // Mask 3 fires for a new holder (bit 1) or a full invalidation (bit 2); a null holder is
        // still passed to bindAdapter.
        if ((dirtyFlags & 3L) != 0L) {

            ViewBindings.bindAdapter(this.mboundView1, viewModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces a pending bit 1, and nothing is lost because 2 alone also
            // satisfies mask 3.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }


    @Override
    public void setViewModel(final AdapterHolder viewModel) {


        this.mViewModel = viewModel;

        synchronized (this) {


            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(12);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 12 is handled; any other id returns false.
        if (12 == variableId) {
            setViewModel((AdapterHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
