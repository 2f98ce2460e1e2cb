/*
 * Binds a NotificationsViewModel to a three-tab notifications screen. The screen has three
 * clickable tab frames with icons, an unread counter, one RecyclerView per tab, and included
 * empty, error and progress layouts. Six LiveData values from the view model are observed in slots
 * 0 to 5, each with its own dirty bit, while a new view model sets bit 64 and a full refresh sets
 * bit 128. A tab click calls selectTab on the view model, which changes selectedTab. onFieldChange
 * then marks bit 2, and the next executeBindings restyles the tabs and shows only the matching
 * list.
 */
package app.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.drabeno.gomistore.R;

import app.adapter.AdapterHolder;
import app.ui2.NotificationBindings;
import app.ui2.ViewBindings;
import app.listener.ItemClickListener;
import app.model2.NotificationMessage;
import app.model2.PromotionInfo;
import ui.notifications.NotificationsViewModel;

public class HomeBinding5 extends TagBaseBinding implements ItemClickListener.ItemClickHandler {

    /**
     * Fifteen bound views in all; the three included layouts fill indexes 12 to 14 under the
     * container at index 8.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(15);

    public final FrameLayout mboundView1;

    public final ImageView mboundView12;

    public final FrameLayout mboundView2;

    public final ImageView mboundView3;

    public final FrameLayout mboundView4;

    public final ImageView mboundView5;

    public final TextView mboundView6;

    public final BooleanBinding emptyLayout;

    public final ToggleBinding errorLayout;

    public final BooleanFlagBinding progressLayout;

    public final RecyclerView mboundView9;

    public final RecyclerView mboundView10;

    public final RecyclerView mboundView11;

    public long mDirtyFlags = -1L;

    /**
     * Each listener reports a fixed source id; they are built once and attached only on a full
     * refresh.
     */
    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener secondClickListener;
    public final View.OnClickListener thirdClickListener;

    static {
        INCLUDES.setIncludes(8, new String[]{"layout_empty_white", "home_layout_error_white", "layout_progressing_white"}, new int[]{12, 13, 14}, new int[]{R.layout.layout_empty_white, R.layout.home_layout_error_white, R.layout.layout_progressing_white});
    }

    public HomeBinding5(DataBindingComponent bindingComponent, View root) {
        // The six local fields are the LiveData slots registered in executeBindings.
        super(bindingComponent, root, 6);
        Object[] views = ViewDataBinding.mapBindings(bindingComponent, root, 15, INCLUDES, null);
        ((LinearLayout) views[0]).setTag(null);

        this.mboundView1 = (FrameLayout)views[1];
        this.mboundView1.setTag(null);
        // Field names do not follow view indexes: mboundView9 is index 10, mboundView10 is 11,
        // mboundView11 is 9 and mboundView12 is 2, so check the indexes before changing the
        // layout.
        this.mboundView9 = (RecyclerView)views[10];
        this.mboundView9.setTag(null);
        this.mboundView10 = (RecyclerView)views[11];
        this.mboundView10.setTag(null);

        this.mboundView12 = (ImageView)views[2];
        this.mboundView12.setTag(null);
        this.mboundView2 = (FrameLayout)views[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView)views[4];
        this.mboundView3.setTag(null);
        this.mboundView4 = (FrameLayout)views[5];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView)views[6];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView)views[7];
        this.mboundView6.setTag(null);
        ((RelativeLayout)views[8]).setTag(null);

        this.emptyLayout = (BooleanBinding)views[12];
        if (this.emptyLayout != null) {
            setContainedBinding(this.emptyLayout);
        }

        this.errorLayout = (ToggleBinding)views[13];
        if (this.errorLayout != null) {
            setContainedBinding(this.errorLayout);
        }

        this.progressLayout = (BooleanFlagBinding)views[14];
        if (this.progressLayout != null) {
            setContainedBinding(this.progressLayout);
        }

        this.mboundView11 = (RecyclerView)views[9];
        this.mboundView11.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The ids 1 to 3 are the source ids that onItemClick switches on.
        this.firstClickListener = new ItemClickListener(this, 1);
        this.secondClickListener = new ItemClickListener(this, 2);
        this.thirdClickListener = new ItemClickListener(this, 3);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so LiveData changes that arrive mid-pass
            // set bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        NotificationsViewModel viewModel = this.tag;
        Boolean errorValue = null;
        int selectedTab = 0;
        boolean tab2Selected = false;
        boolean tab1Selected = false;
        boolean tab0Selected = false;
        boolean unread = false;
        int unreadCount = 0;
        boolean hasUnreadCount = false;
        Boolean loadingValue = null;
        Boolean emptyValue = null;
        AdapterHolder<PromotionInfo> newsAdapter = null;
        AdapterHolder<PromotionInfo> promotionAdapter = null;
        AdapterHolder<NotificationMessage> inboxAdapter = null;
        // Mask 255 is every bit. Inside it, each LiveData block runs only when its own bit, the
        // view model bit 64 or the refresh bit 128 is set; for example, 193 = 128 + 64 + 1 for the
        // error slot.
        if ((dirtyFlags & 255L) != 0L) {
            if ((dirtyFlags & 193L) != 0L) {
                LiveData errorData;
                if (viewModel != null) {
                    errorData = viewModel.errorVisible;
                } else {
                    errorData = null;
                }

                // Registration also runs with null, so a slot stops observing the old LiveData
                // when the view model is cleared or replaced.
                this.updateLiveDataRegistration(0, errorData);
                if (errorData != null) {
                    errorValue = (Boolean) errorData.getValue();
                }
            }

            if ((dirtyFlags & 194L) != 0L) {
                LiveData selectedTabData;
                if (viewModel != null) {
                    selectedTabData = viewModel.selectedTab;
                } else {
                    selectedTabData = null;
                }

                this.updateLiveDataRegistration(1, selectedTabData);
                // safeUnbox turns a missing value into 0, so with no view model or no value yet,
                // the tab 0 controls are the selected ones.
                selectedTab = ViewDataBinding.safeUnbox(selectedTabData != null ? (Integer) selectedTabData.getValue() : null);
                tab2Selected = (selectedTab == 2);
                tab1Selected = (selectedTab == 1);
                tab0Selected = (selectedTab == 0);
            }

            if ((dirtyFlags & 196L) != 0L) {
                LiveData unreadData;
                if (viewModel != null) {
                    unreadData = viewModel.unread;
                } else {
                    unreadData = null;
                }

                this.updateLiveDataRegistration(2, unreadData);
                unread = ViewDataBinding.safeUnbox(unreadData != null ? (Boolean) unreadData.getValue() : null);
            }

            if ((dirtyFlags & 200L) != 0L) {
                LiveData unreadCountData;
                if (viewModel != null) {
                    unreadCountData = viewModel.unreadCount;
                } else {
                    unreadCountData = null;
                }

                this.updateLiveDataRegistration(3, unreadCountData);
                unreadCount = ViewDataBinding.safeUnbox(unreadCountData != null ? (Integer) unreadCountData.getValue() : null);
                // The counter shows only for counts above zero, so zero and negative counts hide
                // it.
                hasUnreadCount = (unreadCount > 0);
            }

            if ((dirtyFlags & 208L) != 0L) {
                LiveData loadingData;
                if (viewModel != null) {
                    loadingData = viewModel.loadingVisible;
                } else {
                    loadingData = null;
                }

                this.updateLiveDataRegistration(4, loadingData);
                // Error, loading and empty stay nullable Booleans and reach the included layouts
                // unchanged, so those layouts receive null when the LiveData or its value is
                // missing.
                if (loadingData != null) {
                    loadingValue = (Boolean) loadingData.getValue();
                }
            }

            if ((dirtyFlags & 224L) != 0L) {
                LiveData emptyData;
                if (viewModel != null) {
                    emptyData = viewModel.emptyVisible;
                } else {
                    emptyData = null;
                }

                this.updateLiveDataRegistration(5, emptyData);
                if (emptyData != null) {
                    emptyValue = (Boolean) emptyData.getValue();
                }
            }
        }

        // The three adapters are plain fields read only on bit 64 or 128, so replacing one on the
        // view model shows up only after setViewModel or invalidateAll.
        if ((dirtyFlags & 192L) != 0L) {
            if (viewModel != null) {
                newsAdapter = viewModel.newsAdapter;
                promotionAdapter = viewModel.promotionAdapter;
                inboxAdapter = viewModel.inboxAdapter;
            }
        }

        // Click listeners are attached once, on the full refresh that the constructor triggers.
        if ((dirtyFlags & 128L) != 0L) {
            this.mboundView1.setOnClickListener(this.firstClickListener);
            this.mboundView2.setOnClickListener(this.secondClickListener);
            this.mboundView4.setOnClickListener(this.thirdClickListener);
        }

        // Each tab is drawn from its own index: tab 2 uses mboundView1, icon mboundView12 and list
        // mboundView9; tab 1 uses mboundView2, mboundView3 and mboundView11; tab 0 uses
        // mboundView4, mboundView5 and mboundView10. One list is visible for values 0 to 2, and
        // none for any other value.
        if ((dirtyFlags & 194L) != 0L) {
            NotificationBindings.setTabBackground(this.mboundView1, selectedTab, 2);
            ViewBindings.setVisible(this.mboundView9, tab2Selected);
            ViewBindings.setVisible(this.mboundView10, tab0Selected);
            NotificationBindings.setTabIcon(this.mboundView12, selectedTab, 2);

            NotificationBindings.setTabBackground(this.mboundView2, selectedTab, 1);
            NotificationBindings.setTabIcon(this.mboundView3, selectedTab, 1);

            NotificationBindings.setTabBackground(this.mboundView4, selectedTab, 0);
            NotificationBindings.setTabIcon(this.mboundView5, selectedTab, 0);

            ViewBindings.setVisible(this.mboundView11, tab1Selected);
        }

        if ((dirtyFlags & 192L) != 0L) {
            ViewBindings.bindAdapterWithDivider(this.mboundView9, newsAdapter);
            ViewBindings.bindAdapterWithDivider(this.mboundView10, inboxAdapter);
            // The error layout receives the whole view model here, together with the adapters, on
            // bit 64 or 128.
            this.errorLayout.setToggleState(viewModel);
            ViewBindings.bindAdapterWithDivider(this.mboundView11, promotionAdapter);
        }

        if ((dirtyFlags & 196L) != 0L) {
            // The tab 0 frame is visible only while unread is true; a null value hides it.
            ViewBindings.setVisible(this.mboundView4, unread);
        }

        if ((dirtyFlags & 200L) != 0L) {
            // The count text is written even when it will be hidden, and a missing value shows 0.
            this.mboundView6.setText(String.valueOf(unreadCount));
            ViewBindings.setVisible(this.mboundView6, hasUnreadCount);
        }

        if ((dirtyFlags & 224L) != 0L) {
            this.emptyLayout.setEnabled(emptyValue);
        }

        if ((dirtyFlags & 193L) != 0L) {
            this.errorLayout.setEnabled(errorValue);
        }

        if ((dirtyFlags & 208L) != 0L) {
            this.progressLayout.setFlag(loadingValue);
        }

        // Included bindings run on every pass, after their inputs are set above, whichever bits
        // were dirty.
        executeBindingsOn(this.emptyLayout);
        executeBindingsOn(this.errorLayout);
        executeBindingsOn(this.progressLayout);

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in any included layout counts as pending for this binding too.
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if(this.emptyLayout.hasPendingBindings()) {
            return true;
        } else if(this.errorLayout.hasPendingBindings()) {
            return true;
        } else if(this.progressLayout.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 128 is set, not the view model bit, but every mask that reads the view
            // model includes 128, so all blocks still run.
            this.mDirtyFlags = 128L;
        }

        // Included bindings keep their own dirty bits, so they are invalidated separately.
        this.emptyLayout.invalidateAll();
        this.errorLayout.invalidateAll();
        this.progressLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // The local field id is the slot passed to updateLiveDataRegistration in executeBindings().
        switch(localFieldId) {
            case 0:
                MutableLiveData errorData = (MutableLiveData)object;
                // Only fieldId 0 marks the slot dirty; any other id returns false and causes no
                // rebind. Each case below follows the same rule.
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 1L;
                        changed = true;
                    }
                }

                return changed;
            case 1:
                MutableLiveData selectedTabData = (MutableLiveData)object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 2L;
                        changed = true;
                    }
                }

                return changed;
            case 2:
                MutableLiveData unreadData = (MutableLiveData)object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 4L;
                        changed = true;
                    }
                }

                return changed;
            case 3:
                MutableLiveData unreadCountData = (MutableLiveData)object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 8L;
                        changed = true;
                    }
                }

                return changed;
            case 4:
                MutableLiveData loadingData = (MutableLiveData)object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 16L;
                        changed = true;
                    }
                }

                return changed;
            case 5:
                MutableLiveData emptyData = (MutableLiveData)object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 32L;
                        changed = true;
                    }
                }

                return changed;
            // An unknown slot returns false, so no rebind is requested.
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(NotificationsViewModel viewModel) {
        // Bit 64 reruns every block and re-registers all six LiveData slots against the new view
        // model.
        this.tag = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 64L;
        }

        this.notifyPropertyChanged(49);
        this.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // A click with no view model set does nothing. Source ids map to tabs in reverse: 1
        // selects 2, 2 selects 1 and 3 selects 0.
        boolean hasViewModel = false;
        if (sourceId == 1) {
            NotificationsViewModel viewModel = this.tag;
            hasViewModel = false;
            if (viewModel != null) {
                hasViewModel = true;
            }

            if (hasViewModel) {
                viewModel.selectTab(2);
            }
        } else if (sourceId == 2) {
            NotificationsViewModel viewModel = this.tag;
            hasViewModel = false;
            if (viewModel != null) {
                hasViewModel = true;
            }

            if (hasViewModel) {
                viewModel.selectTab(1);
            }
        } else if (sourceId == 3) {
            NotificationsViewModel viewModel = this.tag;
            hasViewModel = false;
            if (viewModel != null) {
                hasViewModel = true;
            }

            if (hasViewModel) {
                viewModel.selectTab(0);
            }
        }

    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed to the included bindings as well; LiveData slots are observed only
        // while an owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyLayout.setLifecycleOwner(lifecycleOwner);
        this.errorLayout.setLifecycleOwner(lifecycleOwner);
        this.progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 49, the id setViewModel reports, is accepted.
        if (49 == variableId) {
            setViewModel((NotificationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
