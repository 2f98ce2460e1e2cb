/*
 * Binds a fragment screen to a CouponViewModel: an included app bar, a RecyclerView, and included
 * empty and progress layouts. The view model's loading and empty LiveData are observed as local
 * fields 0 and 1. Changes to those fields, a new view model and invalidateAll set bits 1, 2, 4 and
 * 8 of dirtyFlags. executeBindings snapshots and clears those bits, reads only the values whose
 * bits are set, pushes them into the views and child bindings, and then runs the children's own
 * pending bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.drabeno.gomistore.R;

import app.adapter.AdapterHolder;
import app.ui2.ViewBindings;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import favorite.CouponViewModel;
import androidx.databinding.DataBindingComponent;

public class CartFragmentBinding extends BaseCouponBinding {

    /**
     * Slot 0, the root LinearLayout, contains default_appbar_layout mapped at index 3. Slot 1, the
     * RelativeLayout, contains layout_empty and layout_progressing at indexes 4 and 5.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    static {
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(0, new String[] {"default_appbar_layout"}, new int[] {3}, new int[] {R.layout.default_appbar_layout});
        includes.setIncludes(1, new String[] {"layout_empty", "layout_progressing"}, new int[] {4, 5}, new int[] {R.layout.layout_empty, R.layout.layout_progressing});
    }

    public long dirtyFlags = -1;

    public final AppBarBinding5 appBar;
    public final FlagBinding emptyView;
    public final BooleanItemBinding progressView;
    public final RecyclerView recyclerView;

    public CartFragmentBinding(DataBindingComponent component, View view) {
        // 2 is the count of observed fields: the loading and empty LiveData.
        super(component, view, 2);
        Object[] objects = ViewDataBinding.mapBindings(component, view, 6, includes, null);

        appBar = (AppBarBinding5)objects[3];
        // A mapped include is registered as a child so it shares this binding's rebinds; null
        // means the include was not mapped.
        if (appBar != null) {
            setContainedBinding(appBar);
        }
        LinearLayout linearLayout = (LinearLayout)objects[0];
        linearLayout.setTag(null);

        RelativeLayout relativeLayout = (RelativeLayout)objects[1];
        relativeLayout.setTag(null);

        emptyView = (FlagBinding)objects[4];
        if (emptyView != null) {
            setContainedBinding(emptyView);
        }
        progressView = (BooleanItemBinding)objects[5];
        if (progressView != null) {
            setContainedBinding(progressView);
        }
        recyclerView = (RecyclerView)objects[2];
        recyclerView.setTag(null);

        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            dirtyFlags = 0;
        }

        CouponViewModel coupon = this.coupon;

        Boolean progressFlag = null;
        Boolean emptyFlag = null;
        AdapterHolder adapter = null;

        // 15 covers all four bits, so nothing is read when none is set.
        long anyDirty = dirty & 15;
        if (anyDirty != 0) {

            // 13 is bits 1, 4 and 8: loading changed, a new view model arrived, or a full
            // invalidate happened.
            long fieldDirty = dirty & 13;
            if (fieldDirty != 0) {
                LiveData<Boolean> data = coupon != null ? coupon.loading : null;
                // Re-registers local field 0 on the current loading LiveData. With a null view
                // model the old observer is dropped and progressFlag stays null.
                updateLiveDataRegistration(0, data);
                if (data != null) {
                    progressFlag = data.getValue();
                }

            }

            // 14 is bits 2, 4 and 8, which cover the empty LiveData.
            fieldDirty = dirty & 14;
            if (fieldDirty != 0) {
                LiveData<Boolean> data = coupon != null ? coupon.empty : null;
                updateLiveDataRegistration(1, data);
                if (data != null) {
                    emptyFlag = data.getValue();
                }

            }

            // 12 is bits 4 and 8. The adapter is a plain field, so only a new view model or
            // invalidateAll re-reads it.
            fieldDirty = dirty & 12;
            if (fieldDirty != 0) {

                if (coupon != null) {
                    adapter = coupon.adapter;
                }

            }
        }

        // The title is a fixed string resource, so it is set only on a full invalidate.
        long bindDirty = dirty & 8;
        if (bindDirty != 0) {
            BindingAdapters.bindText(getRoot(), R.string.product_favorite_title, appBar);
        }

        bindDirty = dirty & 14;
        if (bindDirty != 0) {
            emptyView.setFlag(emptyFlag);
        }

        bindDirty = dirty & 13;
        if (bindDirty != 0) {
            progressView.setValue(progressFlag);
        }

        bindDirty = dirty & 12;
        if (bindDirty != 0) {
            ViewBindings.bindAdapter(recyclerView, adapter);
        }

        // Children run after their values are set, so they render the new values in this same
        // pass.
        executeBindingsOn(appBar);
        executeBindingsOn(emptyView);
        executeBindingsOn(progressView);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        boolean flag = false;

        // Local id 0 is loading and 1 is empty. Only fieldId 0, the whole-value change, marks a
        // bit and returns true.
        switch (localFieldId) {
            case 0:
                MutableLiveData field = (MutableLiveData)object;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1;
                        flag = true;
                    }
                    break;
                }
                return flag;
            case 1:
                MutableLiveData field2 = (MutableLiveData)object;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2;
                        flag = true;
                    }
                    break;
                }
                return flag;
            default:
                return false;
        }
        return flag;
    }

    @Override
    public void setCoupon(CouponViewModel coupon) {
        this.coupon = coupon;
        synchronized (this) {
            // Bit 4 makes executeBindings re-read all three view model values.
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);

        // Children get the same owner, so their own LiveData observation follows its lifecycle.
        appBar.setLifecycleOwner(owner);
        emptyView.setLifecycleOwner(owner);
        progressView.setLifecycleOwner(owner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // The binding is pending if it or any child has unapplied changes.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        if (progressView.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 passes every mask check, and the children are invalidated as well.
            dirtyFlags = 8;
        }

        appBar.invalidateAll();
        emptyView.invalidateAll();
        progressView.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 49 is the id for the coupon view model; other ids return false.
        if (49 == variableId) {
            setCoupon((CouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
