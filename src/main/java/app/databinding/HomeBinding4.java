/*
 * Binds a home screen of a swipe-to-refresh list, an action view and two included layouts to a
 * HomePresenter held in the inherited profile field. The presenter's three LiveData values are
 * observed under local field ids 0, 1 and 2; each change marks a dirty bit, and executeBindings
 * re-reads only the values whose own bit, or the profile or full-rebind bit, is set. onRefreshPage
 * calls loadAllSections and onItemClick calls onComplete on the presenter, and the two listener
 * objects attached to the swipe layout and action view are built with this binding as handler. The
 * included error and progress bindings are invalidated, given the lifecycle owner and executed
 * together with this one.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.AdapterHolder;
import app.home.HomePresenter;
import app.home.ValueHolder;
import app.listener.ItemClickListener;
import app.listener.RefreshListener;
import app.ui2.ViewBindings;

import com.drabeno.gomistore.R;

public class HomeBinding4 extends ProfileBaseBinding implements RefreshListener.RefreshHandler, ItemClickListener.ItemClickHandler {
    /**
     * Describes the includes for mapBindings: the view at index 3 holds the home_layout_error and
     * layout_progressing layouts, whose bindings land at indices 5 and 6 of the mapped array of 7.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        HomeBinding4.sIncludes.setIncludes(3, new String[]{"home_layout_error", "layout_progressing"}, new int[]{5, 6}, new int[]{R.layout.home_layout_error, R.layout.layout_progressing});
    }

    public final RecyclerView recyclerView;
    public final BooleanItemBinding progressLayoutBinding;
    public final TextView actionView;
    public final ToggleBinding2 errorLayoutBinding;
    public final SwipeRefreshLayout.OnRefreshListener refreshListener;
    public final View.OnClickListener clickListener;
    public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * -1 marks everything dirty until invalidateAll at the end of the constructor narrows it to
     * the full-rebind bit 16.
     */
    public long mDirtyFlags;
    public HomeBinding4(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, HomeBinding4.sIncludes, null));
    }
    private HomeBinding4(DataBindingComponent bindingComponent, View view, Object[] arr) {
        // The 3 is the count of observed local fields, matching the LiveData registrations 0 to 2
        // made in executeBindings.
        super(bindingComponent, view, 3);
        this.mDirtyFlags = -1L;
        ((CoordinatorLayout) arr[0]).setTag(null);
        this.actionView = (TextView) arr[1];
        this.actionView.setTag(null);
        this.swipeRefreshLayout = (SwipeRefreshLayout) arr[2];
        this.swipeRefreshLayout.setTag(null);
        ((RelativeLayout) arr[3]).setTag(null);
        this.errorLayoutBinding = (ToggleBinding2) arr[5];
        // Registering an include as contained routes its rebind requests through this binding.
        if (this.errorLayoutBinding != null) {
            this.setContainedBinding(this.errorLayoutBinding);
        }
        this.progressLayoutBinding = (BooleanItemBinding) arr[6];
        if (this.progressLayoutBinding != null) {
            this.setContainedBinding(this.progressLayoutBinding);
        }
        this.recyclerView = (RecyclerView) arr[4];
        this.recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Both listeners receive this binding as handler and a source id, which onRefreshPage and
        // onItemClick do not read.
        this.refreshListener = new RefreshListener(this, 2);
        this.clickListener = new ItemClickListener(this, 1);
        this.invalidateAll();
    }
    @Override
    public void executeBindings() {
        long mDirtyFlags;
        Boolean headerVisible;
        Boolean footerVisible;
        AdapterHolder<ValueHolder> mainAdapter;
        boolean profileContentVisible;
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HomePresenter profile = this.profile;
        // Dirty bits: 1 headerVisible, 2 footerVisible, 4 contentVisible, 8 profile, 16 full rebind
        if ((0x1FL & mDirtyFlags) != 0L) {
            // Each value is re-read when its own bit, the profile bit 8 or the full bit 16 is set:
            // mask 0x19 for headerVisible, 0x1A for footerVisible, 0x1C for contentVisible and
            // 0x18 for the adapter.
            if ((mDirtyFlags & 0x19L) != 0L) {
                LiveData headerVisibleData;
                if (profile != null) {
                    headerVisibleData = profile.headerVisible;
                }
                else {
                    headerVisibleData = null;
                }
                // Registering under id 0 replaces the observer left from an earlier presenter, so
                // its old LiveData stops calling onFieldChange; a null drops the registration.
                this.updateLiveDataRegistration(0, headerVisibleData);
                if (headerVisibleData != null) {
                    headerVisible = (Boolean) headerVisibleData.getValue();
                }
                else {
                    headerVisible = null;
                }
            }
            else {
                headerVisible = null;
            }
            if ((mDirtyFlags & 0x1AL) != 0L) {
                LiveData footerVisibleData;
                if (profile != null) {
                    footerVisibleData = profile.footerVisible;
                }
                else {
                    footerVisibleData = null;
                }
                this.updateLiveDataRegistration(1, footerVisibleData);
                if (footerVisibleData != null) {
                    footerVisible = (Boolean) footerVisibleData.getValue();
                }
                else {
                    footerVisible = null;
                }
            }
            else {
                footerVisible = null;
            }
            // The adapter is a plain field, not LiveData, so only the profile and full bits
            // refresh it.
            if ((mDirtyFlags & 0x18L) != 0L && profile != null) {
                mainAdapter = profile.mainAdapter;
            }
            else {
                mainAdapter = null;
            }
            if ((mDirtyFlags & 0x1CL) != 0L) {
                LiveData contentVisibleData;
                if (profile != null) {
                    contentVisibleData = profile.contentVisible;
                }
                else {
                    contentVisibleData = null;
                }
                this.updateLiveDataRegistration(2, contentVisibleData);
                // safeUnbox turns a missing presenter, LiveData or value into false, which stops
                // the refresh indicator.
                profileContentVisible = ViewDataBinding.safeUnbox(contentVisibleData != null ? (Boolean) contentVisibleData.getValue() : null);
            }
            else {
                profileContentVisible = false;
            }
        }
        else {
            mainAdapter = null;
            headerVisible = null;
            profileContentVisible = false;
            footerVisible = null;
        }
        // Listeners are attached only on a full rebind; they read profile when fired, so a later
        // setProfile needs no reattachment.
        if ((mDirtyFlags & 0x10L) != 0L) {
            this.actionView.setOnClickListener(this.clickListener);
            this.swipeRefreshLayout.setOnRefreshListener(this.refreshListener);
        }
        if ((mDirtyFlags & 0x1CL) != 0L) {
            this.swipeRefreshLayout.setRefreshing(profileContentVisible);
        }
        // Example: a footerVisible change arrives as local field 1 and sets bit 2; 2 & 0x1A is
        // nonzero so setFlag runs, while 2 & 0x19 and 2 & 0x18 are zero, so the progress include
        // and the adapter are left untouched.
        if ((mDirtyFlags & 0x1AL) != 0L) {
            this.errorLayoutBinding.setFlag(footerVisible);
        }
        if ((mDirtyFlags & 0x18L) != 0L) {
            // The error include receives the presenter itself, and the recycler view gets its
            // adapter, null when no presenter is set.
            this.errorLayoutBinding.setModel(profile);
            ViewBindings.bindAdapter(this.recyclerView, mainAdapter);
        }
        if ((mDirtyFlags & 0x19L) != 0L) {
            this.progressLayoutBinding.setValue(headerVisible);
        }
        // Running the includes after their setters applies the values just pushed into them in
        // this same pass.
        executeBindingsOn(this.errorLayoutBinding);
        executeBindingsOn(this.progressLayoutBinding);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either include also counts, as both are executed from this binding's
        // executeBindings.
        if (this.errorLayoutBinding.hasPendingBindings()) {
            return true;
        }
        if (this.progressLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 16L;
        }
        // Invalidating both includes makes a full rebind refresh their views too.
        this.errorLayoutBinding.invalidateAll();
        this.progressLayoutBinding.invalidateAll();
        this.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        // Dispatches by the registration id from executeBindings: 0 headerVisible, 1
        // footerVisible, 2 contentVisible; any other id reports no change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    changed = false;
                }
                else {
                    changed = this.onChangeProfileContentVisibility((LiveData) object, fieldId);
                }
            }
            else {
                changed = this.onChangeProfileFooterVisible((LiveData) object, fieldId);
            }
        }
        else {
            changed = this.onChangeProfileHeaderVisibility((LiveData) object, fieldId);
        }
        return changed;
    }
    private boolean onChangeProfileContentVisibility(LiveData field, int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, marks the bit; returning true
        // makes the framework schedule a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }
    private boolean onChangeProfileFooterVisible(LiveData field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }
    private boolean onChangeProfileHeaderVisibility(LiveData field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }
    @Override
    public final void onItemClick(int sourceId, View view) {
        HomePresenter profile = this.profile;
        if (profile != null) {
            profile.onComplete();
        }
    }
    @Override
    public final void onRefreshPage(int sourceId) {
        HomePresenter profile = this.profile;
        if (profile != null) {
            profile.loadAllSections();
        }
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        // The same owner goes to both includes so their LiveData observers follow this binding's
        // lifecycle.
        super.setLifecycleOwner(owner);
        this.errorLayoutBinding.setLifecycleOwner(owner);
        this.progressLayoutBinding.setLifecycleOwner(owner);
    }
    @Override
    public void setProfile(HomePresenter profile) {
        this.profile = profile;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(49);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 49, the id setProfile notifies, is accepted; any other returns false.
        boolean variableSet = true;
        if (49 == variableId) {
            setProfile((HomePresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
