/*
 * Concrete binding for a checkout app bar that shows which of four steps is active. setStepIndex
 * or invalidateAll sets bits in dirtyFlags and requests a rebind. executeBindings then copies and
 * clears those bits under the object lock and, if either bit was set, redraws the four step icons
 * and the step title from stepIndex. The collapsing layout and toolbar are found by id through
 * sViewIds rather than by binding tag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.drabeno.gomistore.Application;
import com.drabeno.gomistore.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import androidx.databinding.DataBindingComponent;

public class CheckoutStepsBinding extends CheckoutAppBarBinding {

    /**
     * Maps the ids of the two untagged toolbar views to slots 6 and 7 of the bindings array, which
     * the private constructor casts to CollapsingToolbarLayout and Toolbar.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.toolbar_layout, 6);
        sViewIds.put(R.id.toolbar, 7);
    }

    // views
    public final ImageView locationIcon, confirmOrderIcon, paymentMethodIcon, receiveAddressIcon;
    public final TextView stepTitle;
    // variables
    public long dirtyFlags = -1L;

    public CheckoutStepsBinding( DataBindingComponent bindingComponent, View root) {
        // Eight slots are requested: the six tagged views in slots 0 to 5 plus the two id-mapped
        // views in 6 and 7.
        this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 8, null, sViewIds));
    }

    private CheckoutStepsBinding( DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super( bindingComponent, root, 0, (AppBarLayout) bindings[0],
                ( Toolbar) bindings[7], ( CollapsingToolbarLayout) bindings[6]);
        this.appBarLayout.setTag(null);
        this.confirmOrderIcon = ( ImageView) bindings[4];
        this.confirmOrderIcon.setTag(null);
        this.locationIcon = ( ImageView) bindings[1];
        this.locationIcon.setTag(null);
        this.paymentMethodIcon = ( ImageView) bindings[3];
        this.paymentMethodIcon.setTag(null);
        this.receiveAddressIcon = ( ImageView) bindings[2];
        this.receiveAddressIcon.setTag(null);
        this.stepTitle = ( TextView) bindings[5];
        this.stepTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized( this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized( this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange( int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setStepIndex( Integer variable) {
        this.stepIndex = variable;
        synchronized( this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged( 1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized( this) {
            // Copying and clearing under the lock means a setter that runs during binding leaves
            // its bit for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Integer stepIndex = this.stepIndex;
        int checkoutStep = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns a null stepIndex into 0, so with no step set the location icon is
            // outlined and the address title shows.
            checkoutStep = ViewDataBinding.safeUnbox( stepIndex);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // the icon of the current step is drawn as an outline
            this.confirmOrderIcon.setImageResource( checkoutStep == 3 ? R.drawable.ic_confirm_order_outline : R.drawable.ic_confirm_order);
            this.locationIcon.setImageResource( checkoutStep == 0 ? R.drawable.ic_location_outline : R.drawable.ic_location);
            this.paymentMethodIcon.setImageResource( checkoutStep == 2 ? R.drawable.ic_payment_method_outline : R.drawable.ic_payment_method);
            this.receiveAddressIcon.setImageResource( checkoutStep == 1 ? R.drawable.ic_receive_address_outline : R.drawable.ic_receive_address);
            TextView textView = this.stepTitle;
            // The title defaults to the address title for step 0 and for any index outside 1 to 3;
            // for example, step 2 outlines only the payment icon and shows the payment title.
            String stepTitle = Application.getInstance().getString( R.string.checkout_address_title);
            if(checkoutStep == 3) {
                stepTitle = Application.getInstance().getString( R.string.checkout_confirm_title);
            }else if(checkoutStep == 2) {
                stepTitle = Application.getInstance().getString( R.string.checkout_payment_title);
            }else if(checkoutStep == 1) {
                stepTitle = Application.getInstance().getString( R.string.checkout_ship_title);
            }
            textView.setText( stepTitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setStepIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
