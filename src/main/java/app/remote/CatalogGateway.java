/*
 * Lazily created singleton that implements CatalogSource by passing each of its eight catalog
 * queries straight to a catalogsources.CatalogSourceImpl. Results come back as the delegate's
 * Single of an ApiResponse list, with no mapping, caching or thread switching added here.
 */
package app.remote;

import api.model.ApiResponse;
import app.shop.model.CollectionItem;
import app.shop.model.FilterState;
import app.shop.model.MediaItem;
import java.util.List;
import io.reactivex.Single;

public class CatalogGateway implements CatalogSource {

    public static volatile CatalogGateway instance;
    /**
     * This must stay above api, because field initializers run in order and api would be null if
     * it were declared first. api keeps this first object even if delegate is reassigned.
     */
    public CatalogSource delegate = new catalogsources.CatalogSourceImpl();
    /** The same source, under the name the screens read it by. */
    public final CatalogSource api = delegate;

    public static CatalogGateway getInstance() {
        if (instance == null) {
            synchronized (CatalogGateway.class) {
                // Checked again under the class lock, so racing first callers share one gateway
                // instead of each creating their own.
                if (instance == null) {
                    instance = new CatalogGateway();
                }
            }
        }
        return instance;
    }

    @Override
    public Single<ApiResponse<List<CollectionItem>>> getByType(int type) {
        return delegate.getByType(type);
    }

    @Override
    public Single<ApiResponse<List<MediaItem>>> getCategories() {
        return delegate.getCategories();
    }

    @Override
    public Single<ApiResponse<List<CollectionItem>>> getAll() {
        return delegate.getAll();
    }

    @Override
    public Single<ApiResponse<List<CollectionItem>>> getById(long id) {
        return delegate.getById(id);
    }

    @Override
    public Single<ApiResponse<List<CollectionItem>>> getFeatured() {
        return delegate.getFeatured();
    }

    @Override
    public Single<ApiResponse<List<CollectionItem>>> getByOwner(long ownerId) {
        return delegate.getByOwner(ownerId);
    }

    @Override
    public Single<ApiResponse<List<FilterState>>> getLabels() {
        return delegate.getLabels();
    }

    @Override
    public Single<ApiResponse<List<CollectionItem>>> getPage(int page) {
        return delegate.getPage(page);
    }
}
