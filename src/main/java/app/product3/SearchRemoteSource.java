/*
 * Sends order calls through the shared API client: a paged text search of orders, a fetch by id,
 * createOrder with a wrapped order, and cancelOrder with an empty request body. Each method
 * returns the client's Single unchanged.
 */
package app.product3;

import app.api.ApiFactory;
import app.api.ApiPaths;
import app.request.OrderRequest;
import app.order.OrderList;
import app.order.OrderResponse;
import app.remote.MediaSource;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

public class SearchRemoteSource implements MediaSource {

    @Override
    public Single<OrderList> getMediaByKind(int page, String kind) {
        Map<String, String> queryMap = new HashMap<String, String>() {
            {
                put("query", kind);
                // Order search pages hold 50 entries, compared with the 20 used for products.
                put("limit", String.valueOf(50));
                put("page", String.valueOf(page));
            }
        };
        return ApiFactory.create().getOrders(ApiPaths.BASE, queryMap);
    }

    @Override
    public Single<OrderResponse> getMedia(long mediaId) {
        return ApiFactory.create().getOrder(ApiPaths.BASE, mediaId);
    }

    @Override
    public Single<OrderResponse> getMediaByRequest(app.order.request.OrderRequest order) {
        // The incoming order is wrapped in the app.request OrderRequest body, which is a different
        // type from the parameter's app.order.request class.
        OrderRequest request = new OrderRequest();
        request.setOrder(order);
        return ApiFactory.create().createOrder(ApiPaths.BASE, request);
    }

    @Override
    public Single<OrderResponse> getMediaThumbnail(long mediaId) {
        return ApiFactory.create().cancelOrder(ApiPaths.BASE, mediaId, new OrderRequest());
    }
}
