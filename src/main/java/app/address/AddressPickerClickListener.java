/*
 * Applies a confirmed picker choice to the activity's AddressViewModel: mode 0 sets the province,
 * and any other mode sets the district. The index comes from slot 0 of a one-element array, which
 * a wheel listener can fill before the dialog button is pressed.
 */
package app.address;

import android.content.DialogInterface;

import com.drabeno.gomistore.ui.main.checkout.address.AddNewAddressActivity;

public final class AddressPickerClickListener implements DialogInterface.OnClickListener {
	public final int mode;
	public final AddNewAddressActivity activity;
	public final int[] selection;

	public AddressPickerClickListener(AddNewAddressActivity activity, int[] selection, int mode) {
		this.mode = mode;

		this.activity = activity;
		this.selection = selection;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int status) {
		AddNewAddressActivity act;
		int[] iArr;
		switch(this.mode) {
			case 0:
				act = this.activity;
				iArr = this.selection;
				AddressViewModel viewModel = (AddressViewModel) act.viewModel;
				int i = iArr[0];
				// Picking the current province again does nothing. A real change reloads the
				// districts, and a successful district response resets the district to index 0.
				if(i != viewModel.selectedProvinceIndex) {
					viewModel.selectedProvinceIndex = i;
					viewModel.reset();
					viewModel.loadDistricts();
					viewModel.provinceName.set(viewModel.provinces.get(viewModel.selectedProvinceIndex).getName());
				}
				break;
			default:
				act = this.activity;
				iArr = this.selection;
				AddressViewModel viewModel2 = (AddressViewModel) act.viewModel;
				int i2 = iArr[0];
				if(i2 != viewModel2.selectedDistrictIndex) {
					viewModel2.selectedDistrictIndex = i2;
					viewModel2.districtName.set(viewModel2.districts.get(i2).getName());
				}
				break;
		}
	}
}
