/*
 * Handles the results and errors of the address screen's Rx streams by changing the shared
 * AddressUpdateViewModel on the main thread. The province result is sorted, a province is
 * preselected and the district load starts. The district result is then filtered, sorted and given
 * a preselected district. The profile result is passed on as an event. The province index must be
 * stored before districts arrive, because the district branch reads it.
 */
package app.address2;

import android.os.Build;
import android.text.TextUtils;

import app.ui.BooleanArray;
import app.address.ui.AddressFilter;
import io.reactivex.functions.Consumer;
import app.model.Profile;
import app.region.DistrictResponse;
import app.region.ProvinceResponse;
import app.region.Region;
import sorting.DistrictComparator;
import sorting.LegacyDistrictComparator;
import sorting.ProvinceComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.stream.Collectors;

/**
 * One class serves several subscriptions. Kind 0 takes provinces, 2 a profile and 4 districts; any
 * other kind treats the object as a Throwable and prints it, and kind 1 also ends loading and keeps
 * a non-null province list.
 */
public final class AddressLoadConsumer implements Consumer {
  @Override
  public final void accept(Object paramObject) {
  // Shared fallback index: when no entry matches the edited address, the first entry after sorting
  // is selected.
  int i = 0;
  switch (kind) {
        case 0:
          {
            ProvinceResponse response = (ProvinceResponse) paramObject;
            // The list is stored before it is sorted, so the view model holds the sorted order
            // that later wheel indices refer to.
            Collections.sort(viewModel.provinces = response.getProvinces(), ProvinceComparator.INSTANCE);
            // Preselect the province of the address being edited
            for (Region region : viewModel.provinces) {
              if (TextUtils.equals(region.getCode(), viewModel.address.getProvinceCode())) {
                i = viewModel.provinces.indexOf(region);
                break;
              }
            }
            viewModel.selectedProvinceIndex = i;
            // At least one province is needed here, since get(0) on an empty list throws.
            viewModel.provinceName.setValue(viewModel.provinces.get(i).getName());
            // This call comes after the index is stored because the district branch reads
            // provinces.get(selectedProvinceIndex).
            viewModel.loadDistricts();
            return;
          }
        case 2:
          {
            viewModel.scheduleDelayedUpdate();
            // A kind 0 item that carries the profile's address to the screen.
            ChoiceItem firstPageData = new ChoiceItem<>(0);
            firstPageData.data = ((Profile) paramObject).getAddress();
            viewModel.events.sendEvent(firstPageData);
            return;
          }
        case 4:
          {
            DistrictResponse response = (DistrictResponse) paramObject;
            viewModel.scheduleDelayedUpdate();
            // Keep only the districts of the selected province
            if (Build.VERSION.SDK_INT >= 24) {
              viewModel.districts = response.getDistricts().stream().filter(new AddressFilter(viewModel))
                  .sorted(DistrictComparator.INSTANCE).collect(Collectors.toList());
            } else {
              ArrayList<Region> list = new ArrayList<>();
              for (Region region : response.getDistricts()) {
                // Uses the province at selectedProvinceIndex, so that index must already be set by
                // the province branch or by a wheel choice.
                if (region.getProvinceId() == viewModel.provinces.get(viewModel.selectedProvinceIndex).getId()) {
                  list.add(region);
                }
              }
              viewModel.districts = list;
              // Sorting after the assignment reorders the same list the view model now holds.
              Collections.sort(list, LegacyDistrictComparator.INSTANCE);
            }
            // Without a selection yet, preselect the district of the address being edited
            if (viewModel.selectedDistrictIndex == -1) {
              for (Region region : viewModel.districts) {
                if (TextUtils.equals(region.getCode(), viewModel.address.getDistrictCode())) {
                  i = viewModel.districts.indexOf(region);
                  break;
                }
              }
            }
            // If an index was already set, i is still 0, so the first district is chosen; for
            // example, an index of 3 becomes 0.
            viewModel.selectedDistrictIndex = i;
            viewModel.districtName.setValue(viewModel.districts.get(i).getName());
            return;
          }
        case 1:
          viewModel.scheduleDelayedUpdate();
          // After a failed load, provinces becomes an empty list instead of staying null; the
          // break then falls through to printing the error.
          if (viewModel.provinces == null) {
            viewModel.provinces = new ArrayList<>();
          }
          break;
        default:
      }
      ((Throwable) paramObject).printStackTrace();
  }

  public final AddressUpdateViewModel viewModel;

  /**
   * Picks the branch in accept; the view model pairs 0 with 1 and 4 with 5 as success and error
   * handlers.
   */
  public final int kind;

  public AddressLoadConsumer(AddressUpdateViewModel paramAddressUpdateViewModel, int kind) {
    this.kind = kind;
    viewModel = paramAddressUpdateViewModel;
  }
}
