package app.location;

import java.util.List;

import app.region.Region;

/** What the province or district wheel shows: the regions and the preselected index (-1 none). */
public class LocationChoice {
    public final List<Region> locations;
    public final int selection;

    public LocationChoice(List<Region> locations, int selection) {
        this.locations = locations;
        this.selection = selection;
    }
}
