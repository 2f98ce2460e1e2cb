/*
 * Binds a card holding a list and a progress bar to a SearchViewModel set as the banner variable.
 * The list shows the banner's suggestionAdapter, and the banner's loading LiveData decides which
 * of the two views is visible. Setters and the LiveData observer only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and updates
 * just the views they concern: bit 1 means loading changed, bit 2 the banner changed, and bit 4 a
 * full refresh.
 */
package app.databinding;

import androidx.lifecycle.MutableLiveData;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AdapterHolder;
import app.product.model.Product;
import app.search.SearchViewModel;
import app.ui2.ViewBindings;
import com.drabeno.gomistore.R;

public class CardListLoadingBinding extends BannerBinding2 {

    public final RecyclerView mboundView1;
    public final ProgressBar mboundView2;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 4, so the
     * first pass binds everything.
     */
    public long mDirtyFlags = -1L;

    public CardListLoadingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 3, null, null);
        CardView cardView = (CardView) bindings[0];
        cardView.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only one observable is registered, at index 0 for the banner's loading LiveData, so
        // other indices are ignored.
        if (localFieldId != 0) {
            return false;
        }
        // The observed field must be the loading flag's type
        MutableLiveData isLoading = (MutableLiveData) object;
        // Field id 0 marks a change of the whole value; it sets bit 1, so only visibility is
        // redone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setBanner(SearchViewModel banner) {
        this.banner = banner;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        AdapterHolder<Product> friendsAdapter = null;
        boolean listVisible = false;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchViewModel banner = this.banner;
        long dirtyFlagsChangedFlag = dirtyFlags & 7;
        boolean loadFlag;
        if (dirtyFlagsChangedFlag != 0) {
            LiveData<Boolean> isLoading = null;
            if (banner != null) {
                isLoading = banner.loading;
            }
            // Registering on each pass moves the observer to the current banner's LiveData; with
            // no banner, null is passed and nothing is observed.
            updateLiveDataRegistration(0, isLoading);
            // A missing banner or an unset value unboxes to false, so the list shows and the
            // progress bar hides.
            loadFlag = safeUnbox(isLoading != null ? isLoading.getValue() : null);
            listVisible = safeUnbox(!loadFlag);
            if ((dirtyFlags & 6) != 0) {
                if (banner != null) {
                    friendsAdapter = banner.suggestionAdapter;
                }
            }
        } else {
            loadFlag = false;
        }
        // Only bits 2 and 4 reach the adapter, so a loading change (flags 1, and 1 & 6 = 0) leaves
        // the list's adapter untouched.
        if ((dirtyFlags & 6) != 0) {
            ViewBindings.bindAdapterWithDivider(this.mboundView1, friendsAdapter);
        }
        if (dirtyFlagsChangedFlag != 0) {
            ViewBindings.setVisible(this.mboundView1, listVisible);
            ViewBindings.setVisible(this.mboundView2, loadFlag);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (49 == variableId) {
            setBanner((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
