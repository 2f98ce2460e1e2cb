/*
 * Binds an account settings screen to a notification permission view model. The screen has an
 * included app bar, a switch and a device-id text view. A new view model or a change in its
 * permissionGranted live data sets bits in dirtyFlags and schedules a rebind. executeBindings()
 * then takes and clears those bits and refreshes only the views they cover. Toggling the switch
 * reaches onItemChecked() through checkedListener, which may send a permission event. The switch
 * is re-synced to permissionGranted only on a later binding pass.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.drabeno.gomistore.R;

public class AccountSettingBinding extends TitleTextBinding implements app.listener.CheckedChangeListener.CheckedHandler {

    /**
     * Sized for the five view slots that mapBindings() fills. Slot 0, the root, includes
     * default_appbar_layout, whose binding lands in slot 3.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"default_appbar_layout"}, new int[]{3}, new int[]{R.layout.default_appbar_layout});
        // view_terms carries no binding expression but is mapped by id to slot 4, so the
        // constructor can pass it to the superclass as a TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_terms, 4);
    }

    public final app.databinding.AppBarBinding5 appBarLayout;
    public final androidx.appcompat.widget.SwitchCompat termsSwitch;
    /**
     * Built with callback id 1. Every checked change on the switch arrives at onItemChecked() with
     * that id as position.
     */
    public final android.widget.CompoundButton.OnCheckedChangeListener checkedListener;

    // 0x1: permission live data, 0x2: view model, 0x4: initial binding
    public long dirtyFlags = -1L;

    public AccountSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are: 0 the root LinearLayout, 1 the switch, 2 the title text, 3 the
        // included app bar binding, 4 view_terms.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AccountSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the permissionGranted live data, which executeBindings() registers at
        // index 0.
        super(bindingComponent, root, 1, (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[4]);
        this.appBarLayout = (app.databinding.AppBarBinding5) bindings[3];
        // The included binding is attached only when mapping found it, so it joins this binding's
        // rebind and pending checks.
        if (this.appBarLayout != null) {
            setContainedBinding(this.appBarLayout);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        this.termsSwitch = (androidx.appcompat.widget.SwitchCompat) bindings[1];
        this.termsSwitch.setTag(null);
        this.titleView.setTag(null);
        // Tagging the root lets the binding be looked up again from its view.
        root.setTag(R.id.dataBinding, this);
        this.checkedListener = new app.listener.CheckedChangeListener(this, 1);
        // The field starts at -1. invalidateAll() narrows it to 0x4, which every mask in
        // executeBindings() includes, and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void onItemChecked(int position, android.widget.CompoundButton buttonView, boolean isChecked) {
        viewmodel.permission.NotificationPermissionViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // An event is sent only when the switch state differs from isNotificationAllowed(). For
        // example, checking the switch while allowed is already true sends nothing. Without a view
        // model, nothing happens.
        if (viewModelJavaLangObjectNull && (isChecked) != (viewModel.isNotificationAllowed())) {
            viewModel.permissionEvents.sendEvent(new permission.PermissionEvent<>(0));
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change arriving during the pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelDeviceId = null;
        viewmodel.permission.NotificationPermissionViewModel viewModel = this.viewModel;
        boolean viewModelPermissionGrantedGetValue = false;
        LiveData viewModelPermissionGranted = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // deviceId is read only for view-model or initial bits. A permission-only change (0x1)
            // leaves it null, but the title update below is guarded by the same 0x6 mask, so the
            // title is not blanked.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                viewModelDeviceId = viewModel.deviceId;
            }
            if (viewModel != null) {
                viewModelPermissionGranted = viewModel.permissionGranted;
            }
            // Index 0 pairs with case 0 in onFieldChange(), which sets bit 0x1.
            updateLiveDataRegistration(0, viewModelPermissionGranted);
            // With no view model or an unset live data value, safeUnbox() yields false, so the
            // switch is shown unchecked.
            viewModelPermissionGrantedGetValue = ViewDataBinding.safeUnbox(viewModelPermissionGranted != null ? (java.lang.Boolean) viewModelPermissionGranted.getValue() : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The app bar title and the switch listener are set only on a full invalidation.
            BindingAdapters.bindText(getRoot(), R.string.account_setting_title, this.appBarLayout);
            this.termsSwitch.setOnCheckedChangeListener(checkedListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            SwitchCompat termsSwitch = this.termsSwitch;
            // setChecked() is skipped when the switch already shows the permission value.
            if (termsSwitch.isChecked() != viewModelPermissionGrantedGetValue) {
                termsSwitch.setChecked(viewModelPermissionGrantedGetValue);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelDeviceId);
        }
        // Runs the included app bar's pending bindings in the same pass, after this binding's own
        // updates.
        executeBindingsOn(this.appBarLayout);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPermissionGranted((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPermissionGranted(MutableLiveData ViewModelPermissionGranted, int fieldId) {
        // Only field id 0, the live data value itself, marks bit 0x1. Any other id returns false
        // and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable viewmodel.permission.NotificationPermissionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Uses the same variable id 49 that setVariable() routes here.
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending update in the included app bar also counts as pending here.
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR, drops any other bits. That is harmless because 0x4 is part of
            // every mask in executeBindings().
            dirtyFlags = 0x4L;
        }
        appBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included app bar observes live data with the same owner.
        appBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 49 is accepted. Any other id returns false so the caller knows the variable was
        // not set.
        if (49 == variableId) {
            setViewModel((viewmodel.permission.NotificationPermissionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
