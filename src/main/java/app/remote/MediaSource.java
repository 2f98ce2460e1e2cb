/*
 * Media lookups by kind and query, by id, by OrderRequest or for a thumbnail, returning OrderList
 * or OrderResponse singles.
 */
package app.remote;

import app.order.OrderList;
import app.order.OrderResponse;
import io.reactivex.Single;
import app.order.request.OrderRequest;

public interface MediaSource {

    Single<OrderList> getMediaByKind(int kind, String query);

    Single<OrderResponse> getMedia(long id);

    Single<OrderResponse> getMediaByRequest(OrderRequest request);

    Single<OrderResponse> getMediaThumbnail(long id);
}
