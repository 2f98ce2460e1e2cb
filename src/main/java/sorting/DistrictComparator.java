/*
 * Sorts Region values by ascending id using the sign of their difference; ids 5 and 9 give -4, so
 * 5 comes first.
 */
package sorting;

import java.util.Comparator;

import app.region.Region;

/** Orders districts by ascending id. */
public final class DistrictComparator implements Comparator<Region> {
    public static final DistrictComparator INSTANCE = new DistrictComparator();

    @Override
    public int compare(Region r1, Region r2) {
        return r1.getId() - r2.getId();
    }
}
