/*
 * Binds a collection screen to a CollectionPresenter. The screen has an app bar with a title,
 * pull-to-refresh, a two-column grid RecyclerView, and included empty, error and progress layouts.
 * setHomeState stores the presenter and raises 0x10, onFieldChange maps the loading, completed,
 * success and refreshing LiveData to bits 0x1 to 0x8, and invalidateAll sets 0x20. executeBindings
 * snapshots and clears the bits, re-registers the observers against the current presenter and
 * updates only the views whose bits are set. A pull to refresh calls onRefreshPage, which asks the
 * presenter to reload.
 */
package app.databinding;

import app.collection.CollectionFragment;
import androidx.lifecycle.MutableLiveData;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.AdapterHolder;
import app.collection3.CollectionPresenter;
import app.listener.RefreshListener;
import app.shop.model.CollectionItem;
import app.ui2.ImageSpanSizeLookup;
import app.ui2.SafeGridLayoutManager2;

import com.drabeno.gomistore.R;

public class HomeBinding7 extends HomeBindingBase implements RefreshListener.RefreshHandler {
    /**
     * Included-layout table from the static block, which makes slots 4 to 7 child bindings.
     */
    public static final ViewDataBinding.IncludedLayouts includes;

    /**
     * Overwritten with 0x20 by the constructor's invalidateAll().
     */
    public long mDirtyFlags = -1L;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefresh;

    public final SwipeRefreshLayout.OnRefreshListener refreshListener;

    public final FlagBinding emptyLayout;

    public final ToggleBinding2 errorLayout;

    public final AppBarBinding4 appBarLayout;

    public final BooleanItemBinding progressLayout;

    public HomeBinding7(DataBindingComponent bindingComponent, @NonNull View _root) {
        // Eight slots: 0 root LinearLayout, 1 SwipeRefreshLayout, 2 RelativeLayout, 3
        // RecyclerView, 4 app bar, 5 empty, 6 error, 7 progress.
        this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent,
                _root, 8, HomeBinding7.includes, null));
    }

    private HomeBinding7(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
        // Four observed slots: 0 loading, 1 completed, 2 success, 3 refreshing. onFieldChange() and executeBindings() must
        // agree on these ids.
        super(bindingComponent, _root, 4);

        this.appBarLayout = (AppBarBinding4) bindings[4];
        if (this.appBarLayout != null) {
            setContainedBinding(this.appBarLayout);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[1];
        this.swipeRefresh.setTag(null);
        ((RelativeLayout) bindings[2]).setTag(null);
        this.emptyLayout = (FlagBinding) bindings[5];
        if (this.emptyLayout != null) {
            setContainedBinding(this.emptyLayout);
        }
        this.errorLayout = (ToggleBinding2) bindings[6];
        if (this.errorLayout != null) {
            setContainedBinding(this.errorLayout);
        }
        this.progressLayout = (BooleanItemBinding) bindings[7];
        if (this.progressLayout != null) {
            setContainedBinding(this.progressLayout);
        }
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        _root.setTag(R.id.dataBinding, this);

        // Created once and attached to the swipe layout on the initial pass only.
        this.refreshListener = new RefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onRefreshPage(int index) {
        // The page index is not used; without a presenter the pull does nothing.
        final CollectionPresenter presenter = this.viewModel;
        if (presenter != null) {
            presenter.reload();
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match updateLiveDataRegistration in executeBindings; only fieldId 0 sets a bit,
        // and any other slot or field returns false.
        switch (localFieldId) {
            case 0: {
                MutableLiveData loading = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                MutableLiveData completed = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                MutableLiveData success = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                MutableLiveData refreshing = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    /** activity_sub_category binds a CollectionPresenter; the collection fragment variable of the base is only kept. */
    public CollectionPresenter viewModel;

    @Override
    public void setItem(CollectionFragment item) {
        // Only stores the fragment: no dirty bit is raised and no rebind is requested.
        this.mItem = item;
    }

    /**
     * Not an override; setVariable routes id 49 here, and the presenter is stored before bit 0x10
     * is raised.
     */
    public void setHomeState(@Nullable CollectionPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final CollectionPresenter vm = this.viewModel;
        String title = null;
        AdapterHolder adapter = null;
        Boolean loading = null;
        Boolean completed = null, success = null;
        boolean refreshing = false;

        // 0x3f is every bit, so nothing is read when no bit is set.
        if (((dirtyFlags & 0x3fL) != 0)) {
            // 0x30 is initial pass or new presenter; a null collection leaves the title null.
            if (((dirtyFlags & 0x30L) != 0)) {
                CollectionItem collection = null;
                if (vm != null) {
                    collection = vm.collection;
                    adapter = vm.adapter;
                }
                if (collection != null) {
                    title = collection.getTitle();
                }
            }

            // 0x31 covers initial, new presenter or loading changed, and moves slot 0 to the
            // current LiveData or drops it.
            if (((dirtyFlags & 0x31L) != 0)) {
                final LiveData<Boolean> isLoading = (vm != null) ? vm.loading : null;
                updateLiveDataRegistration(0, isLoading);

                loading = (isLoading != null) ? isLoading.getValue() : null;
            }
            // 0x32 covers initial, new presenter or completed changed.
            if (((dirtyFlags & 0x32L) != 0)) {
                LiveData<Boolean> isCompleted = null;
                if (vm != null) {
                    isCompleted = vm.completed;
                }
                updateLiveDataRegistration(1, isCompleted);

                if (isCompleted != null) {
                    completed = isCompleted.getValue();
                }
            }
            // 0x34 covers initial, new presenter or success changed.
            if (((dirtyFlags & 0x34L) != 0)) {
                LiveData<Boolean> isSuccess = null;
                if (vm != null) {
                    isSuccess = vm.success;
                }
                updateLiveDataRegistration(2, isSuccess);

                if (isSuccess != null) {
                    success = isSuccess.getValue();
                }
            }
            // 0x38 covers initial, new presenter or refreshing changed.
            if (((dirtyFlags & 0x38L) != 0)) {
                LiveData<Boolean> isRefreshing = null;
                if (vm != null) {
                    isRefreshing = vm.refreshing;
                }
                updateLiveDataRegistration(3, isRefreshing);
                // safeUnbox turns a missing LiveData or null value into false, so the spinner is
                // stopped in that case.
                refreshing = ViewDataBinding.safeUnbox(isRefreshing != null ? isRefreshing.getValue() : null);
            }
        }

        if (((dirtyFlags & 0x30L) != 0)) {
            this.appBarLayout.setViewModel(vm);
            this.appBarLayout.setTitle(title);
            this.errorLayout.setModel(vm);

            final RecyclerView recyclerView = this.recyclerView;
            // With a null adapter the RecyclerView keeps its current layout manager and adapter.
            if (adapter != null) {
                // A new two-column grid manager is built on each presenter change, with span sizes
                // looked up through the adapter holder.
                final GridLayoutManager layout = new SafeGridLayoutManager2(recyclerView.getContext(), 2);
                layout.setSpanSizeLookup(new ImageSpanSizeLookup(adapter));
                recyclerView.setLayoutManager(layout);
                // The adapter receives the RecyclerView and presenter before it is attached.
                adapter.adapter.bind(recyclerView, vm);
                recyclerView.setAdapter(adapter.adapter);
            }
        }

        if (((dirtyFlags & 0x38L) != 0)) {
            this.swipeRefresh.setRefreshing(refreshing);
        }

        if (((dirtyFlags & 0x20L) != 0)) {
            // 0x20 is set only by invalidateAll, so the listener is attached on the initial pass.
            this.swipeRefresh.setOnRefreshListener(this.refreshListener);
        }

        if (((dirtyFlags & 0x34L) != 0)) {
            // success may be null and is passed as-is.
            this.emptyLayout.setFlag(success);
        }

        if (((dirtyFlags & 0x32L) != 0)) {
            this.errorLayout.setFlag(completed);
        }

        if (((dirtyFlags & 0x31L) != 0)) {
            this.progressLayout.setValue(loading);
        }

        // Children apply their own pending bindings after values have been pushed into them.
        executeBindingsOn(this.appBarLayout);
        executeBindingsOn(this.emptyLayout);
        executeBindingsOn(this.errorLayout);
        executeBindingsOn(this.progressLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops pending bits, which is harmless since 0x20 lies in every mask and
            // forces a full recompute.
            mDirtyFlags = 0x20L;
        }
        this.appBarLayout.invalidateAll();
        this.emptyLayout.invalidateAll();
        this.errorLayout.invalidateAll();
        this.progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // All four children share this owner, so their LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        appBarLayout.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
        progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    static {
        (includes = new ViewDataBinding.IncludedLayouts(8)).setIncludes(0, new String[] {"home_appbar_layout"}, new int[] {4}, new int[] {R.layout.home_appbar_layout});
        // The RelativeLayout at index 2 hosts the empty, error and progress layouts at slots 5, 6
        // and 7; the app bar sits in the root at slot 4.
        includes.setIncludes(2, new String[] {"layout_empty", "home_layout_error", "layout_progressing"}, new int[] {5, 6, 7}, new int[] {R.layout.layout_empty, R.layout.home_layout_error, R.layout.layout_progressing});
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (49 == variableId) {
            setHomeState((CollectionPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
