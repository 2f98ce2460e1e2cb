/*
 * Bundles eight orderings behind one Comparator, selected by the kind given at construction and
 * exposed as shared static instances. Each compare call casts both arguments to the type its kind
 * expects, so mismatched elements throw ClassCastException. Kinds 0 and 1 order product images by
 * position, 2 product options, 6 filter states, 3 and 5 regions by collated name, 4 regions by id,
 * and 7 or any unknown kind orders files.
 */
package app.product3;

import app.product.model.ProductImage;
import app.product.model.ProductOption;
import app.region.Region;
import app.shop.model.FilterState;

import java.io.File;
import java.text.Collator;
import java.util.Comparator;

public final class ListComparator implements Comparator {

    public static final ListComparator BY_POSITION = new ListComparator(0);
    public static final ListComparator BY_POSITION_ALT = new ListComparator(1);
    public static final ListComparator BY_BRAND_POSITION = new ListComparator(2);

    public static final ListComparator BY_NAME = new ListComparator(3);
    public static final ListComparator BY_ID = new ListComparator(4);

    public static final ListComparator BY_NAME_ALT = new ListComparator(5);
    public static final ListComparator BY_COLLECTION_POSITION = new ListComparator(6);

    public static final ListComparator BY_FILE_NAME_DESC = new ListComparator(7);

    public final int kind;

    public ListComparator(final int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(final Object object1, final Object object2) {
        switch (kind) {
            case 0: {
                ProductImage p1 = (ProductImage) object1;
                ProductImage p2 = (ProductImage) object2;
                // Ascending order: the result is negative when the first position is lower, so
                // positions 1 and 4 give -3.
                return p1.getPosition() - p2.getPosition();
            }

            case 1: {
                ProductImage p1 = (ProductImage) object1;
                ProductImage p2 = (ProductImage) object2;
                return p1.getPosition() - p2.getPosition();
            }

            case 2: {
                ProductOption p1 = (ProductOption) object1;
                ProductOption p2 = (ProductOption) object2;
                return p1.getPosition() - p2.getPosition();
            }

            case 3: {
                Region r1 = (Region) object1;
                Region r2 = (Region) object2;
                // Collation follows the default locale, so region names sort by that locale's
                // alphabet rather than by character code.
                return Collator.getInstance().compare(r1.getName(), r2.getName());
            }

            case 4: {
                Region r1 = (Region) object1;
                Region r2 = (Region) object2;
                // Ascending id: ids 10 and 7 return 3, which puts region 7 first.
                return r1.getId() - r2.getId();
            }

            case 5: {
                Region r1 = (Region) object1;
                Region r2 = (Region) object2;
                return Collator.getInstance().compare(r1.getName(), r2.getName());
            }

            case 6: {
                FilterState p1 = (FilterState) object1;
                FilterState p2 = (FilterState) object2;
                return p1.getPosition() - p2.getPosition();
            }

            default: {
                File f1 = (File) object1;
                File f2 = (File) object2;
                // The arguments are swapped to reverse the order, so names "b" and "a" put "b"
                // first.
                return f2.getName().compareTo(f1.getName());
            }
        }
    }
}
