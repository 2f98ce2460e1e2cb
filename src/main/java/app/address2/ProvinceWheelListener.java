/*
 * Whenever the wheel turns, copies the province wheel's selected index into a one-element array,
 * so a dialog click handler can read the final choice.
 */
package app.address2;

import com.drabeno.gomistore.ui.main.account.address.update.UpdateAddressActivity;
import com.drabeno.gomistore.ui.widgets.wheel.LocationView;

import wheel.WheelView;

public class ProvinceWheelListener extends WheelView.OnWheelChangedListener {
  public final int[] selection;
  public final LocationView wheelView;

  public ProvinceWheelListener(UpdateAddressActivity activity, int[] selection, LocationView wheelView) {
    this.selection = selection;
    this.wheelView = wheelView;
  }

  @Override
  public void onWheelChanged(int paramInt, String paramString) {
    // Slot 0 is shared with WheelSelectListener, which reads it on confirm.
    this.selection[0] = this.wheelView.getSeletedIndex();
  }
}
