/*
 * Binds a row made of a LinearLayout container and a Button to three variables inherited from
 * PaymentBinding: a FilterState item, a Gallery handler and a Boolean selected flag. Each setter
 * stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings then copies
 * and clears the bits under the lock and updates only the views those bits touch. Button clicks go
 * through ItemClickListener into onItemClick, which reads item and handler at click time and
 * routes to the presenter by item type.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.drabeno.gomistore.R;

import app.home.Gallery;
import app.home.HomePresenter;
import androidx.databinding.DataBindingComponent;
import app.listener.ItemClickListener;
import app.shop.model.FilterState;
import app.ui2.ViewBindings;

public class ActionItemBinding extends PaymentBinding implements ItemClickListener.ItemClickHandler {
    public final LinearLayout mboundView0;
    public final Button mboundView1;
    public final View.OnClickListener clickListener;
    /**
     * Dirty bits are 1 for item, 2 for handler, 4 for selected and 8 for a full refresh. The field
     * starts with every bit set, and the constructor's invalidateAll narrows it to 8.
     */
    public long mDirtyFlags = -1L;

    public ActionItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The button gets this listener only during a full refresh (bit 8).
        this.clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // This replaces the flags rather than ORing into them, so pending setter bits are
            // dropped. Bit 8 alone still reaches every view update, because both masks in
            // executeBindings include it.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int arg0, View arg1) {

        final FilterState item = this.item;

        final Gallery handler = this.handler;

        boolean callbackLocal = (handler != null);
        if (callbackLocal) {

            // The cast requires the handler to be a HomePresenter when the button is clicked.
            HomePresenter presenter = (HomePresenter) handler;
            int type = item.getType();
            // Type 3 opens the single item, and types 4 and 5 open a collection. Any other type,
            // for example 2, does nothing.
            if (type != 3) {
                if (type == 4 || type == 5) {
                    presenter.openCollection(item);
                }
            } else {
                presenter.openItem(item);
            }
        }
    }

    @Override
    public void setPaymentMethod(FilterState paymentMethod) {
        this.item = paymentMethod;
        synchronized (this) {
            this.mDirtyFlags = (mDirtyFlags | 1);
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public void setPaymentDetails(Gallery paymentDetails) {
        this.handler = paymentDetails;
        synchronized (this) {
            this.mDirtyFlags = (mDirtyFlags | 2);
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public void setPaymentEnabled(Boolean paymentEnabled) {
        this.selected = paymentEnabled;
        synchronized (this) {
            this.mDirtyFlags = (mDirtyFlags | 4);
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public void executeBindings() {


        long dirtyFlagsLocal = 0;
        synchronized (this) {
            dirtyFlagsLocal = mDirtyFlags;
            // Copying and clearing under the lock means a setter running at the same time lands
            // its bit in the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        Boolean paymentEnabledLocal = this.selected;
        boolean justifiedInt0 = false;
        boolean longPaymentEnabled = false;
        // Mask 12 covers bits 4 and 8, so visibility is recomputed when selected changes or on a
        // full refresh. safeUnbox turns a null selected into false.
        if ((dirtyFlagsLocal & (12)) != 0) {

            longPaymentEnabled = ViewDataBinding.safeUnbox(paymentEnabledLocal);

            justifiedInt0 = longPaymentEnabled;
        }

        if ((dirtyFlagsLocal & (12)) != 0) {


            ViewBindings.setVisible(this.mboundView0, justifiedInt0);
        }
        if ((dirtyFlagsLocal & (8)) != 0) {

            this.mboundView1.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 27, 25 or 16 returns false, so the caller can tell this layout did not
        // take the variable.
        boolean variableSet = true;
        if (27 == variableId) {
            setPaymentMethod((FilterState) variable);
        }
        else if (25 == variableId) {
            setPaymentDetails((Gallery) variable);
        }
        else if (16 == variableId) {
            setPaymentEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
