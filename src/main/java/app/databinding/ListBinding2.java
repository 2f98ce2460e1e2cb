/*
 * Binds a list screen (an app bar, an empty-state include, a progress include and a RecyclerView)
 * to a WatchedViewModel set as settings. The view model's empty and progress LiveData are observed
 * as local fields 0 and 1, so their changes arrive through onFieldChange and set dirty bits.
 * setSettings sets bit 4 and invalidateAll sets bit 8. executeBindings reads only the values whose
 * bits are set, pushes them into the included bindings and the RecyclerView, then runs the
 * included bindings' own passes.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AdapterHolder;
import app.ui2.ViewBindings;
import app.watched.WatchedViewModel;
import com.drabeno.gomistore.R;

public class ListBinding2 extends SettingsBaseBinding  {

    /**
     * Slot layout: the root LinearLayout (0) includes the app bar at slot 3, and the
     * RelativeLayout (1) includes the empty and progress layouts at slots 4 and 5. Six slots in
     * all.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    public long mDirtyFlags = -1;
    public final AppBarBinding5 appBar;
    public final FlagBinding emptyLayout;
    public final BooleanItemBinding progressLayout;
    public final RecyclerView recyclerView;

    static {
        INCLUDES.setIncludes(0, new String[]{"default_appbar_layout"}, new int[]{3}, new int[]{R.layout.default_appbar_layout});
        INCLUDES.setIncludes(1, new String[]{"layout_empty", "layout_progressing"}, new int[]{4, 5},
                new int[]{R.layout.layout_empty, R.layout.layout_progressing});
    }

    public ListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, null));
    }

    private ListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields: settings.empty (0) and settings.progress (1).
        super(bindingComponent, root, 2);
        this.appBar = (AppBarBinding5) bindings[3];
        if (this.appBar != null) {
            setContainedBinding(this.appBar);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        this.emptyLayout = (FlagBinding) bindings[4];
        if (this.emptyLayout != null) {
            setContainedBinding(this.emptyLayout);
        }
        this.progressLayout = (BooleanItemBinding) bindings[5];
        if (this.progressLayout != null) {
            setContainedBinding(this.progressLayout);
        }
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Work is pending when this binding's own flags are nonzero or any of the three included
     * bindings has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        //noinspection SimplifiableIfStatement
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the full-refresh bit. Every mask in executeBindings (0xd, 0xe, 0xc, 0x8)
            // includes it, so all views refresh.
            mDirtyFlags = 8;
        }
        appBar.invalidateAll();
        emptyLayout.invalidateAll();
        progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The case numbers match the slots passed to updateLiveDataRegistration: 0 for
                // empty, 1 for progress.
                return onChangeSettingsEmpty((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeSettingsProgress((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means any change to the LiveData and sets bit 1, so the empty flag is re-read.
     * Other ids return false.
     */
    private boolean onChangeSettingsEmpty(MutableLiveData SettingsEmpty, int fieldId) {
        // BR._all
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for progress, which sets bit 2.
     */
    private boolean onChangeSettingsProgress(MutableLiveData SettingsProgress, int fieldId) {
        // BR._all
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setSettings(WatchedViewModel settings) {

        this.settingsState = settings;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // 49 is the property id that setVariable maps to settings.
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AdapterHolder settingsStateAdapter = null;
        LiveData SettingsProgress = null;
        Boolean settingsEmptyGet = null;
        Boolean settingsProgressGet = null;
        WatchedViewModel settings = settingsState;
        LiveData SettingsEmpty = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is empty changed (1) plus settings changed (4) plus full refresh (8). Example: a
            // progress-only change gives flags 0x2, which fails this mask, so empty is neither
            // re-read nor re-registered.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (settings != null) {
                        // read settings.empty
                        SettingsEmpty = settings.empty;
                    }
                    // This runs even with null, so observation in slot 0 moves to the current view
                    // model's LiveData, or stops when there is none.
                    updateLiveDataRegistration(0, SettingsEmpty);

                    if (SettingsEmpty != null) {
                        // read settings.empty.getValue()
                        settingsEmptyGet = (Boolean) SettingsEmpty.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (settings != null) {
                        // read settings.progress
                        SettingsProgress = settings.progress;
                    }
                    updateLiveDataRegistration(1, SettingsProgress);

                    if (SettingsProgress != null) {
                        // read settings.progress.getValue()
                        settingsProgressGet = (Boolean) SettingsProgress.getValue();
                    }
            }
            // The adapter is not observable, so it is re-read only when settings itself changes or
            // on a full refresh (0xc).
            if ((dirtyFlags & 0xcL) != 0 && settings != null) {
                // read settings.adapter
                settingsStateAdapter = settings.adapter;
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The title comes from a fixed string resource, so it is applied only on a full
            // refresh.
            BindingAdapters.bindText(getRoot(), R.string.product_watched_title, appBar);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null value, from no settings or no progress value, is passed on as null.
            this.progressLayout.setValue(settingsProgressGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.emptyLayout.setFlag(settingsEmptyGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ViewBindings.bindAdapter(this.recyclerView, settingsStateAdapter);
        }
        // The included bindings run their own passes after the values above have been pushed into
        // them.
        executeBindingsOn(appBar);
        executeBindingsOn(emptyLayout);
        executeBindingsOn(progressLayout);
    }

    /**
     * Forwarded so the included layouts' LiveData observers follow the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
        progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (49 == variableId) {
            setSettings((WatchedViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
