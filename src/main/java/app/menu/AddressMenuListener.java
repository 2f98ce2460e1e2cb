package app.menu;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.drabeno.gomistore.R;

import app.model.Address;
import app.remote.ItemSourceGateway;
import app.ui.SingleLiveEvent;
import app.ui3.AccountAddressPresenter;
import app.ui3.CallbackConsumer;
import app.ui3.TypedListModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Actions of an address row's popup menu on the saved addresses screen. "Default" asks the shop to
 * make the address the customer's default and reloads the list; "edit" and "delete" go to the
 * screen as TypedListModel events 1 and 2 carrying the address (the update screen, or the delete
 * confirmation).
 */
public class AddressMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final AccountAddressPresenter presenter;
    public final Address address;

    public AddressMenuListener(AccountAddressPresenter presenter, Address address) {
        this.presenter = presenter;
        this.address = address;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_address_default) {
            // Kind 4 reloads the addresses once the shop answers; kind 5 prints an error.
            presenter.cart.add(ItemSourceGateway.getInstance().api.getRange(presenter.account.getId(), address.getId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CallbackConsumer(presenter, 4), new CallbackConsumer(presenter, 5)));
            return true;
        }
        if (id == R.id.action_address_edit || id == R.id.action_address_delete) {
            TypedListModel<Address> event = new TypedListModel<>(id == R.id.action_address_edit ? 1 : 2);
            event.data = address;
            ((SingleLiveEvent) presenter.events).sendEvent(event);
            return true;
        }
        return false;
    }
}
