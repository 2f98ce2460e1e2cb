/*
 * Builds product queries for the API client and shapes each response before callers see it. Paged
 * calls request 20 products per page, the same threshold ProductListMapper uses to decide when
 * loading has finished. Responses pass through ProductListMapper, ShuffleMapper or shared
 * ValueMapper steps. Those mappers call back into filterPublished and ensureImages here, so this
 * class both issues the requests and cleans up the products they return.
 */
package app.product3;

import android.os.Build;

import app.api.ApiFactory;
import app.api.ApiPaths;
import app.callbacks.KeyedAction;
import app.callbacks.ValueMapper;
import app.product.model.Product;
import app.product.model.ProductImage;
import app.product.model.ProductPage;
import app.product.model.ProductResponse;
import app.remote.AccountSource;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class ProductRepository implements AccountSource {

    @Override
    public Single<ProductResponse> getAccount(String ids) {
        Map<String, String> queryMap = new HashMap<String, String>() {
            {
                put("handle", ids);
            }
        };

        // The response is mapped by a KeyedAction built from the same handle value and 1; the raw
        // Single cast adapts its type to the declared return.
        return (Single) ApiFactory.create().getProducts(ApiPaths.BASE, queryMap).map(new KeyedAction(ids, 1));
    }

    @Override
    public Single<ProductResponse> getAccountByName(String name) {
        return (Single) ApiFactory.create().getProduct(ApiPaths.BASE, name).map(ValueMapper.SORTED_PRODUCT);
    }

    @Override
    public Single<ProductPage> getAccountById(int page, long id) {
        Map<String, String> queryMap = new HashMap<String, String>() {
            {
                put("collection_id", String.valueOf(id));
                put("limit", String.valueOf(20));
                put("page", String.valueOf(page));
            }
        };
        // Kind 2 drops unpublished products and sets the finish flag from the raw page size.
        return ApiFactory.create().getProducts(ApiPaths.BASE, queryMap).map(new ProductListMapper(this, 2));
    }

    @Override
    public Single<ProductPage> getAccountByEmail(String order) {
        Map<String, String> queryMap = new HashMap<String, String>() {
            {
                put("ids", order);
            }
        };

        // Kind 3 keeps unpublished products too; only their images are filled in and sorted.
        return ApiFactory.create().getProducts(ApiPaths.BASE, queryMap).map(new ProductListMapper(this, 3));
    }

    @Override
    public Single<ProductPage> getAccountByKind(int page, String id) {
        Map<String, String> queryMap = new HashMap<String, String>() {
            {
                put("query", id);
                put("limit", String.valueOf(20));
                put("page", String.valueOf(page));
            }
        };
        // Kind 1 filters like kind 2 and flags the last page when fewer than 20 products came
        // back.
        return ApiFactory.create().getProducts(ApiPaths.BASE, queryMap).map(new ProductListMapper(this, 1));
    }

    @Override
    public Single<ProductPage> setAccountActive(long email, boolean password) {
        Map<String, String> queryMap = new HashMap<String, String>() {
            {
                put("collection_id", String.valueOf(email));
                put("limit", String.valueOf(20));
                // The first page of the collection is requested; password decides whether
                // ShuffleMapper reorders it.
                put("page", String.valueOf(1));
            }
        };
        return ApiFactory.create().getProducts(ApiPaths.BASE, queryMap).map(new ShuffleMapper(this, password));
    }

    @Override
    public Single<ProductPage> removeAccount(String userId) {
        Map<String, String> queryMap = new HashMap<String, String>() {
            {
                put("ids", userId);
            }
        };

        // Kind 0 filters out unpublished products without touching the finish flag.
        return ApiFactory.create().getProducts(ApiPaths.BASE, queryMap).map(new ProductListMapper(this, 0));
    }

    // Gives a product without images a single empty placeholder image
    public final void ensureImages(final Product product) {
        // The placeholder has position 1 and empty variant ids. It goes into a mutable ArrayList
        // so callers can sort the list right after.
        ProductImage image = new ProductImage();

        image.setPosition(1);
        image.setVariant_ids(new ArrayList<>());
        image.setSrc("");

        List<ProductImage> images = new ArrayList<>();
        images.add(image);

        product.setImages(images);
    }

    public final List<Product> filterPublished(List<Product> products) {
        List<Product> items;
        // Both paths keep only products whose published_at is set, make sure each has an image
        // list, sort the images by position in place, and collect the survivors into a new list.
        // An empty input gives an empty list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            items = (List<Product>) products.stream().filter(PublishedFilter.INSTANCE).peek(new ImageSorter(this, 0))
                    .collect(Collectors.toList());
        }
        else {
            items = new ArrayList<>();
            for (Product item : products) {
                if (item.getPublished_at() != null) {
                    if (item.getImages() == null) {
                        ensureImages(item);
                    }
                    Collections.sort(item.getImages(), PositionIdComparator.BY_POSITION);
                    items.add(item);
                }
            }
        }
        return items;
    }
}
