/*
 * Per-product stream action that makes sure a product has an image list, then sorts that list in
 * place by image position. kind picks the comparator once at construction: kind 0 uses
 * ListComparator.BY_POSITION_ALT, and any other value uses VariantComparator.BY_POSITION, which
 * compares positions the same way.
 */
package app.product3;

import app.product.model.Product;

import java.util.Collections;
import java.util.function.Consumer;

public final class ImageSorter implements Consumer {

    public final int kind;
    public final ProductRepository repository;

    public ImageSorter(final ProductRepository repository, final int kind) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final void accept(final Object object) {
        switch (kind) {
            case 0: {
                Product product = (Product) object;

                // ensureImages runs first so Collections.sort never receives a null list.
                if (product.getImages() == null) {
                    repository.ensureImages(product);
                }
                Collections.sort(product.getImages(), ListComparator.BY_POSITION_ALT);
                break;
            }

            default: {
                Product product = (Product) object;

                if (product.getImages() == null) {
                    repository.ensureImages(product);
                }
                Collections.sort(product.getImages(), VariantComparator.BY_POSITION);
            }
        }
    }
}
