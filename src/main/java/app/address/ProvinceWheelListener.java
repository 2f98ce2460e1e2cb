/*
 * On each wheel change, copies the province wheel's selected index into slot 0 of the given array,
 * where AddressPickerClickListener can read it. The index is taken from the wheel, not from the
 * callback arguments.
 */
package app.address;

import app.wheel.WheelView;

import com.drabeno.gomistore.ui.main.checkout.address.AddNewAddressActivity;
import com.drabeno.gomistore.ui.widgets.wheel.LocationView;

public class ProvinceWheelListener extends WheelView.OnWheelChangedListener {
	public final LocationView wheelView;
	public final int[] selectedIndex;

	public ProvinceWheelListener(AddNewAddressActivity activity, int[] selectedIndex, LocationView wheelView) {
		this.selectedIndex = selectedIndex;
		this.wheelView = wheelView;
	}

	@Override
	public void onChanged(int newWheel, String label) {
		selectedIndex[0] = wheelView.getSeletedIndex();
	}
}
