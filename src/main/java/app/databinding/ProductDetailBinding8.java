/*
 * Binds an account address screen to one AccountAddressPresenter. The screen has an included app
 * bar, empty-state and loading includes, a RecyclerView, and a clickable action layout. The dirty
 * bits are 1 when the loading LiveData changes, 2 when the empty LiveData changes, 4 for a new
 * item and 8 for a full rebind. executeBindings registers observers on item.loading and
 * item.empty, so later changes come back through onFieldChange as bits 1 or 2. It then passes
 * values into the included bindings, sets the adapter, and finally runs each included binding's
 * own pass. A click on the action layout sends the presenter's address as an event.
 */
package app.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.drabeno.gomistore.R;

import app.listener.ItemClickListener;
import app.adapter.AdapterHolder;
import app.ui.SingleLiveEvent;
import app.ui.UiEvent;
import app.ui3.TypedListModel;
import app.ui3.AccountAddressPresenter;

public class ProductDetailBinding8 extends ItemBaseBinding2 implements ItemClickListener.ItemClickHandler {

    /**
     * The table covers seven bound views. Root index 0 includes the app bar at slot 4, and the
     * RelativeLayout at index 1 includes the empty view at slot 5 and the progress view at slot 6.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[] {"default_appbar_layout"},
                new int[] {4},
                new int[] {com.drabeno.gomistore.R.layout.default_appbar_layout});
        sIncludes.setIncludes(1,
                new String[] {"layout_empty", "layout_progressing_transparent"},
                new int[] {5, 6},
                new int[] {com.drabeno.gomistore.R.layout.layout_empty,
                        com.drabeno.gomistore.R.layout.layout_progressing_transparent});
    }

    public final AppBarBinding5 mboundView41;
    public final FlagBinding mboundView51;
    public final BaseBooleanBinding mboundView61;
    public final RecyclerView mboundView2;
    public final View.OnClickListener mlistener0;

    public long mDirtyFlags = -1L;

    public ProductDetailBinding8(DataBindingComponent bindingComponent, View root) {
        // mapBindings runs before the superclass constructor through this(...), because that
        // constructor already needs bindings[3] as the action layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
                sIncludes, null));
    }

    private ProductDetailBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, which are the ids 0 and 1 used by
        // onFieldChange.
        super(bindingComponent, root, 2, (LinearLayout) bindings[3]);
        this.actionLayout.setTag(null);
        // Included bindings record this binding as their parent through setContainedBinding.
        this.mboundView41 = (AppBarBinding5) bindings[4];
        if (this.mboundView41 != null) {
            setContainedBinding(this.mboundView41);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        this.mboundView51 = (FlagBinding) bindings[5];
        if (this.mboundView51 != null) {
            setContainedBinding(this.mboundView51);
        }
        this.mboundView61 = (BaseBooleanBinding) bindings[6];
        if (this.mboundView61 != null) {
            setContainedBinding(this.mboundView61);
        }
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);

        root.setTag(R.id.dataBinding, this);
        this.mlistener0 = new ItemClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public void setItem(AccountAddressPresenter Item) {
        this.mItem = Item;
        // Bit 4 makes every item-derived mask in executeBindings match, so loading, empty and the
        // adapter are all re-read.
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }
    @Override
    public final void onItemClick(int callbackId, View sender) {
        AccountAddressPresenter item = mItem;

        boolean itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
            // The event has id 0 and carries the address. The events field is cast to
            // SingleLiveEvent, and any other type throws ClassCastException here.
            UiEvent event = new TypedListModel<>(0);
            event.data = item.address;
            ((SingleLiveEvent) item.events).send(event);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding is also pending while any included binding still has work, so one flush of
        // this binding covers them all.
        if (this.mboundView41.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView51.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView61.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Besides setting bit 8, the included bindings are invalidated too, so a full pass
            // redraws them as well.
            mDirtyFlags = 8;
        }
        this.mboundView41.invalidateAll();
        this.mboundView51.invalidateAll();
        this.mboundView61.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountAddressPresenter item = mItem;
        Boolean itemEmptyGetValue = null;
        Boolean itemLoadingGetValue;
        AdapterHolder itemAdapterHolder;

        // 0xf is all four bits. When none is set, every value stays null and each later check
        // fails.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is loading bit 1 plus item bit 4 plus full bit 8. For example, if only loading
            // changed, the bits are 1: 1 & 0xd is nonzero so loading is re-read, while 1 & 0xe and
            // 1 & 0xc are zero, so empty and the adapter are skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData itemLoading;
                if (item != null) {
                    itemLoading = item.loading;
                } else {
                    itemLoading = null;
                }
                // Slot 0 now observes the current item's loading LiveData and drops the previous
                // one; with no item the slot is cleared.
                updateLiveDataRegistration(0, itemLoading);
                if (itemLoading != null) {
                    itemLoadingGetValue = (Boolean) itemLoading.getValue();
                } else {
                    itemLoadingGetValue = null;
                }
            } else {
                itemLoadingGetValue = null;
            }
            // The adapter holder is re-read only for a new item or a full rebind, never for a
            // LiveData change.
            if ((dirtyFlags & 0xcL) != 0 && item != null) {
                itemAdapterHolder = item.adapterHolder;
            } else {
                itemAdapterHolder = null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData itemEmpty;
                if (item != null) {
                    itemEmpty = item.empty;
                } else {
                    itemEmpty = null;
                }
                // Slot 1 tracks item.empty the same way that slot 0 tracks loading.
                updateLiveDataRegistration(1, itemEmpty);
                if (itemEmpty != null) {
                    itemEmptyGetValue = (Boolean) itemEmpty.getValue();
                }
            }
        } else {
            itemLoadingGetValue = null;
            itemAdapterHolder = null;
        }

        if ((dirtyFlags & 0x8L) != 0) {
            this.actionLayout.setOnClickListener(mlistener0);
            // The app bar title is set only on a full rebind, since it comes from a fixed string
            // resource.
            BindingAdapters.bindText(getRoot(), R.string.account_address, this.mboundView41);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The value may be null when there is no item, no empty LiveData or no value yet, and
            // it is passed on unchanged.
            this.mboundView51.setFlag(itemEmptyGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView61.setEnabled(itemLoadingGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            RecyclerView recyclerView = this.mboundView2;
            // With no adapter holder the RecyclerView keeps whatever adapter it had.
            if (itemAdapterHolder != null) {
                recyclerView.setAdapter(itemAdapterHolder.adapter);
                recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(),
                        DividerItemDecoration.VERTICAL));
            }
        }
        // The included passes run last, so they pick up the values set just above in this same
        // pass.
        executeBindingsOn(this.mboundView41);
        executeBindingsOn(this.mboundView51);
        executeBindingsOn(this.mboundView61);
    }

    // local field 0 is item.loading, local field 1 is item.empty
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int type) {
        switch (localFieldId) {
            case 0: {
                return onChangePresenterEnable(object, type);
            }
            case 1: {
                return onChangePresenterState(object, type);
            }
        }
        return false;
    }
    /**
     * Only field id 0 marks the loading bit dirty. Returning true tells the framework a rebind is
     * needed, and any other id is ignored.
     */
    private boolean onChangePresenterEnable(Object PresenterEnable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * The same rule as above, applied to the empty LiveData and bit 2.
     */
    private boolean onChangePresenterState(Object PresenterState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so their own LiveData observers follow the
        // same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView41.setLifecycleOwner(lifecycleOwner);
        this.mboundView51.setLifecycleOwner(lifecycleOwner);
        this.mboundView61.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 49 matches the id setItem passes to notifyPropertyChanged. Any other id returns false
        // and nothing changes.
        if (49 == variableId) {
            setItem((AccountAddressPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
