/*
 * Binds a card that holds a title, a TabLayout built from a list of collection items, an item list
 * with its shimmer placeholder, and two included layouts for empty and error states. Nine setters
 * each store a field, set one bit from 0x1 to 0x100 and request a rebind. invalidateAll sets
 * 0x200, which every mask in executeBindings includes, so the first pass applies every value. When
 * the reviews, price or rating bit is set and reviews holds a non-null list, all tabs are rebuilt
 * with one inflated item view per entry. A click on titleView2 hands the price object to the
 * gallery, treated as a HomePresenter.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.drabeno.gomistore.R;

import java.util.List;

import app.adapter.AdapterHolder;
import app.home.Gallery;
import app.home.HomePresenter;
import app.home.OrderBundle;
import app.listener.ItemClickListener;
import app.shop.callback.Rating;
import app.shop.model.CollectionItem;
import app.shop.model.FilterState;
import app.ui2.ProductBindings;
import app.ui2.TabScrollListener;
import app.ui2.ViewBindings;

public class ReferenceTabsBinding extends ProductDetailBinding2 implements ItemClickListener.ItemClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(9);

    @NonNull
    public final TextView titleView2;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final BooleanBinding emptyLayout;
    @NonNull
    public final PaymentBinding errorLayout;
    @NonNull
    public final RecyclerView itemsRecyclerView;
    @NonNull
    public final ShimmerRecyclerView shimmerRecyclerView;
    public final View.OnClickListener clickListener;
    public long dirtyFlags;

    static {
        includes.setIncludes(4, new String[] {"layout_empty_white", "main_layout_error"}, new int[] {7, 8}, new int[] {R.layout.layout_empty_white, R.layout.main_layout_error});
    }

    public ReferenceTabsBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // The views are mapped first into nine slots, and the array is passed to the private
        // constructor.
        this(component, root, mapBindings(component, root, 9, includes, null));
    }

    // The title view must be mapped before it can be handed to the superclass.
    private ReferenceTabsBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (TextView) bindings[1]);
        // All bits set for now; invalidateAll at the end of the constructor overwrites this with
        // 0x200.
        this.dirtyFlags = -1L;

        ((CardView) bindings[0]).setTag(null);

        this.titleView2 = (TextView) bindings[2];
        this.titleView2.setTag(null);

        this.tabLayout = (TabLayout) bindings[3];
        this.tabLayout.setTag(null);

        ((RelativeLayout) bindings[4]).setTag(null);

        this.emptyLayout = (BooleanBinding) bindings[7];
        setContainedBinding(this.emptyLayout);

        this.errorLayout = (PaymentBinding) bindings[8];
        setContainedBinding(this.errorLayout);

        this.itemsRecyclerView = (RecyclerView) bindings[5];
        this.itemsRecyclerView.setTag(null);

        this.shimmerRecyclerView = (ShimmerRecyclerView) bindings[6];
        this.shimmerRecyclerView.setTag(null);

        // titleView is the superclass field made from bindings[1]; its tag is cleared like the
        // others.
        this.titleView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Attached to titleView2 only when bit 0x200 is set. This binding is the handler, with id
        // 1.
        this.clickListener = new ItemClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are copied and zeroed in one locked step, so a setter that runs during the pass
        // marks a fresh rebind.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Boolean selected = this.selected;
        Boolean enabled = this.enabled;
        AdapterHolder badge = this.badge;
        Boolean inStock = this.inStock;
        OrderBundle reviews = this.reviews;
        FilterState productDetailViewModel = this.price;
        Gallery collectionState = this.gallery;
        Rating templateName = this.rating;
        Boolean visible = this.visible;

        boolean selected1 = false;
        boolean recyclerEmpty = false;
        String titleVisible = null;
        List<CollectionItem> collection = null;

        // A null selected flag unboxes to false, so bindVisible then receives false.
        if ((dirtyFlags & 0x201L) != 0L) {
            selected1 = safeUnbox(selected);
        }

        if ((dirtyFlags & 0x202L) != 0L) {
            recyclerEmpty = safeUnbox(enabled);
        }

        // 0x2b0 is reviews 0x10, price 0x20, rating 0x80 and invalidate 0x200. The tab rebuild
        // needs all three values, so any of them triggers a rebuild. The title check is nested
        // because its mask 0x220 lies within this one.
        if ((dirtyFlags & 0x2b0L) != 0L) {
            if (reviews != null) {
                collection = reviews.items;
            }

            if ((dirtyFlags & 0x220L) != 0L) {
                if (productDetailViewModel != null) {
                    titleVisible = productDetailViewModel.getTitle();
                }
                if (titleVisible != null) {
                    // Upper-cased with the default locale, for example "new in" becomes "NEW IN".
                    // A null title stays null.
                    titleVisible = titleVisible.toUpperCase();
                }
            }
        }

        if ((dirtyFlags & 0x200L) != 0L) {
            this.titleView2.setOnClickListener(this.clickListener);
        }

        if ((dirtyFlags & 0x2b0L) != 0L) {
            TabLayout layout = this.tabLayout;
            // A null list leaves the existing tabs as they are. An empty list removes every tab
            // and passes index 0.
            if (collection != null) {
                layout.removeAllTabs();
                int i = 0;

                for (CollectionItem item : collection) {
                    LayoutInflater inflater = LayoutInflater.from(layout.getContext());
                    DataBindingComponent bindingDefaults = DataBindingUtil.getDefaultComponent();
                    // Each tab gets its own binding of home_reference_item, inflated without a
                    // parent. The tab's custom view takes ownership of the root.
                    SummaryBaseBinding binding = (SummaryBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_reference_item, null, false, null);
                    binding.setCollection(item);
                    binding.setCollectionList(productDetailViewModel);
                    binding.setSelection(templateName);

                    TabLayout.Tab tab = layout.newTab();
                    tab.setCustomView(binding.getRoot());
                    layout.addTab(tab);

                    // Because the tabs were cleared first, getTabCount() - 1 equals this entry's
                    // position. i ends at the last selected entry: with three entries where the
                    // second and third are selected, i is 2; with none selected, it stays 0.
                    if (item.isSelect()) {
                        i = layout.getTabCount() - 1;
                    }
                }

                ViewTreeObserver observer = layout.getViewTreeObserver();
                // The chosen index goes to a global-layout listener, which runs once the tree has
                // been laid out, after the new tabs have their sizes.
                TabScrollListener listener = new TabScrollListener(layout, i);
                observer.addOnGlobalLayoutListener(listener);
            }
        }

        if ((dirtyFlags & 0x208L) != 0L) {
            this.emptyLayout.setEnabled(inStock);
        }

        // The error layout takes three separate inputs under three bits: visible (0x100), gallery
        // (0x40) and price (0x20).
        if ((dirtyFlags & 0x300L) != 0L) {
            this.errorLayout.setPaymentEnabled(visible);
        }

        if ((dirtyFlags & 0x240L) != 0L) {
            this.errorLayout.setPaymentDetails(collectionState);
        }

        if ((dirtyFlags & 0x220L) != 0L) {
            this.errorLayout.setPaymentMethod(productDetailViewModel);
            TextViewBindingAdapter.setText(this.titleView, titleVisible);
        }

        if ((dirtyFlags & 0x204L) != 0L) {
            // The same holder feeds both the real item list and the shimmer placeholder, so they
            // always switch adapters together.
            ViewBindings.bindAdapter(this.itemsRecyclerView, badge);
            ProductBindings.bindShimmerAdapter(this.shimmerRecyclerView, badge);
        }

        if ((dirtyFlags & 0x201L) != 0L) {
            ViewBindings.bindVisible(this.itemsRecyclerView, selected1);
        }

        if ((dirtyFlags & 0x202L) != 0L) {
            ProductBindings.bindShimmerVisible(this.shimmerRecyclerView, recyclerEmpty);
        }

        executeBindingsOn(this.emptyLayout);
        executeBindingsOn(this.errorLayout);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setReviews(@Nullable OrderBundle reviews) {
        this.reviews = reviews;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void setInStock(@Nullable Boolean inStock) {
        this.inStock = inStock;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public void setVisible(@Nullable Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public void setEnabled(@Nullable Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public void setGallery(@Nullable Gallery gallery) {
        this.gallery = gallery;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public void setPrice(@Nullable FilterState viewModel) {
        this.price = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public void setRating(@Nullable Rating rating) {
        this.rating = rating;
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }

    @Override
    public void setBadge(@Nullable AdapterHolder badge) {
        this.badge = badge;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public final void onItemClick(int uniqueId, View view) {
        // Both fields are read at click time. With no gallery bound, nothing happens.
        FilterState viewModel = this.price;
        Gallery state = this.gallery;
        boolean l = state != null;
        if (l) {
            ((HomePresenter) (Object) state).onItemSelected(viewModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has bits set or either included child still has work.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.emptyLayout.hasPendingBindings()) {
            return true;
        }

        if (this.errorLayout.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x200, the bit shared by every mask, and invalidates both children so they
            // redo all their bindings.
            this.dirtyFlags = 0x200L;
        }

        this.emptyLayout.invalidateAll();
        this.errorLayout.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Maps nine variable ids to their setters; any other id returns false.
        boolean variableSet = true;
        if (9 == variableId) {
            setReviews((OrderBundle) variable);
        }
        else if (15 == variableId) {
            setInStock((Boolean) variable);
        }
        else if (16 == variableId) {
            setVisible((Boolean) variable);
        }
        else if (20 == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (25 == variableId) {
            setGallery((Gallery) variable);
        }
        else if (27 == variableId) {
            setPrice((FilterState) variable);
        }
        else if (29 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (33 == variableId) {
            setRating((Rating) variable);
        }
        else if (38 == variableId) {
            setBadge((AdapterHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
