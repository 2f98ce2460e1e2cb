package app.address2;

import android.content.DialogInterface;

import com.drabeno.gomistore.ui.main.account.address.update.UpdateAddressActivity;

/**
 * Applies the index chosen in a wheel dialog: kind 0 picks a district, any other kind a province.
 */
public final class WheelSelectListener implements DialogInterface.OnClickListener {
  public final UpdateAddressActivity activity;
  public final int[] selection;
  public final int pickerKind;

  public WheelSelectListener(UpdateAddressActivity activity, int[] selection, int pickerKind) {
    this.pickerKind = pickerKind;
    this.activity = activity;
    this.selection = selection;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
    // Kind 0 applies a district; every other kind falls through to the province branch below.
    switch (pickerKind) {
      case 0:
        {
          AddressUpdateViewModel viewModel = (AddressUpdateViewModel) activity.viewModel;
          int index = this.selection[0];
          // Confirming the index that is already selected changes nothing.
          if (index != viewModel.selectedDistrictIndex) {
            viewModel.selectedDistrictIndex = index;
            viewModel.districtName.setValue(viewModel.districts.get(index).getName());
          }
          return;
        }
      default:
    }
    // A new province clears the district and reloads the districts of that province
    AddressUpdateViewModel viewModel = (AddressUpdateViewModel) activity.viewModel;
    int index = this.selection[0];
    if (index != viewModel.selectedProvinceIndex) {
      // The index is stored before districts load, because the district response is filtered
      // against selectedProvinceIndex.
      viewModel.selectedProvinceIndex = index;
      viewModel.reset();
      viewModel.loadDistricts();
      viewModel.provinceName.setValue(viewModel.provinces.get(viewModel.selectedProvinceIndex).getName());
    }
  }
}
