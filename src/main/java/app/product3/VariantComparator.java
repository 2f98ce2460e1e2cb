/*
 * Comparator whose ordering depends on kind. Kind 0 orders product images by ascending position,
 * kinds 1 to 3 order regions by ascending id with identical results, and kind 4 or any other value
 * orders regions by their code. ImageSorter uses BY_POSITION to sort product images. Objects of
 * the wrong type throw ClassCastException at the cast.
 */
package app.product3;

import app.product.model.ProductImage;
import app.region.Region;

import java.util.Comparator;

public final class VariantComparator implements Comparator {

    public static final VariantComparator BY_POSITION = new VariantComparator(0);
    public static final VariantComparator BY_ID = new VariantComparator(1);
    public static final VariantComparator BY_ID_ALT = new VariantComparator(2);
    public static final VariantComparator BY_ID_LAST = new VariantComparator(3);

    public static final VariantComparator BY_VARIANT_CODE = new VariantComparator(4);

    public final int kind;

    public VariantComparator(final int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(final Object object1, final Object object2) {
        switch (kind) {
            case 0: {
                ProductImage r1 = (ProductImage) object1;
                ProductImage r2 = (ProductImage) object2;

                return r1.getPosition() - r2.getPosition();
            }

            case 1: {
                Region r1 = (Region) object1;
                Region r2 = (Region) object2;

                // Ids 5 and 9 return -4, which places region 5 first.
                return r1.getId() - r2.getId();
            }

            case 2: {
                Region r1 = (Region) object1;
                Region r2 = (Region) object2;

                return r1.getId() - r2.getId();
            }

            case 3: {
                Region r1 = (Region) object1;
                Region r2 = (Region) object2;

                return r1.getId() - r2.getId();
            }

            default: {
                Region r1 = (Region) object1;
                Region r2 = (Region) object2;

                // Uses the code type's natural ordering, so a null code on the first region throws
                // NullPointerException.
                return r1.getCode().compareTo(r2.getCode());
            }
        }
    }
}
