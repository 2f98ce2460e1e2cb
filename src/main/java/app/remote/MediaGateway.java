/*
 * Singleton MediaSource that hands its four media calls to one app.product3.SearchRemoteSource and
 * returns that source's Singles as they are. The same object is also exposed as the api and
 * service fields, so screens that read either field bypass these methods but reach the same
 * source.
 */
package app.remote;

import app.order.OrderList;
import app.order.OrderResponse;
import io.reactivex.Single;
import app.order.request.OrderRequest;

public class MediaGateway implements MediaSource {

    public static volatile MediaGateway instance;
    /**
     * api and service copy this once, when the gateway is built. Reassigning delegate afterwards
     * changes only the calls made through the gateway's methods.
     */
    public MediaSource delegate = new app.product3.SearchRemoteSource();
    /** The same source, under the name the screens read it by. */
    public final MediaSource api = delegate;
    /** The same source, under the name the screens read it by. */
    public final MediaSource service = delegate;

    public static MediaGateway getInstance() {
        if (instance == null) {
            synchronized (MediaGateway.class) {
                if (instance == null) {
                    instance = new MediaGateway();
                }
            }
        }
        return instance;
    }

    @Override
    public Single<OrderList> getMediaByKind(int kind, String query) {
        return delegate.getMediaByKind(kind, query);
    }

    @Override
    public Single<OrderResponse> getMedia(long id) {
        return delegate.getMedia(id);
    }

    @Override
    public Single<OrderResponse> getMediaByRequest(OrderRequest request) {
        return delegate.getMediaByRequest(request);
    }

    @Override
    public Single<OrderResponse> getMediaThumbnail(long id) {
        return delegate.getMediaThumbnail(id);
    }
}
