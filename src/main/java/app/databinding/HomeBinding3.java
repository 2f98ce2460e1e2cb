/*
 * Binds a collection screen to a CollectionViewModel: a swipe-to-refresh layout, a product grid
 * RecyclerView and four included layouts (home_appbar_layout, layout_empty, home_layout_error,
 * layout_progressing). Four LiveData values of the view model (progress, error, empty and loading)
 * are observed through registration slots 0 to 3. A change arrives in onFieldChange and sets dirty
 * bit 1, 2, 4 or 8, and the next executeBindings rereads only that value. Bit 16 marks a new view
 * model and bit 32 a full invalidation. Child bindings get their variables first and are executed
 * in the same pass, and invalidation, pending checks and the lifecycle owner are passed down to
 * them.
 */
package app.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drabeno.gomistore.R;

import app.adapter.AdapterHolder;
import app.collection2.CollectionViewModel;
import app.listener.RefreshListener;
import app.product.model.Product;
import app.shop.model.CollectionItem;
import app.ui2.ProductBindings;

public class HomeBinding3 extends ProfileBinding implements RefreshListener.RefreshHandler {

    /**
     * Slot 0, the root LinearLayout, holds home_appbar_layout at binding index 4. Slot 2, the
     * RelativeLayout, holds layout_empty, home_layout_error and layout_progressing at indices 5, 6
     * and 7.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public long mDirtyFlags = -1L;

    public final FlagBinding mboundView3;

    public final BooleanItemBinding mboundView7;

    public final SwipeRefreshLayout.OnRefreshListener mCallback45;

    public final SwipeRefreshLayout mboundView1;

    public final RecyclerView mboundView2;

    public final ToggleBinding2 mboundView6;

    public final AppBarBinding4 mboundView4;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
            0,
            new String[]{"home_appbar_layout"},
            new int[]{4},
            new int[]{R.layout.home_appbar_layout});
        sIncludes.setIncludes(
            2,
            new String[]{"layout_empty", "home_layout_error", "layout_progressing"},
            new int[]{5, 6, 7},
            new int[]{R.layout.layout_empty, R.layout.home_layout_error, R.layout.layout_progressing});
    }

    public HomeBinding3(final DataBindingComponent bindingComponent,
                        final View root) {
        // The count 4 passed to the parent matches the four LiveData registration slots used in
        // executeBindings.
        super(bindingComponent, root, 4);
        final Object[] bindings = ViewDataBinding.mapBindings(
            bindingComponent, root, 8, sIncludes, null);
        // Field names do not follow binding indices: the layout_empty include at index 5 is
        // mboundView3, and the RecyclerView at index 3 is mboundView2.
        this.mboundView3 = (FlagBinding) bindings[5];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (AppBarBinding4) bindings[4];
        setContainedBinding(this.mboundView4);
        this.mboundView6 = (ToggleBinding2) bindings[6];
        setContainedBinding(this.mboundView6);
        this.mboundView7 = (BooleanItemBinding) bindings[7];
        setContainedBinding(this.mboundView7);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[3];
        this.mboundView2.setTag(null);
        final RelativeLayout view2 = (RelativeLayout) bindings[2];
        view2.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Built once with this binding as its handler and source id 1, and attached to the refresh
        // layout only on a full invalidation.
        this.mCallback45 = new RefreshListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final CollectionViewModel viewModel = this.mViewModel;
        String title = null;
        CollectionItem viewModelCollection = null;
        LiveData<Boolean> viewModelLoading = null;
        boolean liveDataSafeUnboxViewModelLoading = false;
        AdapterHolder<Product> viewModelAdapter = null;
        LiveData<Boolean> viewModelProgress = null;
        Boolean liveDataGetValueViewModelProgress = null;
        LiveData<Boolean> viewModelError = null;
        Boolean liveDataGetValueViewModelError = null;
        LiveData<Boolean> viewModelEmpty = null;
        Boolean liveDataGetValueViewModelEmpty = null;
        // Mask 63 is every bit. Each inner mask combines one value's own bit with 16 and 32, so a
        // LiveData change rereads only its own value.
        if ((dirtyFlags & 63L) != 0L) {
            if ((dirtyFlags & 48L) != 0L) {
                // With a null view model, the collection, adapter and title stay null and are
                // still pushed to the children and the grid.
                if (viewModel != null) {

                    viewModelCollection = viewModel.collection;
                    viewModelAdapter = viewModel.adapter;
                } else {
                    viewModelCollection = null;
                    viewModelAdapter = null;
                }
                if (viewModelCollection != null) {

                    title = viewModelCollection.getTitle();
                }
            }
            if ((dirtyFlags & 49L) != 0L) {

                if (viewModel != null) {

                    viewModelProgress = viewModel.progress;
                }
                // Registering in the same slot replaces the previously observed LiveData, so a new
                // view model stops updates from the old one.
                this.updateLiveDataRegistration(0, viewModelProgress);


                if (viewModelProgress != null) {

                    liveDataGetValueViewModelProgress = viewModelProgress.getValue();
                }
            }
            if ((dirtyFlags & 50L) != 0L) {

                if (viewModel != null) {

                    viewModelError = viewModel.error;
                }
                this.updateLiveDataRegistration(1, viewModelError);


                if (viewModelError != null) {

                    liveDataGetValueViewModelError = viewModelError.getValue();
                }
            }
            if ((dirtyFlags & 52L) != 0L) {

                if (viewModel != null) {

                    viewModelEmpty = viewModel.empty;
                }
                this.updateLiveDataRegistration(2, viewModelEmpty);


                if (viewModelEmpty != null) {

                    liveDataGetValueViewModelEmpty = viewModelEmpty.getValue();
                }
            }
            if ((dirtyFlags & 56L) != 0L) {

                if (viewModel != null) {

                    viewModelLoading = viewModel.loading;
                }
                this.updateLiveDataRegistration(3, viewModelLoading);


                // safeUnbox turns a null LiveData or a null value into false, so the spinner is
                // off until loading holds true.
                liveDataSafeUnboxViewModelLoading = ViewDataBinding.safeUnbox(
                        viewModelLoading != null ? viewModelLoading.getValue() : null);
            }
        }
        // Example: loading changes, so the flags are 8. 8 & 48 is 0, so the children and grid are
        // skipped, while 8 & 56 is 8, so only setRefreshing runs.
        if ((dirtyFlags & 48L) != 0L) {

            this.mboundView4.setViewModel(viewModel);
            this.mboundView4.setTitle(title);
            this.mboundView6.setModel(viewModel);

            ProductBindings.bindGridAdapter(this.mboundView2, viewModelAdapter, viewModel);
        }
        if ((dirtyFlags & 56L) != 0L) {

            this.mboundView1.setRefreshing(liveDataSafeUnboxViewModelLoading);
        }
        // The listener reads the view model only when a refresh fires, so it needs attaching just
        // once, on a full invalidation.
        if ((dirtyFlags & 32L) != 0L) {

            this.mboundView1.setOnRefreshListener(this.mCallback45);
        }
        // Boxed values, possibly null, go to the included layouts unchanged.
        if ((dirtyFlags & 52L) != 0L) {

            this.mboundView3.setFlag(liveDataGetValueViewModelEmpty);
        }
        if ((dirtyFlags & 50L) != 0L) {

            this.mboundView6.setFlag(liveDataGetValueViewModelError);
        }
        if ((dirtyFlags & 49L) != 0L) {

            this.mboundView7.setValue(liveDataGetValueViewModelProgress);
        }
        // Children run after their variables are set above, so their views show this pass's
        // values.
        executeBindingsOn(this.mboundView4);
        executeBindingsOn(this.mboundView3);
        executeBindingsOn(this.mboundView6);
        executeBindingsOn(this.mboundView7);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending work for the whole screen even when this binding's own
        // flags are clear.
        if (this.mboundView4.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView3.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView6.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 32 replaces any pending bits; 32 alone passes every mask in
            // executeBindings, so nothing is lost.
            this.mDirtyFlags = 32L;
        }
        this.mboundView4.invalidateAll();
        this.mboundView3.invalidateAll();
        this.mboundView6.invalidateAll();
        this.mboundView7.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings share this binding's lifecycle owner.
        this.mboundView4.setLifecycleOwner(lifecycleOwner);
        this.mboundView3.setLifecycleOwner(lifecycleOwner);
        this.mboundView6.setLifecycleOwner(lifecycleOwner);
        this.mboundView7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The local field id is the registration slot: 0 progress, 1 error, 2 empty, 3 loading.
        // Other ids report no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelProgressPrimitive((MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelErrorPrimitive((MutableLiveData) object, fieldId);
            case 2:
                return onChangeViewModelEmptyPrimitive((MutableLiveData) object, fieldId);
            case 3:
                return onChangeViewModelLoadingPrimitive((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }


    @Override
    public void setViewModel(final CollectionViewModel viewModel) {


        this.mViewModel = viewModel;

        synchronized (this) {


            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(49);
        this.requestRebind();
    }

    private boolean onChangeViewModelEmptyPrimitive(final MutableLiveData observableField, final int n) {
        // Only field id 0, the id a LiveData value change is reported with, sets the bit;
        // returning true asks for a rebind.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelErrorPrimitive(final MutableLiveData observableField, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelLoadingPrimitive(final MutableLiveData observableField, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelProgressPrimitive(final MutableLiveData observableField, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onRefreshPage(int sourceId) {

        final CollectionViewModel viewModel = this.mViewModel;

        final boolean b = viewModel != null;
        // With no view model, a refresh gesture does nothing, and the spinner state comes only
        // from loading.
        if (b) {

            viewModel.loadCollection();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 49 is handled; it is the id setViewModel passes to notifyPropertyChanged.
        if (49 == variableId) {
            setViewModel((CollectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
