/*
 * On every change, sets element 0 of a shared one-element array to the district wheel's selected
 * index, which the dialog listener reads on confirm. The change arguments are not used.
 */
package app.address.ui;

import com.drabeno.gomistore.ui.main.account.address.add.AddAddressActivity;
import com.drabeno.gomistore.ui.widgets.wheel.LocationView;

import app.wheel.WheelView;

public class DistrictWheelListener extends WheelView.OnWheelChangedListener {

    public final int[] selection;

    public final LocationView wheelView;

    public DistrictWheelListener(AddAddressActivity addAddressActivity, int[] selection, LocationView locationView) {
        this.selection = selection;
        this.wheelView = locationView;
    }

    @Override
    public void onChanged(int i, String str) {
        this.selection[0] = this.wheelView.getSeletedIndex();
    }
}
