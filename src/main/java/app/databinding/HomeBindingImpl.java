/*
 * Binds a home card: a title showing the selected FilterState in upper case, a click target, a
 * RecyclerView and a ShimmerRecyclerView that share one AdapterHolder, and two included layouts
 * for the empty and error states. Seven setters store their variable, set one dirty bit and
 * request a rebind. executeBindings clears the bits under the lock, pushes each changed value to
 * its view or included binding, and then flushes the included bindings. A click on actionText
 * reaches onItemClick, which passes the selected FilterState to the Gallery cast to HomePresenter.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AdapterHolder;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.drabeno.gomistore.R;
import androidx.databinding.DataBindingComponent;
import app.shop.model.FilterState;
import app.home.Gallery;
import app.home.HomePresenter;
import app.listener.ItemClickListener;
import app.ui2.ProductBindings;
import app.ui2.ViewBindings;

public class HomeBindingImpl extends CheckoutBinding5 implements ItemClickListener.ItemClickHandler {

    /**
     * Eight bound views in total; indexes 6 and 7 are the included layouts registered in the
     * static block.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(8);

    /**
     * Dirty bits: 1 flagA (setFlagD), 2 pageItems, 4 flagD (setFlagC), 8 flagC (setFlagA), 16
     * selectedOption, 32 selectedCategory, 64 flagB, and 128 for the first bind.
     */
    public long dirtyFlags;

    public final TextView actionText;

    public final BooleanBinding emptyLayout;

    public final PaymentBinding errorLayout;

    public final RecyclerView recyclerView;

    public final ShimmerRecyclerView shimmerRecyclerView;

    public final View.OnClickListener clickListener;

    static {
        // Attaches layout_empty_white and main_layout_error inside the view at index 3, the
        // RelativeLayout, and fills binding slots 6 and 7 with their bindings.
        INCLUDES.setIncludes(3, new String[]{"layout_empty_white", "main_layout_error"}, new int[]{6, 7},
                new int[]{R.layout.layout_empty_white, R.layout.main_layout_error});
    }

    public HomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Java requires the super call to come first, so the views are mapped here and passed in,
        // which lets bindings[1] reach the superclass as titleView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, HomeBindingImpl.INCLUDES, null));
    }

    private HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        CardView cardView = (CardView) bindings[0];
        cardView.setTag(null);
        TextView textView = (TextView) bindings[2];
        this.actionText = textView;
        textView.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[3];
        relativeLayout.setTag(null);
        BooleanBinding emptyBinding = (BooleanBinding) bindings[6];
        this.emptyLayout = emptyBinding;
        // Link the included layouts back to this containing binding
        if (emptyBinding != null) {
            setContainedBinding(emptyBinding);
        }
        PaymentBinding errorBinding = (PaymentBinding) bindings[7];
        this.errorLayout = errorBinding;
        if (errorBinding != null) {
            setContainedBinding(errorBinding);
        }
        RecyclerView recyclerView = (RecyclerView) bindings[4];
        this.recyclerView = recyclerView;
        recyclerView.setTag(null);
        ShimmerRecyclerView nestedShimmerLayout = (ShimmerRecyclerView) bindings[5];
        this.shimmerRecyclerView = nestedShimmerLayout;
        nestedShimmerLayout.setTag(null);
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
        // Pending work in either included layout counts as pending for this binding too.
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
            // 128 lies inside every mask in executeBindings (129 through 192, and 128 itself), so
            // the next pass refreshes every view and both includes.
            this.dirtyFlags = 128L;
        }
        // The included bindings keep their own flags, so they are invalidated separately.
        this.emptyLayout.invalidateAll();
        this.errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPageItems(AdapterHolder pageItems) {
        this.pageItems = pageItems;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setFlagA(Boolean flagC) {
        this.flagC = flagC;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setFlagB(Boolean flagB) {
        this.flagB = flagB;
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setFlagC(Boolean flagD) {
        this.flagD = flagD;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setCategory(Gallery selectedCategory) {
        this.selectedCategory = selectedCategory;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setOption(FilterState selectedOption) {
        this.selectedOption = selectedOption;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setFlagD(Boolean flagA) {
        this.flagA = flagA;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean flagA2 = this.flagA;
        AdapterHolder pageItems2 = this.pageItems;
        Boolean flagD2 = this.flagD;
        Boolean flagC2 = this.flagC;
        FilterState selectedOption2 = this.selectedOption;
        Gallery selectedCategory2 = this.selectedCategory;
        Boolean flagB2 = this.flagB;
        boolean shimmerLoading = false;
        long visibleFlags = dirtyFlags2 & 129L;
        // A null flagA unboxes to false. For example, after setFlagD(true) only bit 1 is set and 1
        // & 129 = 1, so only the list's visibility is recomputed.
        boolean visible = visibleFlags != 0L ? ViewDataBinding.safeUnbox(flagA2) : false;
        long adapterFlags = dirtyFlags2 & 130L;
        long loadingFlags = dirtyFlags2 & 132L;
        if (loadingFlags != 0L) {
            // Read only under bit 4 or 128; otherwise it stays false and goes unused, because
            // setShimmerLoading runs under the same mask.
            shimmerLoading = ViewDataBinding.safeUnbox(flagD2);
        }
        long emptyFlags = dirtyFlags2 & 136L;
        String str_title = null;
        long optionFlags = dirtyFlags2 & 144L;
        if (optionFlags != 0L) {
            String optionTitle;
            if (selectedOption2 != null) {
                optionTitle = selectedOption2.getTitle();
            } else {
                optionTitle = null;
            }
            // A FilterState with a null title leaves the title view null. Otherwise the title is
            // upper-cased with the default locale, so "new arrivals" becomes "NEW ARRIVALS".
            if (optionTitle != null) {
                str_title = optionTitle.toUpperCase();
            }
        }
        long categoryFlags = dirtyFlags2 & 160L;
        long errorFlags = dirtyFlags2 & 192L;
        if ((dirtyFlags2 & 128L) != 0L) {
            // The click listener is attached only on the first pass.
            this.actionText.setOnClickListener(this.clickListener);
        }
        if (emptyFlags != 0L) {
            this.emptyLayout.setEnabled(flagC2);
        }
        if (errorFlags != 0L) {
            this.errorLayout.setPaymentEnabled(flagB2);
        }
        if (categoryFlags != 0L) {
            // Bit 32 and bit 16 both feed the error layout, and bit 16 also rewrites the title, so
            // one option change updates two places.
            this.errorLayout.setPaymentDetails(selectedCategory2);
        }
        if (optionFlags != 0L) {
            this.errorLayout.setPaymentMethod(selectedOption2);
            TextViewBindingAdapter.setText(this.titleView, str_title);
        }
        if (adapterFlags != 0L) {
            // Both lists receive the same AdapterHolder whenever bit 2 or 128 is set.
            ViewBindings.bindAdapter(this.recyclerView, pageItems2);
            ProductBindings.bindShimmerAdapter(this.shimmerRecyclerView, pageItems2);
        }
        if (visibleFlags != 0L) {
            ViewBindings.setVisible(this.recyclerView, visible);
        }
        if (loadingFlags != 0L) {
            ProductBindings.setShimmerLoading(this.shimmerRecyclerView, shimmerLoading);
        }
        // Runs the included bindings' pending work now, after their variables were set above, so
        // they update in the same pass.
        executeBindingsOn(this.emptyLayout);
        executeBindingsOn(this.errorLayout);
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        FilterState selectedOption2 = this.selectedOption;
        Gallery selectedCategory2 = this.selectedCategory;
        // With no Gallery the click is ignored. A non-null Gallery must be a HomePresenter or the
        // cast throws, and a null selectedOption is passed on as it is.
        if (selectedCategory2 != null) {
            ((HomePresenter) selectedCategory2).onItemSelected(selectedOption2);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each id maps to one setter, and the value must match that setter's type or the cast
        // throws; unknown ids return false.
        if (12 == variableId) {
            setPageItems((AdapterHolder) variable);
        }
        else if (15 == variableId) {
            setFlagA((Boolean) variable);
        }
        else if (16 == variableId) {
            setFlagB((Boolean) variable);
        }
        else if (20 == variableId) {
            setFlagC((Boolean) variable);
        }
        else if (25 == variableId) {
            setCategory((Gallery) variable);
        }
        else if (27 == variableId) {
            setOption((FilterState) variable);
        }
        else if (29 == variableId) {
            setFlagD((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
