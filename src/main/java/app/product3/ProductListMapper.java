/*
 * Post-processes a ProductPage from the product API inside Single.map, with kind fixed when
 * ProductRepository builds it. Kind 0 keeps only published products. Kinds 1 and 2 also record
 * whether more pages remain. Any other kind keeps every product and only sorts its images. Each
 * branch edits the page it receives and returns that same page, and images are ensured and sorted
 * through the repository.
 */
package app.product3;

import android.os.Build;

import app.product.model.Product;
import app.product.model.ProductPage;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public final class ProductListMapper implements Function {

    public final int kind;
    public final ProductRepository repository;

    public ProductListMapper(final ProductRepository repository, final int kind) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final Object apply(final Object object) {
        switch (kind) {
            case 0: {
                ProductPage page = (ProductPage) object;
                page.setProducts(repository.filterPublished(page.getProducts()));

                return page;
            }

            case 1: {
                ProductPage page = (ProductPage) object;
                // A page shorter than the requested limit means there is nothing more to load
                page.setFinishLoadMore(!(page.getProducts().size() >= 20));
                // Filtering runs after the size check because the flag must count the raw page: 20
                // products with 3 unpublished still mean another page may follow.
                page.setProducts(repository.filterPublished(page.getProducts()));

                return page;
            }

            case 2: {
                ProductPage page = (ProductPage) object;
                page.setFinishLoadMore(!(page.getProducts().size() >= 20));
                page.setProducts(repository.filterPublished(page.getProducts()));

                return page;
            }

            default: {
                ProductPage response = (ProductPage) object;

                List<Product> items;
                // Both branches sort each product's image list by position. On API 24 and later,
                // the stream's peek applies ImageSorter kind 1 to each product as it passes.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    items = (List<Product>) response.getProducts().stream().peek(new ImageSorter(repository, 1))
                            .collect(Collectors.toList());
                }
                else {
                    items = new ArrayList<>();
                    for (Product item : response.getProducts()) {
                        if (item.getImages() == null) {
                            repository.ensureImages(item);
                        }
                        Collections.sort(item.getImages(), ItemComparator.BY_POSITION_ALT);
                        items.add(item);
                    }
                }

                response.setProducts(items);
                return response;
            }
        }
    }
}
