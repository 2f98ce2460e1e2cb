/*
 * Writes the outcomes of the address view model's Rx calls into its fields. A province result
 * sorts the list, picks a starting province and calls loadDistricts, whose result narrows the
 * districts to that province and selects the first. These steps share state only through
 * AddressViewModel's lists, selected indexes and name fields.
 */
package app.address;

import sorting.DistrictComparator;
import android.os.Build;

import app.address.ui.AddressFilter;
import app.model.Profile;
import app.product3.ListComparator;
import app.product3.PositionIdComparator;
import app.product3.VariantComparator;
import app.region.DistrictResponse;
import app.region.ProvinceResponse;
import app.region.Region;
import io.reactivex.functions.Consumer;
import app.ui.ScreenViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Rx callback for AddressViewModel. Modes 0, 2 and 4 handle profile, province and district
 * results; 1, 3 and 5 or higher print the error, and 3 also ends loading and keeps a non-null
 * province list.
 */
public final class AddressPickerConsumer implements Consumer {
	public final int mode;
	public final AddressViewModel viewModel;

	public AddressPickerConsumer(AddressViewModel addressViewModel, int mode) {
		this.mode = mode;
		this.viewModel = addressViewModel;
	}

	@Override
	public final void accept(Object obj) {
		AddressViewModel addressViewModel;
		int indexOf;
		switch(this.mode) {
			case 0:
				ScreenViewModel screenViewModel = this.viewModel;
				Profile profile = (Profile) obj;
				Objects.requireNonNull(screenViewModel);
				AddressResult addressResult = new AddressResult(0);
				// The profile's address travels as the data of an action-0 AddressResult posted on
				// the screen's events.
				addressResult.data = profile.getAddress();
				screenViewModel.events.setValue(addressResult);
				break;
			case 1:
				addressViewModel = this.viewModel;
				Throwable profileError = (Throwable) obj;
				Objects.requireNonNull(addressViewModel);
				profileError.printStackTrace();
				break;
			case 2:
				AddressViewModel addressViewModel2 = this.viewModel;
				ProvinceResponse provinceResponse = (ProvinceResponse) obj;
				Objects.requireNonNull(addressViewModel2);
				List<Region> provinces = provinceResponse.getProvinces();
				// provinces holds the same list that is then sorted in place, so the default
				// chosen here and any index picked later in the dialog refer to sorted positions.
				addressViewModel2.provinces = provinces;
				Collections.sort(provinces, ListComparator.BY_NAME_ALT);
				// preselect the province with id 50, otherwise the first one
				Iterator it = addressViewModel2.provinces.iterator();
				while(true) {
					if(!it.hasNext()) {
						// When no province has id 50, index 0 is used, so the list must hold at
						// least one province for the get below.
						indexOf = 0;
						break;
					}
					Region provinceItem = (Region) it.next();
					if(provinceItem.getId() == 50) {
						// Example: if id 50 sorts to position 7, indexOf returns 7 and that
						// province's name is shown.
						indexOf = addressViewModel2.provinces.indexOf(provinceItem);
						break;
					}
				}
				addressViewModel2.selectedProvinceIndex = indexOf;
				addressViewModel2.provinceName.set(addressViewModel2.provinces.get(indexOf).getName());
				// Districts depend on the chosen province, so they are loaded only after
				// selectedProvinceIndex is set.
				addressViewModel2.loadDistricts();
				break;
			case 3:
				addressViewModel = this.viewModel;
				Throwable provincesError = (Throwable) obj;
				Objects.requireNonNull(addressViewModel);
				provincesError.printStackTrace();
				addressViewModel.scheduleDelayedUpdate();
				// After a failed load, provinces is never null, only possibly empty.
				if(addressViewModel.provinces == null) {
					addressViewModel.provinces = new ArrayList<>();
				}
				break;
			case 4:
				AddressViewModel addressViewModel3 = this.viewModel;
				DistrictResponse districtResponse = (DistrictResponse) obj;
				addressViewModel3.scheduleDelayedUpdate();
				// API 24 and up filters and sorts with streams, using AddressFilter and
				// DistrictComparator. Older versions keep the districts whose province id matches
				// the selected province and sort them in place with PositionIdComparator.
				if(Build.VERSION.SDK_INT >= 24) {
					addressViewModel3.districts = districtResponse.getDistricts()
					                                              .stream()
					                                              .filter(new AddressFilter(addressViewModel3))
					                                              .sorted(DistrictComparator.INSTANCE)
					                                              .collect(Collectors.toList());
				} else {
					List<Region> districts = districtResponse.getDistricts();
					List<Region> targetDistricts = new ArrayList<>();
					for(Region regionInfo : districts) {
						if(regionInfo.getProvinceId() == addressViewModel3.provinces.get(addressViewModel3.selectedProvinceIndex)
						                                                            .getId()) {
							targetDistricts.add(regionInfo);
						}
					}
					addressViewModel3.districts = targetDistricts;
					Collections.sort(targetDistricts, PositionIdComparator.BY_ID_DEFAULT);
				}
				// Each district response resets the choice to the first district, so the resulting
				// list must hold at least one entry.
				addressViewModel3.selectedDistrictIndex = 0;
				addressViewModel3.districtName.set(addressViewModel3.districts.get(0).getName());
				break;
			default:
				addressViewModel = this.viewModel;
				Throwable districtsError = (Throwable) obj;
				Objects.requireNonNull(addressViewModel);
				districtsError.printStackTrace();
				break;
		}
	}
}
