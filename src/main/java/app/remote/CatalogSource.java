/*
 * Catalog queries that return RxJava Singles of ApiResponse-wrapped lists. Collection items can be
 * looked up by type, id, owner or page, or fetched as all or featured items; categories come back
 * as MediaItem and labels as FilterState.
 */
package app.remote;

import api.model.ApiResponse;
import app.shop.model.CollectionItem;
import app.shop.model.FilterState;
import app.shop.model.MediaItem;
import java.util.List;
import io.reactivex.Single;

public interface CatalogSource {

    Single<ApiResponse<List<CollectionItem>>> getByType(int type);

    Single<ApiResponse<List<MediaItem>>> getCategories();

    Single<ApiResponse<List<CollectionItem>>> getAll();

    Single<ApiResponse<List<CollectionItem>>> getById(long id);

    Single<ApiResponse<List<CollectionItem>>> getFeatured();

    Single<ApiResponse<List<CollectionItem>>> getByOwner(long ownerId);

    Single<ApiResponse<List<FilterState>>> getLabels();

    Single<ApiResponse<List<CollectionItem>>> getPage(int page);
}
