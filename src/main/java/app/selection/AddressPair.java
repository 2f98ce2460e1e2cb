package app.selection;

import java.util.List;

import app.location.LocationChoice;
import app.region.Region;

/**
 * The regions and preselected index that the address update form (ActivityUpdateAddressBinding) sends to its province or district wheel; the
 * screen reads it as a LocationChoice.
 */
public class AddressPair extends LocationChoice {
    public AddressPair(List<Region> locations, int selection) {
        super(locations, selection);
    }
}
