/*
 * Binds an order-history screen built from an app bar include, a RecyclerView of pages, and three
 * included views for the empty, error and loading states, all driven by an OrderHistoryPresenter.
 * setItem marks bit 0x8, invalidateAll sets 0x10, and each observed LiveData change arriving
 * through onFieldChange marks its own bit. executeBindings re-reads only the presenter fields
 * whose bits are dirty and moves their LiveData observers. It pushes the values into the included
 * bindings and then runs each child's pending bindings. Invalidation, pending checks and the
 * lifecycle owner are all forwarded to the four children.
 */
package app.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AdapterHolder;
import androidx.databinding.DataBindingComponent;
import orderhistory.OrderHistoryPresenter;
import app.ui2.ViewBindings;

import com.drabeno.gomistore.R;

public class DefaultHomeBinding extends DefaultBindingBase {

    /**
     * Seven mapped slots; the static block records which of them are filled by included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    /**
     * Dirty bits: 0x1 showLoading, 0x2 showError, 0x4 showEmpty, 0x8 item replaced, 0x10 full
     * rebind. Starting at -1 marks everything until the constructor's invalidateAll replaces it
     * with 0x10.
     */
    public long dirtyFlags = -1;
    public final AppBarBinding5 mboundView1;
    public final FlagBinding mboundView3;
    public final ToggleBinding2 mboundView4;
    public final BooleanItemBinding mboundView5;
    public final RecyclerView recyclerView;

    static {
        // The root view at index 0 includes the app bar layout, whose binding lands in slot 3.
        sIncludes.setIncludes(0, new String[]{"default_appbar_layout"}, new int[]{3}, new int[]{R.layout.default_appbar_layout});
        // The RelativeLayout at index 1 includes the empty, error and progress layouts, whose
        // bindings land in slots 4, 5 and 6 in that order.
        sIncludes.setIncludes(1, new String[]{"layout_empty", "home_layout_error", "layout_progressing"}, new int[]{4, 5, 6},
                new int[]{R.layout.layout_empty, R.layout.home_layout_error, R.layout.layout_progressing});
    }

    public DefaultHomeBinding(DataBindingComponent bindingComponent, View root) {
        // Three local fields match the LiveData observer slots 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, DefaultHomeBinding.sIncludes, null);
        this.mboundView1 = (AppBarBinding5) bindings[3];
        if (this.mboundView1 != null) {
            setContainedBinding(this.mboundView1);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        this.mboundView3 = (FlagBinding) bindings[4];
        if (this.mboundView3 != null) {
            setContainedBinding(this.mboundView3);
        }
        this.mboundView4 = (ToggleBinding2) bindings[5];
        if (this.mboundView4 != null) {
            setContainedBinding(this.mboundView4);
        }
        this.mboundView5 = (BooleanItemBinding) bindings[6];
        if (this.mboundView5 != null) {
            setContainedBinding(this.mboundView5);
        }
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OrderHistoryPresenter item = this.mItem;

        Boolean itemShowEmpty = null;
        AdapterHolder itemPages;
        Boolean itemShowError;
        Boolean itemShowLoading;

        // When no bit is set, every local stays null. Otherwise each value is read only if its own
        // bit, or the item or full-rebind bits (0x18), are set.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 means loading, item or full rebind. Example: after setItem the flags are 0x8,
            // and 0x8 & 0x19 is non-zero, so showLoading is read again and its observer moves to
            // the new presenter's LiveData.
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData showLoading = null;
                if (item != null) {
                    // read item.showLoading
                    showLoading = item.showLoading;
                }
                // Slot 0 now observes this LiveData in place of the previous one; when the item is
                // null, null is passed and the old observer is removed.
                updateLiveDataRegistration(0, showLoading);
                // The value is read once here. A later change comes back through onFieldChange
                // with local id 0 and sets bit 0x1.
                itemShowLoading = showLoading != null ? (Boolean) showLoading.getValue() : null;
            } else {
                itemShowLoading = null;
            }
            // read item.pages
            itemPages = (dirtyFlags & 0x18L) != 0 && item != null ? item.pages : null;
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData showError = null;
                if (item != null) {
                    // read item.showError
                    showError = item.showError;
                }
                updateLiveDataRegistration(1, showError);
                itemShowError = showError != null ? (Boolean) showError.getValue() : null;
            } else {
                itemShowError = null;
            }
            // Unlike loading and error, the empty value needs no else branch because itemShowEmpty
            // was initialised to null.
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData showEmpty = null;
                if (item != null) {
                    // read item.showEmpty
                    showEmpty = item.showEmpty;
                }
                updateLiveDataRegistration(2, showEmpty);
                if (showEmpty != null) {
                    itemShowEmpty = (Boolean) showEmpty.getValue();
                }
            }
        } else {
            itemShowEmpty = null;
            itemPages = null;
            itemShowError = null;
            itemShowLoading = null;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only a full rebind (0x10) calls BindingAdapters.bindText with a fixed string
            // resource and the app bar child, because nothing in that call depends on the
            // presenter.
            BindingAdapters.bindText(getRoot(), R.string.account_order_wait_payment, this.mboundView1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                    // The empty view follows 0x1c and receives null when the presenter or its
                    // LiveData is absent.
                    this.mboundView3.setFlag(itemShowEmpty);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                    this.mboundView4.setFlag(itemShowError);
        }
        // Item replacement or a full rebind also hands the presenter to the error view as its
        // model and rebinds the list adapter with pages, which may be null.
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView4.setModel(item);
                    ViewBindings.bindAdapter(this.recyclerView, itemPages);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView5.setValue(itemShowLoading);
        }
        // Children run after their inputs are set above, so they apply this pass's values at once
        // instead of waiting for their own rebind.
        executeBindingsOn(this.mboundView1);
        executeBindingsOn(this.mboundView3);
        executeBindingsOn(this.mboundView4);
        executeBindingsOn(this.mboundView5);
    }


    @Override
    public void setItem(OrderHistoryPresenter Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only 0x8 is set, yet every read mask in executeBindings includes 0x8, so all three
            // LiveData values and pages are treated as possibly changed.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

            // Pending work in any included child also counts, so the whole tree reports as dirty.
            if (mboundView1.hasPendingBindings())
                return true;
            if (mboundView3.hasPendingBindings())
                return true;
            if (mboundView4.hasPendingBindings())
                return true;
            if (mboundView5.hasPendingBindings())
                return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed; 0x10 is part of every read mask, so any replaced bits
            // are still covered.
            dirtyFlags = 0x10L;
        }
                // Children are invalidated too, so each included layout applies all of its own
                // bindings again.
                mboundView1.invalidateAll();
                mboundView3.invalidateAll();
                mboundView4.invalidateAll();
                mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the registration slots in executeBindings: 0 loading, 1 error, 2 empty.
        // Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItemShowLoading((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeItemShowError((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeItemShowEmpty((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemShowLoading(MutableLiveData ItemShowLoading, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-object change id and marks bit 0x1; any other id is ignored
            // and returns false.
            case 0: {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeItemShowError(MutableLiveData ItemShowError, int fieldId) {
        switch (fieldId) {
            case 0: {
                    synchronized(this) {
                        dirtyFlags |= 0x2L;
                    }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeItemShowEmpty(MutableLiveData ItemShowEmpty, int fieldId) {
        switch (fieldId) {
            case 0: {
                    synchronized(this) {
                        dirtyFlags |= 0x4L;
                    }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to every child, so their LiveData observation follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
                mboundView1.setLifecycleOwner(lifecycleOwner);
                mboundView3.setLifecycleOwner(lifecycleOwner);
                mboundView4.setLifecycleOwner(lifecycleOwner);
                mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 49 is the presenter and matches the id setItem notifies; other ids return
        // false.
        if (49 == variableId) {
            setItem((OrderHistoryPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
