/*
 * Binds an address row to an AddressPresenter and an Address inherited from MixedFormBinding. The
 * row has a name line, a full-address line, a phone line, a default badge and a menu icon. Setters
 * mark a bit in mDirtyFlags and request a rebind. executeBindings clears the bits under the lock
 * and rewrites the text views when the address changes or on a full refresh. Tapping the icon runs
 * onItemClick, which builds a popup menu for the address and passes item selection to
 * AddressMenuListener along with the presenter and the address.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.ViewDataBinding;

import com.drabeno.gomistore.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listener.ItemClickListener;
import app.menu.AddressMenuListener;
import app.model.Address;
import app.ui2.CheckoutBindings;
import app.ui3.AccountAddressPresenter;
import app.ui3.AddressPresenter;

public class AddressItemBinding extends MixedFormBinding implements ItemClickListener.ItemClickHandler {
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final ImageView mboundView5;
    public final View.OnClickListener clickListener;
    /**
     * Dirty bits are 1 for presenter, 2 for address and 4 for a full refresh. The constructor's
     * invalidateAll resets the initial all-ones value to 4.
     */
    public long mDirtyFlags = -1L;

    public AddressItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // This overwrites pending setter bits with 4. That still drives every update, because
            // the masks 6 and 4 both include bit 4.
            this.mDirtyFlags = 4;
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
        final AddressPresenter handler = this.presenter;

        final Address job = this.address;

        boolean callbackLocal = (handler != null);
        if (callbackLocal) {

            // The cast requires the presenter to be an AccountAddressPresenter at click time.
            AccountAddressPresenter accountPresenter = (AccountAddressPresenter) handler;
            // Address actions menu anchored to the clicked view; the default address gets its own menu
            Context context = arg1.getContext();
            PopupMenu popupMenu = new PopupMenu(context, arg1);
            int menuRes = job.isDefaultX() ? R.menu.popup_menu_address_have_default : R.menu.popup_menu_address;
            popupMenu.getMenuInflater().inflate(menuRes, popupMenu.getMenu());
            // The listener receives the address read when the menu opened, so a chosen item acts
            // on that address even if the row is bound to another one afterwards.
            popupMenu.setOnMenuItemClickListener(new AddressMenuListener(accountPresenter, job));
            popupMenu.show();
        }
    }

    @Override
    public void setPaymentState(AddressPresenter paymentState) {
        this.presenter = paymentState;
        synchronized (this) {
            // Bit 1 is in no mask in executeBindings, so a presenter change updates no view; it is
            // read only when the icon is clicked.
            this.mDirtyFlags = (mDirtyFlags | 1);
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public void setMixedSelection(Address address) {
        this.address = address;
        synchronized (this) {
            this.mDirtyFlags = (mDirtyFlags | 2);
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            dirtyFlagsLocal = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Address addressLocal = this.address;
        String addressLastNameStringSpacemAddressFirstNameLocal = null;
        boolean addressDefaultLocal = false;
        String addressPhoneLocal = null;
        String addressFirstNameLocal = null;
        int IntDefaultViewINVISIBLEViewINVISIBLEViewGONE = 0;
        String stringBuilderToStringAddressLastNameStringSpaces = null;

        // Mask 6 covers bits 2 and 4, that is, address changes and full refreshes. With a null
        // address, all four locals keep their defaults.
        if ((dirtyFlagsLocal & (6)) != 0) {

            if (addressLocal != null) {

                addressLastNameStringSpacemAddressFirstNameLocal = addressLocal.getLastName();
                addressDefaultLocal = addressLocal.isDefaultX();
                addressPhoneLocal = addressLocal.getPhone();
                addressFirstNameLocal = addressLocal.getFirstName();
            }

        }

        if ((dirtyFlagsLocal & (6)) != 0) {

            // The name shows the last name first. For example, last "Lee" and first "Ann" give
            // "Lee Ann". StringBuilder appends a null name as the text "null".
            stringBuilderToStringAddressLastNameStringSpaces = new StringBuilder().append(addressLastNameStringSpacemAddressFirstNameLocal).append(" ").append(addressFirstNameLocal).toString();
            // INVISIBLE keeps the badge's space in the layout, unlike GONE.
            IntDefaultViewINVISIBLEViewINVISIBLEViewGONE = (addressDefaultLocal) ? View.VISIBLE : View.INVISIBLE;
        }

        if ((dirtyFlagsLocal & (6)) != 0) {


            this.mboundView1.setText(stringBuilderToStringAddressLastNameStringSpaces);


            // Receives the whole address object, which can be null here.
            CheckoutBindings.setFullAddress(this.mboundView2, addressLocal);

            TextViewBindingAdapter.setText(this.mboundView3, addressPhoneLocal);

            this.mboundView4.setVisibility(IntDefaultViewINVISIBLEViewINVISIBLEViewGONE);
        }
        // The icon listener is attached only on a full refresh.
        if ((dirtyFlagsLocal & (4)) != 0) {

            this.mboundView5.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 25 and 2 map to the presenter and address setters. Any other id returns false.
        boolean variableSet = true;
        if (25 == variableId) {
            setPaymentState((AddressPresenter) variable);
        }
        else if (2 == variableId) {
            setMixedSelection((Address) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
