/*
 * Holds several orderings in one Comparator class, chosen by kind when the instance is built and
 * exposed as shared static instances. compare casts both arguments to the type that kind expects,
 * so other objects throw ClassCastException. Kinds 0 and 1 sort product images, 2 filter states
 * and 3 product options by ascending position, 4 sorts regions by name, and 5 or any other value
 * sorts files.
 */
package app.product3;

import app.product.model.ProductImage;
import app.product.model.ProductOption;
import app.region.Region;
import app.shop.model.FilterState;
import app.util.Constants;

import java.io.File;
import java.text.Collator;
import java.util.Comparator;

public final class ItemComparator implements Comparator {

    public static final ItemComparator BY_POSITION = new ItemComparator(0);
    public static final ItemComparator BY_POSITION_ALT = new ItemComparator(1);
    public static final ItemComparator BY_POSITION_ID = new ItemComparator(2);
    public static final ItemComparator BY_POSITION_FILE = new ItemComparator(3);

    public static final ItemComparator BY_NAME = new ItemComparator(4);
    public static final ItemComparator BY_FILE_NAME = new ItemComparator(5);

    /**
     * Fixed at construction; every compare call switches on it.
     */
    public final int kind;

    public ItemComparator(final int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(final Object object1, final Object object2) {
        switch (kind) {
            case 0: {
                ProductImage p1 = (ProductImage) object1;
                ProductImage p2 = (ProductImage) object2;
                // The difference gives the sign: positions 3 and 1 return 2, so the first image
                // sorts after the second.
                return p1.getPosition() - p2.getPosition();
            }

            case 1: {
                ProductImage p1 = (ProductImage) object1;
                ProductImage p2 = (ProductImage) object2;
                return p1.getPosition() - p2.getPosition();
            }

            case 2: {
                FilterState p1 = (FilterState) object1;
                FilterState p2 = (FilterState) object2;
                return p1.getPosition() - p2.getPosition();
            }

            case 3: {
                ProductOption p1 = (ProductOption) object1;
                ProductOption p2 = (ProductOption) object2;
                return p1.getPosition() - p2.getPosition();
            }

            case 4: {
                Region r1 = (Region) object1;
                Region r2 = (Region) object2;
                // Collator.getInstance() uses the default locale's rules, so names follow that
                // locale's alphabet rather than raw character codes.
                return Collator.getInstance().compare(r1.getName(), r2.getName());
            }

            default: {
                // Each file name needs at least Constants.PREFIX_LENGTH characters, or substring
                // throws StringIndexOutOfBoundsException.
                File f1 = (File) object1;
                File f2 = (File) object2;
                // Only the fixed-length name prefix takes part in the ordering
                return f1.getName().substring(0, Constants.PREFIX_LENGTH)
                        .compareTo(f2.getName().substring(0, Constants.PREFIX_LENGTH));
            }
        }
    }
}
