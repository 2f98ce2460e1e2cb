/*
 * Binds a wallet history screen to a WalletViewModel. It has a default_appbar_layout include that
 * bindText receives with a string resource, layout_empty and layout_progressing includes, and a
 * RecyclerView for the history adapter. The progress and empty LiveData values are observed in
 * slots 0 and 1 and set bits 1 and 2 when they change; bit 4 marks a new view model and bit 8 a
 * full invalidation. executeBindings rereads only the values whose masks match, sets the
 * children's variables, and then executes the children in the same pass. Invalidation, pending
 * checks and the lifecycle owner are passed down to the children.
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

import com.drabeno.gomistore.R;

import app.adapter.AdapterHolder;
import app.ui2.ViewBindings;
import app.wallet.WalletViewModel;

public class WalletHistoryBinding extends CartBinding2 {

    /**
     * Slot 0, the root LinearLayout, holds default_appbar_layout at binding index 3. Slot 1, the
     * RelativeLayout, holds layout_empty at 4 and layout_progressing at 5.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public long mDirtyFlags = -1L;

    public final FlagBinding mboundView2;

    public final BooleanItemBinding mboundView3;

    public final AppBarBinding5 mboundView1;

    public final RecyclerView mboundView4;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
                0,
                new String[]{"default_appbar_layout"},
                new int[]{3},
                new int[]{R.layout.default_appbar_layout});
        sIncludes.setIncludes(
                1,
                new String[]{"layout_empty", "layout_progressing"},
                new int[]{4, 5},
                new int[]{R.layout.layout_empty, R.layout.layout_progressing});
    }

    public WalletHistoryBinding(final DataBindingComponent bindingComponent,
                                final View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = ViewDataBinding.mapBindings(
                bindingComponent, root, 6, sIncludes, null);
        // The layout_empty include is mboundView2, the app bar is mboundView1 and the progress
        // include is mboundView3; the RecyclerView sits at index 2.
        this.mboundView2 = (FlagBinding) bindings[4];
        setContainedBinding(this.mboundView2);
        this.mboundView1 = (AppBarBinding5) bindings[3];
        setContainedBinding(this.mboundView1);
        this.mboundView3 = (BooleanItemBinding) bindings[5];
        setContainedBinding(this.mboundView3);
        ((LinearLayout) bindings[0]).setTag(null);
        final RelativeLayout view3 = (RelativeLayout) bindings[1];
        view3.setTag((Object) null);
        this.mboundView4 = (RecyclerView) bindings[2];
        this.mboundView4.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final WalletViewModel viewModel = this.mViewModel;
        LiveData<Boolean> viewModelEmpty = null;
        LiveData<Boolean> viewModelProgress = null;
        Boolean liveDataGetValueViewModelProgress = null;
        Boolean liveDataGetValueViewModelEmpty = null;
        AdapterHolder viewModelHistoryAdapter = null;
        // Mask 13 rereads progress, mask 14 rereads empty and mask 12 rereads the adapter; each
        // combines its own bit with 4 and 8. Example: empty changes, so the flags are 2. 2 & 14 is
        // nonzero, so only setFlag runs, while 2 & 13 and 2 & 12 are 0.
        if ((dirtyFlags & 15L) != 0L) {
            if ((dirtyFlags & 13L) != 0L) {

                if (viewModel != null) {

                    viewModelProgress = viewModel.progress;
                }
                // Re-registering slot 0 swaps the observed LiveData when the view model changes.
                this.updateLiveDataRegistration(0, viewModelProgress);


                if (viewModelProgress != null) {

                    liveDataGetValueViewModelProgress = viewModelProgress.getValue();
                }
            }
            if ((dirtyFlags & 14L) != 0L) {

                if (viewModel != null) {

                    viewModelEmpty = viewModel.empty;
                }
                this.updateLiveDataRegistration(1, viewModelEmpty);


                if (viewModelEmpty != null) {

                    liveDataGetValueViewModelEmpty = viewModelEmpty.getValue();
                }
            }
            // The adapter is a plain field, not LiveData, so it is reread only on a new view model
            // or a full invalidation.
            if ((dirtyFlags & 12L) != 0L) {

                if (viewModel != null) {

                    viewModelHistoryAdapter = viewModel.historyAdapter;
                }
            }
        }
        // The string resource is applied only on a full invalidation.
        if ((dirtyFlags & 8L) != 0L) {

            BindingAdapters.bindText(getRoot(), R.string.wallet_history_title, this.mboundView1);
        }
        if ((dirtyFlags & 14L) != 0L) {

            // The Boolean is null when there is no view model or the LiveData has no value, and it
            // is passed on as is.
            this.mboundView2.setFlag(liveDataGetValueViewModelEmpty);
        }
        if ((dirtyFlags & 13L) != 0L) {

            this.mboundView3.setValue(liveDataGetValueViewModelProgress);
        }
        if ((dirtyFlags & 12L) != 0L) {

            ViewBindings.bindAdapterWithDivider(this.mboundView4, viewModelHistoryAdapter);
        }
        // Children run after their variables are set, so they show this pass's values.
        executeBindingsOn(this.mboundView1);
        executeBindingsOn(this.mboundView2);
        executeBindingsOn(this.mboundView3);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView2.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 replaces pending bits; 8 alone satisfies every mask in executeBindings,
            // so nothing is lost.
            this.mDirtyFlags = 8L;
        }
        this.mboundView1.invalidateAll();
        this.mboundView2.invalidateAll();
        this.mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
        this.mboundView2.setLifecycleOwner(lifecycleOwner);
        this.mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local ids are the registration slots: 0 for progress and 1 for empty. Other ids report
        // no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelProgressPrimitive((MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelEmptyPrimitive((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }


    @Override
    public void setViewModel(final WalletViewModel viewModel) {


        this.mViewModel = viewModel;

        synchronized (this) {


            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(49);
        this.requestRebind();
    }

    private boolean onChangeViewModelEmptyPrimitive(final MutableLiveData observableField, final int n) {
        // Only field id 0, the id a LiveData value change is reported with, sets the bit;
        // returning true asks for a rebind.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 49 is handled, the id setViewModel notifies.
        if (49 == variableId) {
            setViewModel((WalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
