package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AdapterHolder;
import app.order.OrderCancelViewModel;
import app.ui2.ViewBindings;
import com.drabeno.gomistore.R;

/**
 * 주문취소
 */
public class DefaultListBinding2 extends ItemBaseBinding {

    /**
     * Dirty bits: 0 busy, 1 completed, 2 empty, 3 view model replaced, 4 full rebind after n().
     * Include slot 0 is the app bar at bindings[3]. Slot 1 holds the empty, error and progress
     * layouts at bindings[4] to bindings[6].
     */
    @NonNull
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    @Nullable
    public final AppBarBinding5 defaultAppbar;
    @Nullable
    public final FlagBinding emptyLayout;
    @Nullable
    public final ToggleBinding2 errorLayout;
    @Nullable
    public final BooleanItemBinding progressingLayout;
    @Nullable
    public final RecyclerView listView;
    public long mDirtyFlags;

    static {
        sIncludes.setIncludes(0, new String[]{"default_appbar_layout"}, new int[]{3}, new int[]{R.layout.default_appbar_layout});
        sIncludes.setIncludes(1, new String[]{"layout_empty", "home_layout_error", "layout_progressing"}, new int[]{4, 5, 6},
                new int[]{R.layout.layout_empty, R.layout.home_layout_error, R.layout.layout_progressing});
    }

    public DefaultListBinding2(@NonNull v0.e_2 bindingComponent, @NonNull View root) {
        // The 3 equals the LiveData slots 0 to 2 that g() registers.
        super(bindingComponent, root, 3);
        // Replaced by bit 4 alone when n() runs at the end of this constructor.
        this.mDirtyFlags = -1L;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, DefaultListBinding2.sIncludes, null);
        this.defaultAppbar = (AppBarBinding5) bindings[3];
        if (defaultAppbar != null) {
            this.defaultAppbar.k = this;
        }
        ((LinearLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        this.emptyLayout = (FlagBinding) bindings[4];
        if (emptyLayout != null) {
            this.emptyLayout.k = this;
        }
        this.errorLayout = (ToggleBinding2) bindings[5];
        if (errorLayout != null) {
            this.errorLayout.k = this;
        }
        this.progressingLayout = (BooleanItemBinding) bindings[6];
        if (progressingLayout != null) {
            this.progressingLayout.k = this;
        }
        this.listView = (RecyclerView) bindings[2];
        this.listView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.n();
    }

    @Override
    public void g() {
        long dirtyFlags;
        OrderCancelViewModel viewModel;
        Boolean busyValue = null, emptyValue = null, completedValue = null;
        AdapterHolder adapter = null;

        // Read and cleared under the lock, so changes arriving during this pass are kept for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        viewModel = this.item;
        if ((dirtyFlags & 0b00011111) != 0) {
            if ((dirtyFlags & 0b00011001) != 0) {
                LiveData busyField = null;
                if (viewModel != null) {
                    busyField = viewModel.busy;
                }
                this.updateLiveDataRegistration(0, busyField);
                if (busyField != null) {
                    busyValue = (Boolean) busyField.d();
                }
            }
            if ((dirtyFlags & 0b00011000) != 0) {
                adapter = viewModel != null ? viewModel.adapter : null;
            }
            if ((dirtyFlags & 0b00011010) != 0) {
                LiveData completedField = null;
                if (viewModel != null) {
                    completedField = viewModel.completed;
                }
                this.updateLiveDataRegistration(1, completedField);
                if (completedField != null) {
                    completedValue = (Boolean) completedField.d();
                }
            }
            if ((dirtyFlags & 0b00011100) != 0) {
                LiveData emptyField = null;
                if (viewModel != null) {
                    emptyField = viewModel.empty;
                }
                this.updateLiveDataRegistration(2, emptyField);
                if (emptyField != null) {
                    emptyValue = (Boolean) emptyField.d();
                }
            }
        }
        // The title comes from a fixed string resource, so only the full rebind after n() writes
        // it. A new view model leaves it alone.
        if ((dirtyFlags & 0b00010000) != 0) {
            AppBarTitles.setTitle(e, R.string.account_order_cancelled, this.defaultAppbar);
        }
        if ((dirtyFlags & 0b00011100) != 0) {
            this.emptyLayout.setFlag(emptyValue);
        }
        // The completed value drives the error layout's flag.
        if ((dirtyFlags & 0b00011010) != 0) {
            this.errorLayout.setFlag(completedValue);
        }
        // The error layout receives the view model itself, and the list adapter follows the model.
        // Both change only on bits 3 and 4.
        if ((dirtyFlags & 0b00011000) != 0) {
            this.errorLayout.setModel(viewModel);
            ViewBindings.bindAdapter(this.listView, adapter);
        }
        if ((dirtyFlags & 0b00011001) != 0) {
            this.progressingLayout.setValue(busyValue);
        }
        this.defaultAppbar.h();
        this.emptyLayout.h();
        this.errorLayout.h();
        this.progressingLayout.h();
    }

    @Override
    public boolean r(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return handleFieldBusy((c1.j_2) object, fieldId);
            case 1 :
                return handleFieldCompleted((c1.j_2) object, fieldId);
            case 2 :
                return handleFieldEmpty((c1.j_2) object, fieldId);
            default :
                return false;
        }
    }
    private boolean handleFieldBusy(c1.j_2 object, int n) { //FIELD_BUSY
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0b00000001;
            }
            return true;
        } return false;
    }
    private boolean handleFieldCompleted(c1.j_2 object, int n) { //FIELD_COMPLETED
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0b00000010;
            }
            return true;
        } return false;
    }
    private boolean handleFieldEmpty(c1.j_2 object, int n) { //FIELD_EMPTY
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0b00000100;
            }
            return true;
        } return false;
    }

    @Override
    public void setViewModel(@Nullable OrderCancelViewModel viewModel) {
        this.item = viewModel;
        synchronized (this) {
            // Bit 3 is in every mask in g(), so all three LiveData fields are re-read and
            // re-registered against the new model.
            this.mDirtyFlags |= 0b00001000;
        }
        this.d(49);
        this.u();
    }

    @Override
    public boolean l() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.defaultAppbar.l()) {
            return true;
        }
        if (this.emptyLayout.l()) {
            return true;
        }
        if (this.errorLayout.l()) {
            return true;
        }
        if (this.progressingLayout.l()) {
            return true;
        }
        return false;
    }

    @Override
    public void n() {
        synchronized (this) {
            // Assigned, not ORed, so pending bits are dropped. Bit 4 alone still sets every view
            // in g().
            this.mDirtyFlags = 0b00010000;
        }
        this.defaultAppbar.n();
        this.emptyLayout.n();
        this.errorLayout.n();
        this.progressingLayout.n();
        this.u();
    }

    @Override
    public void y(@Nullable c1.f_2 lifecycleOwner) {
        super.y(lifecycleOwner);
        this.defaultAppbar.y(lifecycleOwner);
        this.emptyLayout.y(lifecycleOwner);
        this.errorLayout.y(lifecycleOwner);
        this.progressingLayout.y(lifecycleOwner);
    }

}
