/*
 * Maps a collection page by dropping unpublished products through the repository. When shuffle is
 * set, it returns the remaining products in random order.
 */
package app.product3;

import app.product.model.Product;
import app.product.model.ProductPage;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class ShuffleMapper implements Function {

    public final boolean shuffle;
    public final ProductRepository repository;

    public ShuffleMapper(final ProductRepository repository, final boolean shuffle) {
        this.repository = repository;
        this.shuffle = shuffle;
    }

    @Override
    public final Object apply(final Object object) {
        ProductPage page = (ProductPage) object;

        List<Product> items = repository.filterPublished(page.getProducts());
        if (shuffle) {
            // Draw the remaining items one at a time in random order
            List<Product> shuffled = new ArrayList<>();
            while (!items.isEmpty()) {
                // nextInt(size) gives an index from 0 to size-1, so three items take picks from 3,
                // then 2, then 1 positions; an empty list skips the loop.
                shuffled.add(items.remove(Math.abs(new Random().nextInt(items.size()))));
            }
            items = shuffled;
        }

        page.setProducts(items);
        return page;
    }
}
