/*
 * Handles the confirm button of three dialogs by kind: 0 applies the province picked on a wheel, 1
 * applies the picked district, and 2 deletes an address. For kinds 0 and 1 the payload is a
 * one-element array that a wheel listener keeps equal to the wheel's index, so the choice is read
 * only when the button is clicked. Kind 2 calls removeRange for the presenter's account and the
 * address, and passes the results to the presenter's CallbackConsumer kinds 6 and 7.
 */
package app.address.ui;

import android.content.DialogInterface;

import app.ui3.AccountAddressPresenter;
import app.ui3.CallbackConsumer;
import app.model.Address;
import app.remote.ItemSourceGateway;
import com.drabeno.gomistore.ui.main.account.address.AccountAddressActivity;
import com.drabeno.gomistore.ui.main.account.address.add.AddAddressActivity;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public final class AddressDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Holds an int[] of length one for kinds 0 and 1, or an Address for kind 2.
     */
    public final Object payload;

    public final Object target;

    public final int kind;

    /**
     * The caller passes the kind; 0 and 1 are the branches that expect an AddAddressActivity.
     */
    public AddressDialogClickListener(AddAddressActivity addAddressActivity, int[] iArr, int i) {
        this.kind = i;
        this.target = addAddressActivity;
        this.payload = iArr;
    }

    public AddressDialogClickListener(AccountAddressActivity accountAddressActivity, Address address) {
        this.kind = 2;
        this.target = accountAddressActivity;
        this.payload = address;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0: {
                AddAddressActivity addAddressActivity = (AddAddressActivity) this.target;
                int[] iArr = (int[]) this.payload;
                int i2 = AddAddressActivity.DEFAULT_VALUE;
                AddAddressViewModel vm = (AddAddressViewModel) addAddressActivity.viewModel;
                int i3 = iArr[0];
                // Choosing the province that is already selected does nothing, so districts are
                // not fetched again. For example, picking index 3 while 3 is selected leaves
                // everything as it is.
                if (i3 != vm.selectedProvinceIndex) {
                    // The new index is set before loadDistricts because the district response is
                    // filtered by the index that is current when it arrives.
                    vm.selectedProvinceIndex = i3;
                    vm.reset();
                    vm.loadDistricts();
                    // The name is set right away, while the filtered districts arrive later on the
                    // main thread.
                    vm.provinceName.setValue(vm.provinces.get(vm.selectedProvinceIndex).getName());
                }
                break;
            }
            case 1: {
                AddAddressActivity addressUpdateActivity = (AddAddressActivity) this.target;
                int[] iArr = (int[]) this.payload;
                int i2 = AddAddressActivity.DEFAULT_VALUE;
                AddAddressViewModel vm = (AddAddressViewModel) addressUpdateActivity.viewModel;
                int i3 = iArr[0];
                // Only updates the shown name; no request is made for a district.
                if (i3 != vm.selectedDistrictIndex) {
                    vm.selectedDistrictIndex = i3;
                    vm.districtName.setValue(vm.districts.get(vm.selectedDistrictIndex).getName());
                }
                break;
            }
            default: {
                AccountAddressActivity accountAddressActivity = (AccountAddressActivity) this.target;
                Address address = (Address) this.payload;
                int i2 = AccountAddressActivity.DEFAULT_VALUE;
                AccountAddressPresenter presenter = (AccountAddressPresenter) accountAddressActivity.viewModel;
                CompositeDisposable disposables = presenter.cart;
                ItemSourceGateway gateway = ItemSourceGateway.getInstance();
                // removeRange takes the account id first, then the address id.
                long accountId = presenter.account.getId();
                long addressId = address.getId();
                Single request = gateway.api.removeRange(accountId, addressId).subscribeOn(Schedulers.io());
                Scheduler mainScheduler = AndroidSchedulers.mainThread();
                CallbackConsumer onSuccess = new CallbackConsumer(presenter, 6);
                CallbackConsumer onError = new CallbackConsumer(presenter, 7);
                // subscribe with results delivered on the main scheduler
                // Added to presenter.cart only after subscribe returns normally. If subscribing
                // throws, it is never added.
                disposables.add(request.observeOn(mainScheduler).subscribe(onSuccess, onError));
                break;
            }
        }
    }
}
