/*
 * Binds a collection screen with an app bar include, a SwipeRefreshLayout around a RecyclerView,
 * and included empty, error and loading views, all fed from a CollectionFragment item. The item's
 * title, showLoading, showError, showEmpty and refreshing LiveData are observed in local slots 0
 * to 4, and a change to one sets only its own dirty bit. setItem sets 0x20 and invalidateAll sets
 * 0x40. executeBindings re-reads only what those bits require, builds a two-column grid and
 * adapter when pages is present, and ends by executing the four child bindings. The refresh
 * listener is built with this binding as its RefreshHandler, and onRefreshPage calls reload on the
 * current item.
 */
package app.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.AdapterHolder;
import androidx.databinding.DataBindingComponent;
import app.collection.CollectionFragment;
import app.listener.RefreshListener;
import app.ui2.ColumnSpanSizeLookup;
import app.ui2.SafeGridLayout;

import com.drabeno.gomistore.R;

public class HomeBinding6 extends HomeBindingBase implements RefreshListener.RefreshHandler {

    /**
     * Eight mapped slots; the static block names the ones filled by included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    /**
     * Dirty bits: 0x1 title, 0x2 showLoading, 0x4 showError, 0x8 showEmpty, 0x10 refreshing, 0x20
     * item replaced, 0x40 full rebind. -1 marks all of them until invalidateAll sets 0x40.
     */
    public long dirtyFlags = -1;
    public final AppBarBinding4 mboundView1;
    public final SwipeRefreshLayout container;
    public final FlagBinding mboundView3;
    public final ToggleBinding2 mboundView4;
    public final BooleanItemBinding mboundView5;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout.OnRefreshListener refreshListener;

    static {
        // The root at index 0 includes the app bar, whose binding fills slot 4.
        sIncludes.setIncludes(0, new String[]{"home_appbar_layout"}, new int[]{4}, new int[]{R.layout.home_appbar_layout});
        // The RelativeLayout at index 2 includes the empty, error and progress layouts into slots
        // 5, 6 and 7. The SwipeRefreshLayout and the RecyclerView take slots 1 and 3.
        sIncludes.setIncludes(2, new String[]{"layout_empty", "home_layout_error", "layout_progressing"}, new int[]{5, 6, 7},
                new int[]{R.layout.layout_empty, R.layout.home_layout_error, R.layout.layout_progressing});
    }

    public HomeBinding6(DataBindingComponent bindingComponent, View root) {
        // Five local fields match the LiveData observer slots 0 to 4 used in executeBindings and
        // onFieldChange.
        super(bindingComponent, root, 5);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, HomeBinding6.sIncludes, null);
        this.mboundView1 = (AppBarBinding4) bindings[4];
        if (this.mboundView1 != null) {
            setContainedBinding(this.mboundView1);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        this.container = (SwipeRefreshLayout) bindings[1];
        this.container.setTag(null);
        ((RelativeLayout) bindings[2]).setTag(null);
        this.mboundView3 = (FlagBinding) bindings[5];
        if (this.mboundView3 != null) {
            setContainedBinding(this.mboundView3);
        }
        this.mboundView4 = (ToggleBinding2) bindings[6];
        if (this.mboundView4 != null) {
            setContainedBinding(this.mboundView4);
        }
        this.mboundView5 = (BooleanItemBinding) bindings[7];
        if (this.mboundView5 != null) {
            setContainedBinding(this.mboundView5);
        }
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created once with this binding as handler and id 1, and attached to the
        // SwipeRefreshLayout only on a full rebind.
        refreshListener = new app.listener.RefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CollectionFragment item = this.mItem;

        String itemTitle;
        Boolean itemShowEmpty;
        AdapterHolder itemPages;
        Boolean itemShowLoading;
        Boolean itemShowError;
        boolean itemRefreshing;

        // 0x7f covers every bit. When none is set, all values keep their null or false defaults,
        // and only the child executions at the end run.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Example: a title change sets 0x1. Then 0x1 & 0x61 is non-zero, while 0x1 & 0x62,
            // 0x64, 0x68, 0x60, 0x70 and 0x40 are all zero, so only the title is read again and
            // only setTitle runs.
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData title = null;
                if (item != null) {
                    // read item.title
                    title = item.titleData;
                }
                // Slot 0 now observes the current item's title LiveData; with a null item the
                // previous observer is removed.
                updateLiveDataRegistration(0, title);
                itemTitle = title != null ? (String) title.getValue() : null;
            } else {
                itemTitle = null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData showLoading = null;
                if (item != null) {
                    // read item.showLoading
                    showLoading = item.showLoading;
                }
                updateLiveDataRegistration(1, showLoading);
                itemShowLoading = showLoading != null ? (Boolean) showLoading.getValue() : null;
            } else {
                itemShowLoading = null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData showError = null;
                if (item != null) {
                    // read item.showError
                    showError = item.showError;
                }
                updateLiveDataRegistration(2, showError);
                itemShowError = showError != null ? (Boolean) showError.getValue() : null;
            } else {
                itemShowError = null;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData showEmpty = null;
                if (item != null) {
                    // read item.showEmpty
                    showEmpty = item.showEmpty;
                }
                updateLiveDataRegistration(3, showEmpty);
                itemShowEmpty = showEmpty != null ? (Boolean) showEmpty.getValue() : null;
            } else {
                itemShowEmpty = null;
            }
            // pages is a plain field, so only item replacement or a full rebind (0x60) refreshes
            // it.
            if ((dirtyFlags & 0x60L) != 0 && item != null) {
                // read item.pages
                itemPages = item.pages;
            } else {
                itemPages = null;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData refreshing = null;
                if (item != null) {
                    // read item.refreshing
                    refreshing = item.refreshing;
                }
                updateLiveDataRegistration(4, refreshing);
                // safeUnbox turns a null or unset refreshing value into false, so the indicator is
                // cleared instead of failing on unboxing.
                itemRefreshing = ViewDataBinding.safeUnbox(refreshing != null ? (Boolean) refreshing.getValue() : null);
            } else {
                itemRefreshing = false;
            }
        } else {
            itemTitle = null;
            itemShowError = null;
            itemShowLoading = null;
            itemShowEmpty = null;
            itemPages = null;
            itemRefreshing = false;
        }
        // On item replacement or a full rebind, the app bar and error view receive the item and
        // the list is rebuilt. With null pages, the RecyclerView keeps whatever layout manager and
        // adapter it already had.
        if ((dirtyFlags & 0x60L) != 0) {
            this.mboundView1.setViewModel(item);
            this.mboundView4.setModel(item);
            RecyclerView view = this.recyclerView;
            if (itemPages != null) {
                // A new two-column grid is created on each such pass, with span sizes supplied by
                // a ColumnSpanSizeLookup built on the pages holder.
                GridLayoutManager grid = new SafeGridLayout(view.getContext(), 2);
                grid.setSpanSizeLookup(new ColumnSpanSizeLookup(itemPages));
                view.setLayoutManager(grid);
                itemPages.adapter.attach(view, item);
                view.setAdapter(itemPages.adapter);
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.mboundView1.setTitle(itemTitle);
        }
        if ((dirtyFlags & 0x70L) != 0) {
                    this.container.setRefreshing(itemRefreshing);
        }
        // Set only on a full rebind, so the same listener instance stays attached across item
        // changes.
        if ((dirtyFlags & 0x40L) != 0) {
            this.container.setOnRefreshListener(refreshListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.mboundView3.setFlag(itemShowEmpty);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.mboundView4.setFlag(itemShowError);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.mboundView5.setValue(itemShowLoading);
        }
        // Children run last so that they apply the values just pushed into them during this pass.
        executeBindingsOn(this.mboundView1);
        executeBindingsOn(this.mboundView3);
        executeBindingsOn(this.mboundView4);
        executeBindingsOn(this.mboundView5);
    }


    @Override
    public void setItem(CollectionFragment Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x20 is in every read mask except the full-rebind-only 0x40 test, so all
            // item-derived values and observers are refreshed.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public final void onRefreshPage(int position) {
        // mItem is read at the moment of the swipe, so the newest item is reloaded. With no item
        // the swipe does nothing, and this method never touches the refresh indicator itself.
        CollectionFragment item = this.mItem;
        boolean flag = item != null;
        if (flag) {
            item.reload();
        }
    }


    @Override
    public boolean hasPendingBindings() {
        // Pending work in this binding or in any of the four children counts as pending.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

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
            // Assigned rather than OR-ed; 0x40 is part of every read mask, so the replaced bits
            // are still covered.
            dirtyFlags = 0x40L;
        }
                // Children are fully invalidated as well, so the included layouts apply all their
                // bindings again.
                mboundView1.invalidateAll();
                mboundView3.invalidateAll();
                mboundView4.invalidateAll();
                mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the registration slots in executeBindings: 0 title, 1 loading, 2 error,
        // 3 empty, 4 refreshing. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTitle((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeItemShowLoading((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeItemShowError((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeItemShowEmpty((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeItemRefreshing((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTitle(MutableLiveData ItemTitle, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-object change id. It marks bit 0x1, so only bindings that
            // depend on the title run again.
            case 0: {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeItemShowLoading(MutableLiveData ItemShowLoading, int fieldId) {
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

    private boolean onChangeItemShowError(MutableLiveData ItemShowError, int fieldId) {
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

    private boolean onChangeItemShowEmpty(MutableLiveData ItemShowEmpty, int fieldId) {
        switch (fieldId) {
            case 0: {
                    synchronized(this) {
                        dirtyFlags |= 0x8L;
                    }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeItemRefreshing(MutableLiveData ItemRefreshing, int fieldId) {
        switch (fieldId) {
            case 0: {
                    synchronized(this) {
                        dirtyFlags |= 0x10L;
                    }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to every child, so their LiveData observation follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
                mboundView1.setLifecycleOwner(lifecycleOwner);
                mboundView3.setLifecycleOwner(lifecycleOwner);
                mboundView4.setLifecycleOwner(lifecycleOwner);
                mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 49 is the item and matches the id setItem notifies; other ids return false.
        if (49 == variableId) {
            setItem((CollectionFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
