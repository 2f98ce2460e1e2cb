/*
 * Binds the shipping step layout to a CheckoutViewModel. executeBindings reads its selected line,
 * step adapter, checkout state and loading LiveData, then pushes them into the list, total, next
 * button and progress include. The two LiveData are observed as local fields 0 and 1; their
 * changes set dirty bits and request a rebind. The next button's click comes back to onItemClick,
 * which stores the selected line in the checkout state and sends it as an event.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AdapterHolder;
import app.callbacks2.CheckoutAdapterBase;
import app.callbacks2.CheckoutViewModel;
import app.checkout2.CheckoutState;
import app.listener.ItemClickListener;
import app.order.ShippingLine;
import app.ui.SingleLiveEvent;
import app.ui2.CheckoutBindings;
import app.ui2.ViewBindings;

import com.drabeno.gomistore.R;

/**
 * Shipping step of checkout (activity_shipping). It shows the address, the shipping methods and
 * the cart, the total with the chosen shipping fee, and its button sends the checkout state with
 * the chosen shipping line once one is selected.
 */
public class ActivityShippingBinding extends LayoutBindingBase implements ItemClickListener.ItemClickHandler {

    /**
     * The app bar is included into view 0 at slot 5 and the progress layout into view 1 at slot 6,
     * so mapBindings puts them in objects[5] and objects[6].
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    static {
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(0, new String[] {"checkout_appbar_layout"}, new int[] {5}, new int[] {R.layout.checkout_appbar_layout});
        includes.setIncludes(1, new String[] {"layout_progressing"}, new int[] {6}, new int[] {R.layout.layout_progressing});
    }

    /**
     * Dirty bits: 1 selectedItem changed, 2 loading changed, 4 item set, 8 full rebind.
     */
    public long dirtyFlags = -1;

    public final CheckoutAppBarBinding appBar;
    public final BooleanItemBinding progressLayout;
    public final LinearLayout layoutPayment;
    public final RecyclerView recyclerView;
    public final TextView totalText;
    public final FrameLayout nextButton;
    public final View.OnClickListener clickHandler;

    public ActivityShippingBinding(DataBindingComponent component, View view) {
        // 7 is the count of bound views and includes, matching indices 0 through 6 of objects.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, includes, null));
    }

    private ActivityShippingBinding(DataBindingComponent component, View view, Object[] objects) {
        // 2 is the number of observed LiveData slots. objects[1] also goes to the superclass and
        // is kept below as layoutPayment.
        super(component, view, 2, (LinearLayout) objects[1]);
        this.appBar = (CheckoutAppBarBinding) objects[5];
        setContainedBinding(this.appBar);
        ((CoordinatorLayout) objects[0]).setTag(null);
        this.layoutPayment = (LinearLayout) objects[1];
        this.layoutPayment.setTag(null);
        this.progressLayout = (BooleanItemBinding) objects[6];
        setContainedBinding(this.progressLayout);
        this.recyclerView = (RecyclerView) objects[2];
        this.recyclerView.setTag(null);
        this.totalText = (TextView) objects[3];
        this.totalText.setTag(null);
        this.nextButton = (FrameLayout) objects[4];
        this.nextButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Click id 1 routes the next button's clicks back to onItemClick.
        this.clickHandler = new ItemClickListener(this, 1);
        // Sets bit 8, so the first executeBindings runs every block, including the step and
        // listener setup.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View view) {
        CheckoutViewModel item = this.mItem;
        // With no view model set, the click does nothing.
        if (item != null) {
            // The chosen line goes into the checkout state, which the payment step takes (its
            // shippingFee keeps the coin amount the cart set).
            CheckoutState state = item.checkoutData;
            ShippingLine line = item.selectedItem.getValue();
            state.payment = line;
            CheckoutAdapterBase event = new CheckoutAdapterBase<CheckoutState>(0);
            event.data = state;
            ((SingleLiveEvent) item.events).sendEvent(event);
        }
    }

    @Override
    public void executeBindings() {
        long dirty;
        // Takes and clears the bits under the lock, so changes flagged during this pass trigger
        // another pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CheckoutViewModel item = this.mItem;
        AdapterHolder adapter = null;
        CheckoutState state = null;
        ShippingLine line = null;
        Boolean loading = null;
        // 13 is 1|4|8 and 14 is 2|4|8. A selectedItem change (1) runs only the 13 blocks, a
        // loading change (2) only the 14 blocks, and setItem (4) runs both.
        if ((dirty & 13L) != 0) {
            LiveData<ShippingLine> selected = item != null ? item.selectedItem : null;
            // Moves the local field 0 observation onto the current LiveData; a null item
            // unregisters it.
            updateLiveDataRegistration(0, selected);
            if (selected != null) {
                line = selected.getValue();
            }
            if (item != null) {
                // Without an item, adapter and state stay null and the total text is left as it
                // was.
                adapter = item.stepAdapter;
                state = item.checkoutData;
            }
        }
        if ((dirty & 14L) != 0) {
            // The progress view follows the screen state that reset() sets and the delayed update clears.
            LiveData<Boolean> loadingData = item != null ? item.error : null;
            updateLiveDataRegistration(1, loadingData);
            if (loadingData != null) {
                loading = loadingData.getValue();
            }
        }
        // Only a full rebind sets step 1 and the click listener, since neither depends on the
        // item.
        if ((dirty & 8L) != 0) {
            this.appBar.setStep(1);
            this.nextButton.setOnClickListener(this.clickHandler);
        }
        if ((dirty & 13L) != 0) {
            ViewBindings.bindAdapter(this.recyclerView, adapter);
            if (state != null) {
                // The total is recomputed from the cart lines, the selected line, the discount,
                // the fee and the submitted flag, so picking another line updates it.
                CheckoutBindings.setCheckoutTotal(this.totalText, state.lineItems, line, state.discount,
                        state.shippingFee, state.submitted);
            }
            // With no selection the button is disabled and cannot fire onItemClick with a null
            // line.
            this.nextButton.setEnabled(line != null);
        }
        if ((dirty & 14L) != 0) {
            this.progressLayout.setValue(loading);
        }
        // Includes execute after this binding's values are set.
        executeBindingsOn(this.appBar);
        executeBindingsOn(this.progressLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts as pending.
        return this.appBar.hasPendingBindings() || this.progressLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs the bits; 8 alone selects every block.
            this.dirtyFlags = 8L;
        }
        this.appBar.invalidateAll();
        this.progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-value change (fieldId 0) of local fields 0 or 1 is handled; anything else
        // returns false and leaves the bits alone.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            // Field 0 is selectedItem (bit 1) and field 1 is the loading LiveData (bit 2).
            this.dirtyFlags |= localFieldId == 0 ? 1L : 2L;
        }
        return true;
    }

    @Override
    public void setItem(CheckoutViewModel item) {
        this.mItem = item;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        // 49 is the item variable id, the one setVariable accepts.
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes need the owner too, for their own LiveData observation.
        this.appBar.setLifecycleOwner(lifecycleOwner);
        this.progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable.
        if (49 == variableId) {
            setItem((CheckoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
