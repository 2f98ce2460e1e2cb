/*
 * Builds an address adapter from the checkout state's customer and keeps one address marked
 * selected. On submit it copies that address into the checkout state and sends the state as an
 * event. The constructor subscribes CheckoutConsumer kinds 2 and 3 to the adapter's view-holder
 * events and then loads the addresses. If any addresses exist, it selects the first one and
 * submits at once. CheckoutConsumer kind 0 reuses selectAddress and submit after it reloads the
 * customer.
 */
package app.checkout2;

import app.util.CommonUtils;
import com.drabeno.gomistore.Application;
import com.drabeno.gomistore.R;

import java.util.ArrayList;
import java.util.List;

import app.adapter.AdapterHolder;
import app.adapter.ViewTypeItem;
import app.model.Address;
import app.ui.ScreenViewModel;
import app.ui.SingleLiveEvent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

// Lets the user pick a shipping address for the checkout.
public class CheckoutPresenter
extends ScreenViewModel<AddressSlotList>
implements AddressItemHandler
{
    public Address selectedAddress;
    public final CheckoutState checkout;
    public AdapterHolder<Address> adapter;

    /**
     * Clears the first row found selected, then marks the given address selected, notifying the
     * adapter of each changed position so that only those rows redraw.
     */
    public void selectAddress(Address address)
    {
        this.selectedAddress = address;

        List<Address> x = this.adapter.adapter.items;
        for (Address y : x)
        {
            if (y.isSelected())
            {
                y.setSelected(false);
                int z = x.indexOf(y);
                this.adapter.notifyItemChanged(z);
                break;
            }
        }

        // indexOf compares with equals. If the address is not in the list, it returns -1 and
        // get(-1) throws IndexOutOfBoundsException.
        int z = x.indexOf(address);
        Address y = x.get(z);
        y.setSelected(true);
        this.adapter.notifyItemChanged(z);
    }

    public CheckoutPresenter(CheckoutState checkoutState)
    {
        ArrayList viewTypes = new ArrayList<>();
        viewTypes.add(new ViewTypeItem(R.layout.checkout_address_item, 0));
        AddressListAdapter addressListAdapter = new AddressListAdapter(this);
        this.checkout = checkoutState;

        AdapterHolder holder = new AdapterHolder<>(new ArrayList(), viewTypes, addressListAdapter);
        this.adapter = holder;
        // Binds every address row to this presenter as soon as its view holder is ready.
        cart.add(holder.adapter.eventSubject.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CheckoutConsumer(this, 2), new CheckoutConsumer(this, 3)));
        List<Address> addresses = checkoutState.customer.getAddresses();
        AdapterHolder<Address> adapterHolder = this.adapter;
        adapterHolder.items = addresses;
        adapterHolder.refreshItems();
        this.adapter.notifyDataChanged();
        // With an empty list nothing is selected or submitted. A later confirm then shows the
        // input-address message.
        if (addresses.size() != 0)
        {
            selectAddress(addresses.get(0));
            if (selectedAddress != null)
            {
                submit();
            }
        }
    }

    /** A new address was set as selectedAddress; the customer's addresses are being reloaded. */
    public void onAddressChanged()
    {
        reset();
    }

    /** The confirm button of the address step: goes on with the selected address. */
    public void confirm()
    {
        // Takes the same path as the automatic submit that runs after the addresses load.
        submit();
    }

    public void submit()
    {
        if (this.selectedAddress == null)
        {
            CommonUtils.showMessage(Application.getInstance().getString(R.string.checkout_msg_input_address));
            return;
        }

        // Overwritten on every submit, so the last submitted selection wins.
        this.checkout.shippingAddress = this.selectedAddress;
        AddressSlotList buyNow = new AddressSlotList(0);
        buyNow.data = this.checkout;
        // The base class's events field must be a SingleLiveEvent, or this cast throws
        // ClassCastException.
        SingleLiveEvent<Object> object = ((SingleLiveEvent)this.events);
        object.sendEvent(buyNow);
    }
}
