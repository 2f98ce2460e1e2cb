package sorting;

import java.text.Collator;
import java.util.Comparator;

import app.region.Region;

/** Orders provinces by name, by the rules of the default locale (as the other address pickers do). */
public final class ProvinceComparator implements Comparator<Region> {
    public static final ProvinceComparator INSTANCE = new ProvinceComparator();

    @Override
    public int compare(Region r1, Region r2) {
        return Collator.getInstance().compare(r1.getName(), r2.getName());
    }
}
