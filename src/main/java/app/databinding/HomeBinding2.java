/*
 * Binds a screen made of an app bar, an empty-state view, a progress view and a RecyclerView to a
 * BoughtFragment view model. The binding observes the view model's isLoading and isEmpty LiveData
 * and passes their values into the included empty and progress bindings. It also hands the adapter
 * to the list and sets the app bar title once. Changes are recorded as bits in dirtyFlags and
 * applied in executeBindings, which then flushes the three child bindings in the same pass.
 * Lifecycle owner and invalidation are forwarded to each child so they observe and redraw
 * together.
 */
package app.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.drabeno.gomistore.R;

import app.adapter.AdapterHolder;
import app.ui2.ViewBindings;

public class HomeBinding2 extends ProgressBinding {
    /**
     * Describes includes for the six binding slots: the view at slot 0 includes the app bar layout
     * at slot 3, and the view at slot 1 includes the empty and progress layouts at slots 4 and 5.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);

    static {
        final int[] include = {3};
        includedLayouts.setIncludes(0, new String[] {"default_appbar_layout"}, include, new int[] {R.layout.default_appbar_layout});
        final int[] include1 = {4, 5};
        includedLayouts.setIncludes(1, new String[] {"layout_empty", "layout_progressing"}, include1, new int[] {R.layout.layout_empty, R.layout.layout_progressing});
    }

    /**
     * Bit 0x1 means isLoading changed, 0x2 isEmpty changed, 0x4 the view model was replaced and
     * 0x8 a full invalidation.
     */
    public long dirtyFlags = -1L;
    public final AppBarBinding5 headerBinding;
    public final FlagBinding emptyBinding;
    public final BooleanItemBinding progressBinding;
    public final RecyclerView recyclerView;

    public HomeBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, null));
    }

    private HomeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes isLoading and slot 1 observes isEmpty, matching
        // onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
        );
        this.headerBinding = ((AppBarBinding5) bindings[3]);
        if (this.headerBinding != null) {
            // Registering a contained binding ties the child to this binding's rebind cycle.
            setContainedBinding(this.headerBinding);
        }
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        ((android.widget.RelativeLayout) bindings[1]).setTag(null);
        this.emptyBinding = ((FlagBinding) bindings[4]);
        if (this.emptyBinding != null) {
            setContainedBinding(this.emptyBinding);
        }
        this.progressBinding = ((BooleanItemBinding) bindings[5]);
        if (this.progressBinding != null) {
            setContainedBinding(this.progressBinding);
        }
        this.recyclerView = ((RecyclerView) bindings[2]);
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        // Children are invalidated too, so a full redraw of this screen also redraws the included
        // layouts.
        headerBinding.invalidateAll();
        emptyBinding.invalidateAll();
        progressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending for the whole screen.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelIsLoading((MutableLiveData) object, fieldId);
            }
            case 1: {
                return onChangeViewModelIsEmpty((MutableLiveData) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(MutableLiveData ViewModelIsLoading, int fieldId) {
        // 0 is the id that stands for any property change
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsEmpty(MutableLiveData ViewModelIsEmpty, int fieldId) {
        // Only field id 0 sets the bit; any other id is ignored and reported as unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        app.bought.BoughtFragment viewModel = this.viewModel;
        AdapterHolder viewModelAdapter = null;
        java.lang.Boolean viewModelIsLoadingGet = null;
        java.lang.Boolean viewModelIsEmptyGet = null;
        LiveData viewModelIsLoading = null;
        LiveData viewModelIsEmpty = null;

        // 0xf is any bit. Each output has its own mask: 0xd (loading, model, full) for the
        // progress view, 0xe (empty, model, full) for the empty view and 0xc (model, full) for the
        // adapter. Example: when isEmpty gets a new value, onFieldChange sets 0x2 and only the 0xe
        // branches run, so the list adapter is not rebound.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading;
                }
                // Re-registering with the current LiveData moves the observer when the view model
                // has changed, and drops it when the LiveData is null.
                updateLiveDataRegistration(0, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    // getValue may be null before any value is set, and that null is passed
                    // straight to the child.
                    viewModelIsLoadingGet = (Boolean) viewModelIsLoading.getValue();
                }
            }

            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelIsEmpty = viewModel.isEmpty;
                }
                updateLiveDataRegistration(1, viewModelIsEmpty);

                if (viewModelIsEmpty != null) {
                    viewModelIsEmptyGet = (Boolean) viewModelIsEmpty.getValue();
                }
            }

            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                viewModelAdapter = viewModel.adapter;
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The title comes from a fixed string resource, so it is set only on the full pass.
            BindingAdapters.bindText(getRoot(), R.string.account_product_bought_title, this.headerBinding);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.emptyBinding.setFlag(viewModelIsEmptyGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.progressBinding.setValue(viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindings.bindAdapter(this.recyclerView, viewModelAdapter);
        }
        // Children are flushed after their variables are set above, so their new flags are applied
        // in this same pass.
        executeBindingsOn(headerBinding);
        executeBindingsOn(emptyBinding);
        executeBindingsOn(progressBinding);
    }

    @Override
    public void setViewModel(app.bought.BoughtFragment viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the children's own LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        emptyBinding.setLifecycleOwner(lifecycleOwner);
        progressBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 49 is the id setViewModel passes to notifyPropertyChanged; other ids return false.
        if (49 == variableId) {
            setViewModel((app.bought.BoughtFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
