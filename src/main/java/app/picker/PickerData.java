package app.picker;

import java.util.List;

import app.location.LocationChoice;
import app.region.Region;

/**
 * The regions and preselected index that the checkout new-address form (CheckoutNewAddressBinding) sends to its province or district wheel; the
 * screen reads it as a LocationChoice.
 */
public class PickerData extends LocationChoice {
    public PickerData(List<Region> locations, int selection) {
        super(locations, selection);
    }
}
