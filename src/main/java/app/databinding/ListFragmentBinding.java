/*
 * Concrete binding for a list screen that shows an included default app bar and a RecyclerView fed
 * by a DefaultListViewModel's adapter. setViewModel sets bit 1, and executeBindings then rebinds
 * the adapter. A full invalidation also sets the app bar title from R.string.checkout_pick_credit
 * before the included binding runs.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drabeno.gomistore.R;

import app.adapter.AdapterHolder;
import app.ui2.ViewBindings;
import app.checkout4.PaymentEntry;
import creditlist.DefaultListViewModel;

public class ListFragmentBinding extends DefaultListBinding {

    /**
     * Declares one included layout, default_appbar_layout, at slot 2 inside the root at slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public final AppBarBinding5 mboundView0;
    /**
     * Bit 1 means the view model was replaced and bit 2 means a full rebind. The constructor's
     * invalidateAll replaces the starting value of -1 with 2.
     */
    public long mDirtyFlags = -1L;
    public final RecyclerView mboundView2;

    public ListFragmentBinding(DataBindingComponent component, View root) {
        // No observed LiveData fields, so onFieldChange() never marks anything dirty.
        super(component, root, 0);
        // Three slots are mapped: 0 is the root LinearLayout, 1 the RecyclerView, and 2 the
        // included app bar binding.
        Object[] bindings = ViewDataBinding.mapBindings(component, root, 3, sIncludes, null);
        this.mboundView0 = (AppBarBinding5) bindings[2];
        if (this.mboundView0 != null) {
            setContainedBinding(this.mboundView0);
        }

        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView2 = (RecyclerView) bindings[1];
        this.mboundView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void setViewModel(DefaultListViewModel root) {
        super.viewModel = root;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(49);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        DefaultListViewModel viewModel = super.viewModel;
        AdapterHolder<PaymentEntry> adapter = null;
        // Mask 3 fires on either a new view model or a full rebind. For example, flags 2 from
        // invalidateAll also rebinds the adapter, using whatever view model is set, or null if
        // none is.
        long viewModelDirty = dirtyFlags & 3L;
        if (viewModelDirty != 0L && viewModel != null) {
            adapter = viewModel.adapter;
        }

        if ((dirtyFlags & 2L) != 0L) {
            // The title resource does not depend on the view model, so it is bound only on a full
            // invalidation.
            BindingAdapters.bindText(getRoot(), R.string.checkout_pick_credit, this.mboundView0);
        }

        if (viewModelDirty != 0L) {
            // When no view model is set, the adapter passed here is null.
            ViewBindings.bindAdapter(mboundView2, adapter);
        }

        executeBindingsOn(this.mboundView0);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // Also invalidates the included app bar so that its bindings rerun as well.
        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"default_appbar_layout"}, new int[]{2}, new int[]{R.layout.default_appbar_layout});
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 49 is accepted, and any other id returns false.
        if (49 == variableId) {
            setViewModel((DefaultListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
