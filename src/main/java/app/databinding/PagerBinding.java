/*
 * Binds a product image pager, a discount label and a thumbnail RecyclerView to a
 * ProductDetailViewModel. Two LiveData fields are observed: selectedVariant under local id 0 (flag
 * 1) and selectedImageIndex under id 1 (flag 2); setSearchQuery sets flag 4 and invalidateAll flag
 * 8. executeBindings reads only what the set flags cover. It moves the pager and the thumbnail
 * list to the selected index, swaps adapters and the page-change callback when the view model
 * changes, and refreshes the discount text from the variant.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.adapter.AdapterHolder;
import app.product.model.ProductVariant;
import app.productdetail.ProductDetailViewModel;
import app.productdetail.ProductImageAdapter;
import app.ui2.ImagePageChangeListener;
import app.ui2.ListBindings;
import app.ui2.ProductBindings;
import com.drabeno.gomistore.R;

public class PagerBinding extends SearchBinding {
    public final ViewPager2 mboundView1;
    public final TextView mboundView2;
    public final RecyclerView recycler;
    public long mDirtyFlags = -1L;
    /**
     * Kept so the callback registered for the previous view model can be unregistered before a new
     * one is added, leaving one callback on the pager.
     */
    private ImagePageChangeListener mPageChangeCallback;

    public PagerBinding(DataBindingComponent bindingComponent, View root) {
        // 2 observed local fields, matching ids 0 and 1.
        super(bindingComponent, root, 2);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ViewPager2) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recycler = (RecyclerView) bindings[3];
        this.recycler.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ProductDetailViewModel searchQuery = this.searchQuery;
        ProductVariant variant;
        AdapterHolder imageAdapter;
        ProductImageAdapter pagerAdapter;
        int selectedIndex;

        // 15 covers flags 1 to 8; with none set, everything stays null or 0.
        if ((dirtyFlags & 15L) != 0L) {
            if ((dirtyFlags & 13L) != 0L) {
                LiveData variantData;
                if (searchQuery != null) {
                    variantData = searchQuery.selectedVariant;
                } else {
                    variantData = null;
                }

                this.updateLiveDataRegistration(0, variantData);
                if (variantData != null) {
                    variant = (ProductVariant) variantData.getValue();
                } else {
                    variant = null;
                }
            } else {
                variant = null;
            }

            // 12 is 4|8: adapters change only with a new view model or a full rebind, never on
            // LiveData updates.
            if ((dirtyFlags & 12L) != 0L && searchQuery != null) {
                imageAdapter = searchQuery.imageAdapter;
                pagerAdapter = searchQuery.listener;
            } else {
                imageAdapter = null;
                pagerAdapter = null;
            }

            // 14 is 2|4|8.
            if ((dirtyFlags & 14L) != 0L) {
                LiveData indexData;
                if (searchQuery != null) {
                    indexData = searchQuery.selectedImageIndex;
                } else {
                    indexData = null;
                }

                this.updateLiveDataRegistration(1, indexData);
                // safeUnbox turns a missing or null index into 0, so the pager falls back to the
                // first page.
                selectedIndex = ViewDataBinding.safeUnbox(indexData != null ? (Integer) indexData.getValue() : null);
            } else {
                selectedIndex = 0;
            }
        } else {
            variant = null;
            imageAdapter = null;
            selectedIndex = 0;
            pagerAdapter = null;
        }

        if ((dirtyFlags & 14L) != 0L) {
            // The same index drives both the pager and the thumbnail list, keeping them in step.
            this.mboundView1.setCurrentItem(selectedIndex);
            ListBindings.scrollToNeighbor(this.recycler, selectedIndex);
        }

        if ((dirtyFlags & 12L) != 0L) {
            ViewPager2 pager = this.mboundView1;
            // With no pager adapter, the pager keeps its previous adapter and callback.
            if (pagerAdapter != null && searchQuery != null) {
                pager.setAdapter(pagerAdapter);
                if (this.mPageChangeCallback != null) {
                    pager.unregisterOnPageChangeCallback(this.mPageChangeCallback);
                }
                this.mPageChangeCallback = new ImagePageChangeListener(searchQuery);
                pager.registerOnPageChangeCallback(this.mPageChangeCallback);
            }
            RecyclerView thumbnails = this.recycler;
            if (imageAdapter != null) {
                // The RecyclerView gets the adapter held inside the AdapterHolder; a null holder
                // leaves the current adapter in place.
                thumbnails.setAdapter(imageAdapter.adapter);
            }
        }

        // 13 is 1|4|8; a null variant is passed to setDiscountText as is.
        if ((dirtyFlags & 13L) != 0L) {
            ProductBindings.setDiscountText(this.mboundView2, variant);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object,
            int fieldId) {
        // Local id 0 sets flag 1 and id 1 sets flag 2; only fieldId 0 counts as a change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }

            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            }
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
    public void setSearchQuery(ProductDetailViewModel searchQuery) {
        this.searchQuery = searchQuery;
        synchronized (this) {
            // Flag 4 is in every mask, so a new view model re-reads and re-registers both LiveData
            // and rebinds the adapters.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(49);
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 8, which every mask includes.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (49 == variableId) {
            setSearchQuery((ProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
