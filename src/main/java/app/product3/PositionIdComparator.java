/*
 * One Comparator with four orderings chosen by kind at construction. Kind 0 orders product images
 * by position, kind 1 orders product options by position, and kinds 2, 3 and any other value order
 * regions by ascending id. ProductRepository uses BY_POSITION to sort image lists on the
 * non-stream path. Arguments must match the kind's type, or the cast throws ClassCastException.
 */
package app.product3;

import app.product.model.ProductImage;
import app.product.model.ProductOption;
import app.region.Region;

import java.util.Comparator;

public final class PositionIdComparator implements Comparator {

    public static final PositionIdComparator BY_POSITION = new PositionIdComparator(0);
    public static final PositionIdComparator BY_BRAND_POSITION = new PositionIdComparator(1);
    public static final PositionIdComparator BY_ID = new PositionIdComparator(2);
    public static final PositionIdComparator BY_ID_DEFAULT = new PositionIdComparator(3);

    public final int kind;

    public PositionIdComparator(final int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(final Object object1, final Object object2) {
        switch (kind) {
            case 0: {
                ProductImage p1 = (ProductImage) object1;
                ProductImage p2 = (ProductImage) object2;

                return p1.getPosition() - p2.getPosition();
            }

            case 1: {
                ProductOption p1 = (ProductOption) object1;
                ProductOption p2 = (ProductOption) object2;

                return p1.getPosition() - p2.getPosition();
            }

            case 2: {
                Region r1 = (Region) object1;
                Region r2 = (Region) object2;

                return r1.getId() - r2.getId();
            }

            default: {
                Region r1 = (Region) object1;
                Region r2 = (Region) object2;

                // Same result as kind 2, so BY_ID and BY_ID_DEFAULT order regions identically.
                return r1.getId() - r2.getId();
            }
        }
    }
}
