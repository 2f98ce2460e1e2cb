/*
 * Serves as both the success and the error consumer for the add-address requests, with kind
 * choosing the branch. The province branch sorts the list, picks a province and calls
 * loadDistricts, whose result comes back through the district branch. That branch filters by the
 * chosen province and picks its first district. Every branch works on the same view model.
 */
package app.address.ui;

import sorting.DistrictComparator;
import app.model.Profile;
import app.region.DistrictResponse;
import app.region.ProvinceResponse;
import app.region.Region;
import app.ui.BooleanArray;
import app.ui.ScreenViewModel;
import app.product3.ListComparator;
import app.product3.PositionIdComparator;
import app.product3.VariantComparator;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.stream.Collectors;
import io.reactivex.functions.Consumer;

/**
 * Handles async results by kind: 0 provinces, 4 districts, 2 profile. Kind 1 also ends loading and
 * keeps a non-null province list; kinds 1, 3 and any other print the error.
 */
public final class AddressResultHandler implements Consumer {

    public final AddAddressViewModel viewModel;

    public final int kind;

    public AddressResultHandler(AddAddressViewModel addAddressViewModel, int i) {
        this.kind = i;
        this.viewModel = addAddressViewModel;
    }

    @Override
    public final void accept(Object payload) {
        switch (this.kind) {
            case 0: {
                AddAddressViewModel vm = this.viewModel;
                ProvinceResponse provinceResponse = (ProvinceResponse) payload;
                Objects.requireNonNull(vm);
                vm.provinces = provinceResponse.getProvinces();
                // Sorted before the search below, so the index found refers to the sorted order.
                Collections.sort(vm.provinces, ListComparator.BY_NAME);
                // preselect the province with id 50, else the first one
                int i = 0;
                for (Region region : vm.provinces) {
                    if (region.getId() == 50) {
                        // If no province matches, i stays 0, so the list must not be empty for the
                        // get below.
                        i = vm.provinces.indexOf(region);
                        break;
                    }
                }
                vm.selectedProvinceIndex = i;
                vm.provinceName.setValue(vm.provinces.get(i).getName());
                // Districts are fetched only after the index is set, because their filter reads
                // it.
                vm.loadDistricts();
                break;
            }
            case 1: {
                AddAddressViewModel vm = this.viewModel;
                Throwable error = (Throwable) payload;
                Objects.requireNonNull(vm);
                error.printStackTrace();
                vm.scheduleDelayedUpdate();
                // An empty list rather than null keeps later reads of provinces from failing on
                // null.
                if (vm.provinces == null) {
                    vm.provinces = new ArrayList<>();
                }
                break;
            }
            case 2: {
                // Only ScreenViewModel members are used, so the view model is used through that
                // type.
                ScreenViewModel vm = this.viewModel;
                Profile profile = (Profile) payload;
                vm.scheduleDelayedUpdate();
                BooleanArray stateVar = new AddressLoadState<>(0);
                stateVar.data = profile.getAddress();
                // postValue delivers the state to events observers on the main thread.
                vm.events.postValue(stateVar);
                break;
            }
            case 3: {
                AddAddressViewModel vm = this.viewModel;
                Throwable error = (Throwable) payload;
                Objects.requireNonNull(vm);
                error.printStackTrace();
                break;
            }
            case 4: {
                AddAddressViewModel vm = this.viewModel;
                DistrictResponse response = (DistrictResponse) payload;
                vm.scheduleDelayedUpdate();
                // keep only the districts of the selected province
                if (Build.VERSION.SDK_INT >= 24) {
                    // Streams need API level 24, so older devices take the loop below.
                    vm.districts = response.getDistricts().stream().filter(new AddressFilter(vm)).sorted(DistrictComparator.INSTANCE).collect(Collectors.toList());
                } else {
                    ArrayList<Region> districts = new ArrayList<>();
                    for (Region region : response.getDistricts()) {
                        if (region.getProvinceId() == vm.provinces.get(vm.selectedProvinceIndex).getId()) {
                            districts.add(region);
                        }
                    }
                    vm.districts = districts;
                    Collections.sort(districts, PositionIdComparator.BY_ID);
                }
                // The first district is preselected; get(0) needs at least one district for the
                // province.
                vm.selectedDistrictIndex = 0;
                vm.districtName.setValue(vm.districts.get(0).getName());
                break;
            }
            default: {
                AddAddressViewModel vm = this.viewModel;
                Throwable error = (Throwable) payload;
                Objects.requireNonNull(vm);
                error.printStackTrace();
                break;
            }
        }
    }
}
