/*
 * Binds a home promotion section to the OptionsBinding variables. listState feeds both the product
 * RecyclerView and the shimmer list, enabled shows the list, selected runs the shimmer and
 * filterState gives the title. The two visibility flags and optionState go to the included empty
 * and error layouts. Each setter goes through set, which flags one dirty bit, notifies its
 * property id and requests a rebind. executeBindings then rewrites only the views whose bit, or
 * the first-bind bit 128, is set.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AdapterHolder;
import app.home.Gallery;
import app.home.HomePresenter;
import app.listener.ItemClickListener;
import app.shop.model.FilterState;
import app.ui2.ProductBindings;
import app.ui2.ViewBindings;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.drabeno.gomistore.R;

/**
 * Home promotion section (home_promotion_list), bound like the product section of type 3: a title
 * from the section, an action text, a product list with a shimmer placeholder, and included empty
 * and error layouts. HomePresenter drives it through the OptionsBinding setters.
 */
public class ShimmerListLayoutBinding extends OptionsBinding implements ItemClickListener.ItemClickHandler {

    /**
     * Eight binding slots; slot 3, the RelativeLayout, includes the empty layout at index 6 and
     * the error layout at index 7.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(8);

    static {
        INCLUDES.setIncludes(3, new String[]{"layout_empty_white", "main_layout_error"}, new int[]{6, 7},
                new int[]{R.layout.layout_empty_white, R.layout.main_layout_error});
    }

    /**
     * Bit 1 is enabled (list visible), bit 2 listState, bit 4 selected (shimmer loading), bit 8
     * badgeVisible (empty state), bit 16 filterState, bit 32 optionState, bit 64 discountVisible
     * (error state) and bit 128 the first bind.
     */
    public long dirtyFlags;

    public final TextView actionText;
    public final BooleanBinding emptyLayout;
    public final PaymentBinding errorLayout;
    public final RecyclerView recyclerView;
    public final ShimmerRecyclerView shimmerRecyclerView;
    public final View.OnClickListener clickListener;

    public ShimmerListLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, null));
    }

    private ShimmerListLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1], the title TextView, goes to the base constructor and is used below as
        // titleView.
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        // Every bit is set until invalidateAll below replaces the flags with 128.
        this.dirtyFlags = -1L;
        ((CardView) bindings[0]).setTag(null);
        this.actionText = (TextView) bindings[2];
        this.actionText.setTag(null);
        ((RelativeLayout) bindings[3]).setTag(null);
        this.emptyLayout = (BooleanBinding) bindings[6];
        setContainedBinding(this.emptyLayout);
        this.errorLayout = (PaymentBinding) bindings[7];
        setContainedBinding(this.errorLayout);
        this.recyclerView = (RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        this.shimmerRecyclerView = (ShimmerRecyclerView) bindings[5];
        this.shimmerRecyclerView.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.emptyLayout.hasPendingBindings() || this.errorLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 128L;
        }
        this.emptyLayout.invalidateAll();
        // The includes are invalidated too, so the first pass rebinds them fully.
        this.errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Shared by every setter: the bit is ORed in under the lock, so bits from several setters
     * gather until the next executeBindings clears them all at once.
     */
    private void set(long bit, int fieldId) {
        synchronized (this) {
            this.dirtyFlags |= bit;
        }
        notifyPropertyChanged(fieldId);
        super.requestRebind();
    }

    @Override
    public void setListState(AdapterHolder listState) {
        this.listState = listState;
        set(2L, 12);
    }

    @Override
    public void setBadgeVisible(Boolean badgeVisible) {
        this.badgeVisible = badgeVisible;
        set(8L, 15);
    }

    @Override
    public void setDiscountVisible(Boolean discountVisible) {
        this.discountVisible = discountVisible;
        set(64L, 16);
    }

    @Override
    public void setSelected(Boolean selected) {
        this.selected = selected;
        set(4L, 20);
    }

    @Override
    public void setOptionState(Gallery optionState) {
        this.optionState = optionState;
        set(32L, 25);
    }

    @Override
    public void setFilterState(FilterState filterState) {
        this.filterState = filterState;
        set(16L, 27);
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        set(1L, 29);
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AdapterHolder listState = this.listState;
        FilterState filterState = this.filterState;
        // Each mask is one variable's bit plus 128, so the first bind sets every view. safeUnbox
        // turns a null Boolean into false; for example enabled null with flags 129 hides the list.
        boolean visible = (dirty & 129L) != 0L && ViewDataBinding.safeUnbox(this.enabled);
        boolean shimmerLoading = (dirty & 132L) != 0L && ViewDataBinding.safeUnbox(this.selected);
        String title = null;
        // The title is upper-cased only when the filter and its title are present; otherwise null
        // is written and the text is cleared. With flags 16 and the title "sale", the view shows
        // "SALE".
        if ((dirty & 144L) != 0L && filterState != null && filterState.getTitle() != null) {
            title = filterState.getTitle().toUpperCase();
        }
        if ((dirty & 128L) != 0L) {
            // Attached only on the first bind; the click reads optionState and filterState when it
            // happens, so later changes to them need no reattach.
            this.actionText.setOnClickListener(this.clickListener);
        }
        if ((dirty & 136L) != 0L) {
            this.emptyLayout.setEnabled(this.badgeVisible);
        }
        if ((dirty & 192L) != 0L) {
            this.errorLayout.setPaymentEnabled(this.discountVisible);
        }
        // Mask 160 is the optionState bit (32) plus the first-bind bit.
        if ((dirty & 160L) != 0L) {
            this.errorLayout.setPaymentDetails(this.optionState);
        }
        // One bit drives two views: filterState goes both to the error layout and to the title.
        if ((dirty & 144L) != 0L) {
            this.errorLayout.setPaymentMethod(filterState);
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        // Both lists share the same adapter holder and are rebound together when listState
        // changes.
        if ((dirty & 130L) != 0L) {
            ViewBindings.bindAdapter(this.recyclerView, listState);
            ProductBindings.bindShimmerAdapter(this.shimmerRecyclerView, listState);
        }
        if ((dirty & 129L) != 0L) {
            ViewBindings.setVisible(this.recyclerView, visible);
        }
        if ((dirty & 132L) != 0L) {
            ProductBindings.setShimmerLoading(this.shimmerRecyclerView, shimmerLoading);
        }
        executeBindingsOn(this.emptyLayout);
        executeBindingsOn(this.errorLayout);
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        Gallery presenter = this.optionState;
        // With no optionState set, the click is ignored.
        if (presenter != null) {
            ((HomePresenter) presenter).onItemSelected(this.filterState);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The ids follow the notifyPropertyChanged calls in the setters: 12 listState, 15
        // badgeVisible, 16 discountVisible, 20 selected, 25 optionState, 27 filterState and 29
        // enabled; any other id returns false.
        if (12 == variableId) {
            setListState((AdapterHolder) variable);
        }
        else if (15 == variableId) {
            setBadgeVisible((Boolean) variable);
        }
        else if (16 == variableId) {
            setDiscountVisible((Boolean) variable);
        }
        else if (20 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (25 == variableId) {
            setOptionState((Gallery) variable);
        }
        else if (27 == variableId) {
            setFilterState((FilterState) variable);
        }
        else if (29 == variableId) {
            setEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
