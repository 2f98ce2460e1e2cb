/*
 * Binds the home category screen to a CategoryViewModel. Seven observed LiveData values drive the
 * error, empty, progress and shimmer layouts, the swipe-refresh spinner and the selected category
 * position. The view model's two adapters fill the category list and a two-column product grid.
 * Each LiveData change sets one bit from 0x1 to 0x40 through onFieldChange, setViewModel sets
 * 0x80, and invalidateAll sets 0x100. executeBindings takes the bits, re-registers and reads only
 * the matching LiveData, pushes the values into views and five included child bindings, and then
 * runs those children's own pending bindings.
 */
package app.databinding;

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
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.drabeno.gomistore.R;

import app.adapter.AdapterHolder;
import app.category.CategoryViewModel;
import app.listener.RefreshListener;
import app.ui2.ListBindings;
import app.ui2.ProductBindings;
import app.ui2.ProductSpanSizeLookup;
import app.ui2.SafeGridLayoutManager;
import app.ui2.ScrollStateTracker;

public class HomeBinding extends AddressBinding2 implements RefreshListener.RefreshHandler {

    /**
     * Include table for 12 binding slots. The static block tells mapBindings which parent view
     * holds which included layout: slot 0 holds the app bar at slot 7, slot 1 holds the category
     * error and progress layouts at 10 and 11, and slot 4 holds the empty and home error layouts
     * at 8 and 9.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(12);

    @NonNull
    public final AppBarBinding3 appBarCategories;
    @NonNull
    public final FlagBaseBinding categoriesErrorLayout;
    @NonNull
    public final BooleanItemBinding progressLayout;
    @NonNull
    public final RecyclerView categoriesRecyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final FlagBinding emptyLayout;
    @NonNull
    public final ToggleBinding2 homeErrorLayout;
    @NonNull
    public final RecyclerView listRecyclerView;
    @NonNull
    public final ShimmerRecyclerView shimmerRecyclerView;
    /**
     * Attached to swipeRefreshLayout only when bit 0x100 is set. It sends refreshes to
     * onRefreshPage with id 1.
     */
    public final SwipeRefreshLayout.OnRefreshListener refreshListener;
    /**
     * Bits 0x1–0x40 match LiveData slots 0–6 in the order errorState, emptyState,
     * categoryProcessed, categoryRefreshing, categoryLoading, productLoading and categoryHovered.
     * 0x80 marks a new view model and 0x100 a full invalidate. Every value mask in executeBindings
     * includes 0x180, so a new view model or a full invalidate refreshes everything.
     */
    public long dirtyFlags;

    static {
        includes.setIncludes(0, new String[] {"home_appbar_categories_layout"}, new int[] {7}, new int[] {R.layout.home_appbar_categories_layout});
        includes.setIncludes(1, new String[] {"categories_layout_error", "layout_progressing"}, new int[] {10, 11}, new int[] {R.layout.categories_layout_error, R.layout.layout_progressing});
        includes.setIncludes(4, new String[] {"layout_empty", "home_layout_error"}, new int[] {8, 9}, new int[] {R.layout.layout_empty, R.layout.home_layout_error});
    }

    public HomeBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // The 7 matches the seven LiveData slots, 0 to 6, that executeBindings registers and
        // onFieldChange dispatches.
        super(component, root, 7);
        // All bits set for now; invalidateAll at the end of the constructor overwrites this with
        // 0x100.
        this.dirtyFlags = -1L;

        // mapBindings fills slots 0–6 with views and, following includes, slots 7–11 with the
        // child bindings of the included layouts.
        Object[] bindings = mapBindings(component, root, 12, includes, null);
        this.appBarCategories = (AppBarBinding3) bindings[7];
        // Each included child is registered as contained, which ties it to this binding. Its later
        // invalidation, lifecycle owner and execution are forwarded by hand below.
        setContainedBinding(this.appBarCategories);

        ((LinearLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);

        this.categoriesErrorLayout = (FlagBaseBinding) bindings[10];
        setContainedBinding(this.categoriesErrorLayout);

        this.progressLayout = (BooleanItemBinding) bindings[11];
        setContainedBinding(this.progressLayout);

        this.categoriesRecyclerView = (RecyclerView) bindings[2];
        this.categoriesRecyclerView.setTag(null);

        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[3];
        this.swipeRefreshLayout.setTag(null);

        ((RelativeLayout) bindings[4]).setTag(null);

        this.emptyLayout = (FlagBinding) bindings[8];
        setContainedBinding(this.emptyLayout);

        this.homeErrorLayout = (ToggleBinding2) bindings[9];
        setContainedBinding(this.homeErrorLayout);

        this.listRecyclerView = (RecyclerView) bindings[5];
        this.listRecyclerView.setTag(null);

        this.shimmerRecyclerView = (ShimmerRecyclerView) bindings[6];
        this.shimmerRecyclerView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        this.refreshListener = new RefreshListener(this, 1);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are copied and zeroed in one locked step, so a LiveData change that arrives
        // during the pass sets fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        CategoryViewModel viewModel = this.viewModel;
        boolean productsLoaded = false;
        Boolean error = null;
        Boolean progress;
        boolean refreshing = false;
        Boolean shimmerLoading = null;
        Boolean categoryProcessed = null;
        Boolean productLoading = null;
        AdapterHolder acceptAdapter = null;
        AdapterHolder addAdapter = null;
        int selected = 0;

        // 0x1ff is the union of every bit. When none is set, no view-model value is read at all.
        if ((dirtyFlags & 0x1ffL) != 0L) {

            if ((dirtyFlags & 0x181L) != 0L) {
                LiveData<Boolean> liveData = null;
                if (viewModel != null) {
                    liveData = viewModel.errorState;
                }
                // Points slot 0's observer at the current view model's errorState, or clears it
                // when there is no model. Later changes then reach onFieldChange with local id 0.
                updateLiveDataRegistration(0, liveData);
                error = (liveData != null) ? liveData.getValue() : null;
            }

            if ((dirtyFlags & 0x182L) != 0L) {
                LiveData<Boolean> liveData = null;
                if (viewModel != null) {
                    liveData = viewModel.emptyState;
                }
                updateLiveDataRegistration(1, liveData);
                // Worked values: empty null or false unboxes to false, so productsLoaded becomes
                // true; empty true gives false. productsLoaded is the value passed to
                // bindShimmerVisible.
                Boolean empty = (liveData != null) ? liveData.getValue() : null;
                // productsLoaded is false only while emptyState holds true (the products are
                // loading), so the shimmer shows only then: null and false hide it.
                productsLoaded = safeUnbox(!safeUnbox(empty));
            }

            if ((dirtyFlags & 0x184L) != 0L) {
                LiveData<Boolean> liveData = null;
                if (viewModel != null) {
                    liveData = viewModel.categoryProcessed;
                }
                updateLiveDataRegistration(2, liveData);
                categoryProcessed = (liveData != null) ? liveData.getValue() : null;
            }

            if ((dirtyFlags & 0x188L) != 0L) {
                LiveData<Boolean> liveData = null;
                if (viewModel != null) {
                    liveData = viewModel.categoryRefreshing;
                }
                updateLiveDataRegistration(3, liveData);
                progress = (liveData != null) ? liveData.getValue() : null;
                // safeUnbox turns a null value into false, so setRefreshing always gets a
                // primitive.
                refreshing = safeUnbox(progress);
            }

            if ((dirtyFlags & 0x190L) != 0L) {
                LiveData<Boolean> liveData = null;
                if (viewModel != null) {
                    liveData = viewModel.categoryLoading;
                }
                updateLiveDataRegistration(4, liveData);
                shimmerLoading = (liveData != null) ? liveData.getValue() : null;
            }

            // The adapters are plain fields, not LiveData. They are read only when the view model
            // changes or on a full invalidate, and never get an observer slot.
            if ((dirtyFlags & 0x180L) != 0L) {
                if (viewModel != null) {
                    acceptAdapter = viewModel.productAdapter;
                    addAdapter = viewModel.categoryAdapter;
                }
            }

            if ((dirtyFlags & 0x1a0L) != 0L) {
                LiveData<Boolean> liveData = null;
                if (viewModel != null) {
                    liveData = viewModel.productLoading;
                }
                updateLiveDataRegistration(5, liveData);
                productLoading = (liveData != null) ? liveData.getValue() : null;
            }

            if ((dirtyFlags & 0x1c0L) != 0L) {
                LiveData<Integer> liveData = null;
                if (viewModel != null) {
                    liveData = viewModel.categoryHovered;
                }
                updateLiveDataRegistration(6, liveData);
                // A null or missing hovered value unboxes to 0, so bindSelectedPosition then
                // receives position 0.
                selected = safeUnbox(liveData != null ? liveData.getValue() : null);
            }
        }

        // Runs only for a new view model or a full invalidate. It hands the model to three child
        // bindings and wires both lists from the model's adapters.
        if ((dirtyFlags & 0x180L) != 0L) {

            this.appBarCategories.setHeader(viewModel);
            this.categoriesErrorLayout.setHandler(viewModel);

            RecyclerView recyclerView = this.categoriesRecyclerView;
            if (addAdapter != null) {
                recyclerView.setAdapter(addAdapter.adapter);
                // The category list shows vertical dividers and only gets its adapter when
                // categoryAdapter is present.
                DividerItemDecoration decoration = new DividerItemDecoration(recyclerView.getContext(),
                        DividerItemDecoration.VERTICAL);
                recyclerView.addItemDecoration(decoration);
            }

            this.homeErrorLayout.setModel(viewModel);

            recyclerView = this.listRecyclerView;
            if (acceptAdapter != null) {
                // The product grid has 2 spans. ProductSpanSizeLookup gives the span size for each
                // adapter position, so some rows can fill the full width.
                GridLayoutManager manager = new SafeGridLayoutManager(recyclerView.getContext(), 2);
                manager.setSpanSizeLookup(new ProductSpanSizeLookup(acceptAdapter));
                recyclerView.setLayoutManager(manager);

                acceptAdapter.adapter.attachTo(recyclerView, viewModel);
                recyclerView.setAdapter(acceptAdapter.adapter);
                recyclerView.addOnScrollListener(new ScrollStateTracker(viewModel));
            }

            // Called even when acceptAdapter is null, so the shimmer list always receives the
            // current product holder.
            ProductBindings.bindShimmerAdapter(this.shimmerRecyclerView, acceptAdapter);
        }

        if ((dirtyFlags & 0x184L) != 0L) {
            this.categoriesErrorLayout.setVisible(categoryProcessed);
        }

        if ((dirtyFlags & 0x190L) != 0L) {
            this.progressLayout.setValue(shimmerLoading);
        }

        if ((dirtyFlags & 0x1c0L) != 0L) {
            ListBindings.bindSelectedPosition(this.categoriesRecyclerView, selected);
        }

        if ((dirtyFlags & 0x188L) != 0L) {
            this.swipeRefreshLayout.setRefreshing(refreshing);
        }

        // The refresh listener is attached only on a full invalidate. onRefreshPage reads
        // this.viewModel at refresh time, so a later setViewModel needs no new listener.
        if ((dirtyFlags & 0x100L) != 0L) {
            this.swipeRefreshLayout.setOnRefreshListener(this.refreshListener);
        }

        if ((dirtyFlags & 0x1a0L) != 0L) {
            this.emptyLayout.setFlag(productLoading);
        }

        if ((dirtyFlags & 0x181L) != 0L) {
            this.homeErrorLayout.setFlag(error);
        }

        if ((dirtyFlags & 0x182L) != 0L) {
            ProductBindings.bindShimmerVisible(this.shimmerRecyclerView, productsLoaded);
        }

        // The children run after their variables were set above, so they render in the same pass
        // as this binding.
        executeBindingsOn(this.appBarCategories);
        executeBindingsOn(this.emptyLayout);
        executeBindingsOn(this.homeErrorLayout);
        executeBindingsOn(this.categoriesErrorLayout);
        executeBindingsOn(this.progressLayout);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true reports
        // that the change dirtied this binding. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorState((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyState((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelCategoryProcessed((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelCategoryRefreshing((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelCategoryLoading((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelProductLoading((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelCategoryHovered((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelErrorState(MutableLiveData object, int fieldId) {
        // Only fieldId 0 marks bit 0x1; any other id leaves the bits untouched and returns false.
        // The six handlers below follow the same rule for bits 0x2–0x40.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmptyState(MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCategoryProcessed(MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCategoryRefreshing(MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCategoryLoading(MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProductLoading(MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCategoryHovered(MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CategoryViewModel vm) {
        // Bit 0x80 is part of every value mask, so the next pass re-registers all seven LiveData
        // against the new model and rewires the adapters.
        this.viewModel = vm;
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public final void onRefreshPage(int uniqueId) {
        // The model is read when the swipe happens. With no model bound, the refresh does not
        // reach any view model.
        CategoryViewModel viewModel = this.viewModel;
        boolean l = viewModel != null;
        if (l) {
            viewModel.refresh();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any bit set or if any of the five included children still
        // has work.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.appBarCategories.hasPendingBindings()) {
            return true;
        }

        if (this.emptyLayout.hasPendingBindings()) {
            return true;
        }

        if (this.homeErrorLayout.hasPendingBindings()) {
            return true;
        }

        if (this.categoriesErrorLayout.hasPendingBindings()) {
            return true;
        }

        if (this.progressLayout.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x100; combined with the 0x180 masks this re-reads every value. The
            // children are invalidated as well so their bindings rerun too.
            this.dirtyFlags = 0x100L;
        }

        this.appBarCategories.invalidateAll();
        this.emptyLayout.invalidateAll();
        this.homeErrorLayout.invalidateAll();
        this.categoriesErrorLayout.invalidateAll();
        this.progressLayout.invalidateAll();

        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner is passed to every included child, so LiveData bound inside them is
        // observed like this binding's own.
        super.setLifecycleOwner(lifecycleOwner);

        this.appBarCategories.setLifecycleOwner(lifecycleOwner);
        this.emptyLayout.setLifecycleOwner(lifecycleOwner);
        this.homeErrorLayout.setLifecycleOwner(lifecycleOwner);
        this.categoriesErrorLayout.setLifecycleOwner(lifecycleOwner);
        this.progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 49 belongs to this layout; any other id returns false.
        boolean variableSet = true;
        if (49 == variableId) {
            setViewModel((CategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
