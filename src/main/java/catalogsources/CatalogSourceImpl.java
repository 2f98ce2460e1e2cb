/*
 * Answers CatalogSource by building a shop API request through ApiFactory and returning its Single
 * unsubscribed, which leaves threading to the caller. getByType wraps each CategoryItem in a
 * CollectionItem, and getAll maps its items through ValueMapper.COLLECTION_ITEMS. getPage casts
 * the sub-category answer without mapping it. getById and getByOwner send the same
 * child-collections request.
 */
package catalogsources;

import api.model.ApiResponse;
import api.model.CategoryIdModel;
import api.model.MegaIdModel;
import app.api.ApiFactory;
import app.callbacks.ValueMapper;
import app.remote.CatalogSource;
import app.shop.model.CollectionItem;
import app.shop.model.FilterState;
import app.shop.model.MediaItem;
import io.reactivex.Single;
import java.util.List;

/**
 * Catalog reads from the shop's own API. Where the answer's items are of another model than the
 * declared CollectionItem (mega categories, categories, sub-categories), the Single is handed on
 * mapped to CollectionItem (as their callers read them), except the sub-categories, whose
 * caller maps them itself.
 */
public class CatalogSourceImpl implements CatalogSource {

    @Override
    public Single<ApiResponse<List<CollectionItem>>> getByType(int type) {
        MegaIdModel request = new MegaIdModel();
        request.setMegaId(type);
        // Rebuilds the response with the same code and status around the wrapped items. A null
        // data list throws inside map, and the subscriber receives it as an error.
        return ApiFactory.createShopApi().getCategories(request).map(response -> {
            List<CollectionItem> items = new java.util.ArrayList<>();
            for (app.shop.model.CategoryItem item : response.getData()) {
                items.add(new CollectionItem(item));
            }
            return new ApiResponse<>(response.getCode(), response.getStatus(), items);
        });
    }

    @Override
    public Single<ApiResponse<List<MediaItem>>> getCategories() {
        return ApiFactory.createShopApi().getHomeBanners();
    }

    @Override
    public Single<ApiResponse<List<CollectionItem>>> getAll() {
        // The raw Single cast lets the mapped result through as the declared type without a
        // compile-time check.
        return (Single) ApiFactory.createShopApi().getMegaCategories().map(ValueMapper.COLLECTION_ITEMS);
    }

    @Override
    public Single<ApiResponse<List<CollectionItem>>> getById(long id) {
        return ApiFactory.createShopApi().getChildCollections(id);
    }

    @Override
    public Single<ApiResponse<List<CollectionItem>>> getFeatured() {
        return ApiFactory.createShopApi().getFeaturedCollections();
    }

    @Override
    public Single<ApiResponse<List<CollectionItem>>> getByOwner(long ownerId) {
        return ApiFactory.createShopApi().getChildCollections(ownerId);
    }

    @Override
    public Single<ApiResponse<List<FilterState>>> getLabels() {
        return ApiFactory.createShopApi().getHomeSections();
    }

    @Override
    public Single<ApiResponse<List<CollectionItem>>> getPage(int page) {
        CategoryIdModel request = new CategoryIdModel();
        request.setCategoryId(page);
        // Items pass on in the API's own model despite the declared type, so a caller must map
        // them before reading them as CollectionItem.
        return (Single) ApiFactory.createShopApi().getSubCategories(request);
    }
}
