/*
 * Binds a checkout screen, made of an included app bar and a RecyclerView, to a BankListPresenter.
 * setDelivery stores the presenter, marks it dirty and requests a rebind. executeBindings later
 * takes the dirty bits once, sets the app bar title only on a full invalidation, and hands the
 * presenter's adapter to the list. The included app bar binding is invalidated, checked for
 * pending work and executed together with this one.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AdapterHolder;
import app.checkout4.PaymentEntry;
import app.payment.bank.BankListPresenter;
import app.ui2.ViewBindings;
import androidx.databinding.DataBindingComponent;
import com.drabeno.gomistore.R;

public class CheckoutBinding2 extends DeliveryBinding {

    // Fields
    public final AppBarBinding5 includedAppBar;
    public final RecyclerView recyclerView;
    /**
     * Three views are bound in all, and the app bar binding inflated from default_appbar_layout
     * lands in slot 2 of the array that mapBindings returns.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Bit value 1 marks a new presenter and value 2 a full invalidation; executeBindings copies
     * and clears the flags under the lock before acting on them.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(
                3);
        sIncludes.setIncludes(0,
                new String[]{"default_appbar_layout"},
                new int[]{2},
                new int[]{R.layout.default_appbar_layout});
    }

    public CheckoutBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The slots are 0 for the root LinearLayout, 1 for the list and 2 for the included app bar
        // binding.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, null);
        includedAppBar = (AppBarBinding5) bindings[2];
        if (includedAppBar != null) {
            setContainedBinding(includedAppBar);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        // Tagging the root lets the data binding library find this binding again from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedAppBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than ORing them. Value 2 alone matches both the 0x2
            // and 0x3 masks, so every step of executeBindings runs again.
            mDirtyFlags = 2;
        }
        includedAppBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public void setDelivery(BankListPresenter delivery) {
        this.delivery = delivery;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BankListPresenter Delivery = this.delivery;
        AdapterHolder<PaymentEntry> deliveryAdapter = null;
        // Mask 0x3 matches a presenter change or a full invalidation. A null presenter leaves the
        // adapter null, and that null is still passed to the list.
        if ((dirtyFlags & 0x3L) != 0) {


            if (Delivery != null) {
                // read Delivery.adapter
                deliveryAdapter = Delivery.adapter;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // This step depends on no variable, so it runs only when bit 2, the full invalidation,
            // is set.
            BindingAdapters.bindText(getRoot(), R.string.checkout_pick_atm, includedAppBar);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.bindAdapter(this.recyclerView, deliveryAdapter);
        }
        executeBindingsOn(includedAppBar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (49 == variableId) {
            setDelivery((BankListPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
