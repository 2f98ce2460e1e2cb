/*
 * Binds one Address to three text views and a radio button, and turns a tap on the row into a
 * selectAddress call on the checkout detail. setItem sets dirty bit 1 and setDetail sets bit 2;
 * each then calls notifyPropertyChanged and requestRebind. executeBindings reads only bit 1 and
 * the full-rebind bit 4, so a new detail changes nothing on screen and is read only when a tap
 * arrives. The click listener is attached once, on the full rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.checkout2.CheckoutDetail;
import app.checkout2.CheckoutPresenter;
import app.listener.ItemClickListener;
import app.model.Address;
import app.ui2.CheckoutBindings;

import com.drabeno.gomistore.R;

/**
 * One address of the checkout address step (checkout_address_item): name, full address, phone
 * and a radio showing the selected address. A tap selects the address.
 */
public class CheckoutAddressItemBinding extends DetailBindingBase implements ItemClickListener.ItemClickHandler {
    public long mDirtyFlags;
    public final TextView nameText;
    public final TextView addressText;
    public final TextView phoneText;
    public final RadioButton selectedRadio;
    public final View.OnClickListener clickListener;

    public CheckoutAddressItemBinding(DataBindingComponent bindingComponent, View view) {
        // Five views are mapped: the root, then the radio, name, address and phone at indexes 1 to
        // 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }

    private CheckoutAddressItemBinding(DataBindingComponent bindingComponent, View view, Object[] arr) {
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        ((View) arr[0]).setTag(null);
        this.selectedRadio = (RadioButton) arr[1];
        this.selectedRadio.setTag(null);
        this.nameText = (TextView) arr[2];
        this.nameText.setTag(null);
        this.addressText = (TextView) arr[3];
        this.addressText.setTag(null);
        this.phoneText = (TextView) arr[4];
        this.phoneText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The ItemClickListener is built with this handler and id 1, and executeBindings attaches
        // it to the root.
        this.clickListener = new ItemClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View view) {
        CheckoutDetail detail = this.mDetail;
        Address address = this.mItem;
        // The detail must be a CheckoutPresenter or the cast throws; the address passed on may be
        // null if no item was set.
        if (detail != null) {
            ((CheckoutPresenter) detail).selectAddress(address);
        }
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Address address = this.mItem;
        String name = null;
        String phone = null;
        boolean selected = false;
        // 1 is the address, 4 the full rebind.
        if ((mDirtyFlags & 5L) != 0L && address != null) {
            // The name is the last name, a space, then the first name; for last name "B" and first
            // name "A" the text is "B A".
            name = address.getLastName() + " " + address.getFirstName();
            phone = address.getPhone();
            selected = address.isSelected();
        }
        if ((mDirtyFlags & 4L) != 0L) {
            ((View) this.getRoot()).setOnClickListener(this.clickListener);
        }
        // When the address is null but bit 1 or 4 is set, the name and phone are set to null,
        // setFullAddress receives null and the radio is unchecked.
        if ((mDirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, name);
            CheckoutBindings.setFullAddress(this.addressText, address);
            TextViewBindingAdapter.setText(this.phoneText, phone);
            this.selectedRadio.setChecked(selected);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 alone drives both the text refresh and the one-time click wiring on the first
            // pass.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(Address item) {
        this.mItem = item;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(25);
        this.requestRebind();
    }

    @Override
    public void setDetail(CheckoutDetail detail) {
        this.mDetail = detail;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(32);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 25 routes to setItem and id 32 to setDetail; any other id returns false, which tells
        // the caller this layout lacks that variable.
        if (25 == variableId) {
            setItem((Address) variable);
        }
        else if (32 == variableId) {
            setDetail((CheckoutDetail) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
