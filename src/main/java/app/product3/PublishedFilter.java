/*
 * Stateless shared predicate that passes a product only when its published_at value is non-null;
 * filterPublished uses it on the stream path.
 */
package app.product3;

import app.product.model.Product;

import java.util.function.Predicate;

public final class PublishedFilter implements Predicate {

    public static final PublishedFilter INSTANCE = new PublishedFilter();

    @Override
    public final boolean test(final Object object) {
        return ((Product) object).getPublished_at() != null;
    }

}
