package sorting;

import java.util.Comparator;

import app.region.Region;

/** Orders districts by ascending id; used where streams are not available (before API 24). */
public final class LegacyDistrictComparator implements Comparator<Region> {
    public static final LegacyDistrictComparator INSTANCE = new LegacyDistrictComparator();

    @Override
    public int compare(Region r1, Region r2) {
        return r1.getId() - r2.getId();
    }
}
