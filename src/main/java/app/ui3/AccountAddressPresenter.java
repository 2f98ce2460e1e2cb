/*
 * Drives the account address list. It shows the account's current addresses in an adapter with one
 * item layout, binds each row from the adapter's item events, and refreshes the list by fetching
 * the account again by email. Results and errors from both streams go to CallbackConsumer kinds 0
 * to 3, and all subscriptions are added to cart.
 */
package app.ui3;

import com.drabeno.gomistore.R;

import app.adapter.AdapterHolder;
import app.adapter.ViewTypeItem;
import app.api.model.CustomerItem;
import app.callbacks.ItemMapper;
import app.model.Address;
import app.remote.SearchGateway;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.ui.ScreenViewModel;

import java.util.ArrayList;

public class AccountAddressPresenter
        extends ScreenViewModel<TypedListModel<?>>
        implements AddressContract {

    public CustomerItem account;

    public AdapterHolder<Address> addressAdapter;

    /** The account and the address adapter under the names the address list binding reads. */
    public CustomerItem address;
    public AdapterHolder<Address> adapterHolder;

    public AccountAddressPresenter(CustomerItem account) {
        this.account = account;
        ArrayList<ViewTypeItem> addressTypes = new ArrayList<>();
        addressTypes.add(new ViewTypeItem(R.layout.account_address_item, 0));
        // The adapter starts from the addresses already on the account, so they show before the
        // refresh returns.
        addressAdapter = new AdapterHolder<>(this.account.getAddresses(), addressTypes, new SingleSpanLookup(this));
        cart.add(addressAdapter.adapter.eventSubject
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackConsumer(this, 2), new CallbackConsumer(this, 3)));
        this.address = account;
        this.adapterHolder = addressAdapter;
        loadAddresses();
    }

    public final void loadAddresses() {
        reset();
        // The mapped value must be a CustomerItem, since kind 0 casts the result to one.
        cart.add(SearchGateway.getInstance().getSuggestions(account.getEmail())
                .subscribeOn(Schedulers.io())
                .map(ItemMapper.KIND_6)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackConsumer(this, 0), new CallbackConsumer(this, 1)));
    }

}
