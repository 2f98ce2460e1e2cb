/*
 * Binds a list screen to an AccountViewModel: the loggedIn LiveData feeds an included
 * layout_progressing binding, and the view model's adapterHolder supplies the RecyclerView's
 * adapter. loggedIn is observed under local id 0 (flag 1), setLoginState sets flag 2 and
 * invalidateAll sets flag 4. The included BooleanItemBinding is invalidated, given the lifecycle
 * owner and executed together with this binding, and its pending work counts toward
 * hasPendingBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.account.AccountViewModel;
import app.adapter.AdapterHolder;
import app.ui2.ViewBindings;
import com.drabeno.gomistore.R;

public class ProgressListBinding extends LoginBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    public long mDirtyFlags = -1L;
    public final BooleanItemBinding mboundView2;
    public final RecyclerView recycler;

    static {
        // Places layout_progressing inside the view at index 1, with its binding stored at index 3
        // of the mapped array.
        sIncludes.setIncludes(1, new String[]{"layout_progressing"}, new int[]{3}, new int[]{R.layout.layout_progressing});
    }

    public ProgressListBinding(DataBindingComponent bindingComponent, View root) {
        // 1 observed local field: loggedIn.
        super(bindingComponent, root, 1);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, null);
        ((LinearLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        this.mboundView2 = (BooleanItemBinding) bindings[3];
        // Registers the included binding as a child of this one.
        this.setContainedBinding(this.mboundView2);
        this.recycler = (RecyclerView) bindings[2];
        this.recycler.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        // The child is invalidated too, so a full rebind also refreshes the included layout.
        this.mboundView2.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes its LiveData under the same lifecycle owner.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        AccountViewModel loginState = this.loginState;
        Boolean loggedIn = null;
        // 7 is 1|2|4.
        long loggedInFlags = dirtyFlags & 7L;
        AdapterHolder adapterHolder;
        if (loggedInFlags != 0L) {
            LiveData loggedInData;
            if (loginState != null) {
                loggedInData = loginState.loggedIn;
            } else {
                loggedInData = null;
            }

            this.updateLiveDataRegistration(0, loggedInData);
            loggedIn = loggedInData != null ? (Boolean) loggedInData.getValue() : null;
            // 6 is 2|4: the adapter is taken only on a new view model or a full rebind, not when
            // loggedIn changes.
            adapterHolder = (dirtyFlags & 6L) != 0L && loginState != null ? loginState.adapterHolder : null;
        } else {
            adapterHolder = null;
        }

        if (loggedInFlags != 0L) {
            // A null Boolean is passed on unchanged when there is no view model or no value yet.
            this.mboundView2.setValue(loggedIn);
        }

        if ((dirtyFlags & 6L) != 0L) {
            ViewBindings.bindAdapter(this.recycler, adapterHolder);
        }

        // Runs the child's pending bindings in the same pass, after its value was set above.
        executeBindingsOn(this.mboundView2);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLoginState(AccountViewModel loginState) {
        this.loginState = loginState;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(49);
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
        }

        // Pending work in the included binding also counts.
        return dirtyFlags != 0L ? true : mboundView2.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (49 == variableId) {
            setLoginState((AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
