package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drabeno.gomistore.R;

import app.adapter.AdapterHolder;
import app.ui2.ViewBindings;
import app.checkout4.PaymentEntry;
import creditlist.DefaultListViewModel;

/**
 * List screen with a default app bar include whose title is set once, and a RecyclerView fed from
 * the view model's adapter.
 */
public class ListFragmentBinding extends DefaultListBinding {

    public static final ViewDataBinding.e_2 sIncludes;
    public final AppBarLayoutBinding mboundView0;
    /**
     * Bit 1 is the view model and bit 2 the one-time title setup.
     */
    public long mDirtyFlags = -1L;
    public final RecyclerView mboundView2;

    public ListFragmentBinding(v0.e_2 component, View root) {
        // No observed LiveData fields, so r() never marks anything dirty.
        super(component, root, 0);
        Object[] bindings = ViewDataBinding.q(component, root, 3, sIncludes, null);
        this.mboundView0 = (AppBarLayoutBinding) bindings[2];
        if (this.mboundView0 != null) {
            this.mboundView0.k = this;
        }

        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView2 = (RecyclerView) bindings[1];
        this.mboundView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.n();
    }

    @Override
    public void setViewModel(DefaultListViewModel root) {
        super.viewModel = root;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.d(49);
        this.u();
    }

    @Override
    public void g() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        DefaultListViewModel viewModel = super.viewModel;
        AdapterHolder<PaymentEntry> adapter = null;
        // Mask 3 is a new model or the first pass. A null model leaves the adapter null.
        long viewModelDirty = dirtyFlags & 3L;
        if (viewModelDirty != 0L && viewModel != null) {
            adapter = viewModel.adapter;
        }

        if ((dirtyFlags & 2L) != 0L) {
            BindingAdapters.bindText(e, R.string.checkout_pick_credit, this.mboundView0);
        }

        if (viewModelDirty != 0L) {
            ViewBindings.bindAdapter(mboundView2, adapter);
        }

        // The include is called on every pass, whatever the flags.
        this.mboundView0.h();
    }

    @Override
    public boolean l() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.mboundView0.l()) {
            return true;
        }

        return false;
    }

    @Override
    public void n() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.mboundView0.n();
        this.u();
    }

    @Override
    public boolean r(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = new ViewDataBinding.e_2(3);
        // The app bar include sits under root index 0, at binding index 2.
        sIncludes.a(0, new String[]{"default_appbar_layout"}, new int[]{2}, new int[]{R.layout.default_appbar_layout});
    }

}
