/*
 * Concrete binding for the main screen with a bottom navigation bar. It observes three Boolean
 * LiveData of MainViewModel (cartLoading, orderLoading and loadingState) and, when one is true
 * after a change, selects the matching navigation item. Each LiveData has its own observation slot
 * and dirty bit, which onFieldChange sets. setViewModel sets bit 8 and invalidateAll sets bit 16,
 * and either one makes every LiveData be re-read and re-registered.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.drabeno.gomistore.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.product2.MainViewModel;

public class MainActivityBinding extends MainNavBinding {

    /**
     * Maps R.id.fragment to slot 2, the FrameLayout that is passed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means cartLoading changed, bit 2 orderLoading changed, bit 4 loadingState changed, bit
     * 8 the view model was replaced, and bit 16 a full rebind.
     */
    public long mDirtyFlags = -1L;

    public MainActivityBinding(DataBindingComponent component, View root) {
        // Three slots are mapped: 0 is the root LinearLayout, 1 the BottomNavigationView, and 2
        // the FrameLayout with id fragment.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, sViewsWithIds));
    }

    // Maps the bound views once and hands them on to the superclass.
    private MainActivityBinding(DataBindingComponent component, View root, Object[] bindings) {
        // 3 observed LiveData fields, matching slots 0 to 2 in onFieldChange().
        super(component, root, 3, (FrameLayout) bindings[2], (BottomNavigationView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        super.navigation.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void setViewModel(MainViewModel value) {
        super.viewModel = value;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        this.notifyPropertyChanged(49);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        MainViewModel viewModel = super.viewModel;
        boolean showNotifications;
        boolean showCategory;
        boolean showHome;
        // Mask 31 matches any bit. Each LiveData then has its own mask that combines its bit with
        // 8 and 16; for example, 25 = 1 + 8 + 16 for cartLoading, and 26 and 28 work the same way.
        if ((dirtyFlags & 31L) != 0L) {
            if ((dirtyFlags & 25L) != 0L) {
                LiveData cartLoading = null;
                if (viewModel != null) {
                    cartLoading = viewModel.cartLoading;
                }

                updateLiveDataRegistration(0, cartLoading);
                // safeUnbox turns a null LiveData or a null value into false, so a missing view
                // model never selects an item.
                showNotifications = ViewDataBinding.safeUnbox(cartLoading != null ? (Boolean) cartLoading.getValue() : null);
            } else {
                showNotifications = false;
            }

            if ((dirtyFlags & 26L) != 0L) {
                LiveData orderLoading = null;
                if (viewModel != null) {
                    orderLoading = viewModel.orderLoading;
                }

                updateLiveDataRegistration(1, orderLoading);
                showCategory = ViewDataBinding.safeUnbox(orderLoading != null ? (Boolean) orderLoading.getValue() : null);
            } else {
                showCategory = false;
            }

            if ((dirtyFlags & 28L) != 0L) {
                LiveData loadingState = null;
                if (viewModel != null) {
                    loadingState = viewModel.loadingState;
                }

                updateLiveDataRegistration(2, loadingState);
                showHome = ViewDataBinding.safeUnbox(loadingState != null ? (Boolean) loadingState.getValue() : null);
            } else {
                showHome = false;
            }
        } else {
            showNotifications = false;
            showCategory = false;
            showHome = false;
        }

        // The selections run in the order dashboard, home, notifications. If several flags are
        // true in one pass, the last call wins, so notifications beats home and home beats
        // dashboard.
        if ((dirtyFlags & 26L) != 0L && showCategory) {
            navigation.setSelectedItemId(R.id.navigation_dashboard);
        }

        if ((dirtyFlags & 28L) != 0L && showHome) {
            navigation.setSelectedItemId(R.id.navigation_home);
        }

        if ((dirtyFlags & 25L) != 0L && showNotifications) {
            navigation.setSelectedItemId(R.id.navigation_notifications);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full rebind sets only bit 16, which every per-LiveData mask includes.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to its own bit: slot 0 to 1, slot 1 to 2 and slot 2 to 4. Any field id
        // other than 0 returns false and marks nothing.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }

                    return true;
                }
                break;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }

                    return true;
                }
                break;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }

                    return true;
                }
                break;
        }

        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 49 is accepted, and any other id returns false.
        if (49 == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
