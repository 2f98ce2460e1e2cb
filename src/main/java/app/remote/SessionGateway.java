/*
 * Singleton ResponseSource that forwards the count, response, total and session-list calls to a
 * requestsources.RequestSourceImpl and returns its Singles without change. getInstance builds it
 * on first use, using double-checked locking on the class.
 */
package app.remote;

import api.model.ApiResponse;
import api.model.OrderTransactionRequest;
import api.model.SocialIdModel;
import api.model.SocialTransactionRequest;
import items.ItemModel;
import java.util.List;
import io.reactivex.Single;

public class SessionGateway implements ResponseSource {

    public static volatile SessionGateway instance;
    /**
     * Final, as is api, so both the api field and the gateway's methods stay on this one source
     * for the gateway's whole lifetime.
     */
    public final ResponseSource delegate = new requestsources.RequestSourceImpl(2);
    /** The same source, under the name the screens read it by. */
    public final ResponseSource api = delegate;

    public static SessionGateway getInstance() {
        if (instance == null) {
            synchronized (SessionGateway.class) {
                if (instance == null) {
                    instance = new SessionGateway();
                }
            }
        }
        return instance;
    }

    @Override
    public Single<ApiResponse<Long>> getCount(SocialIdModel request) {
        return delegate.getCount(request);
    }

    @Override
    public Single<ApiResponse> getResponse(OrderTransactionRequest request) {
        return delegate.getResponse(request);
    }

    @Override
    public Single<ApiResponse<Long>> getTotal(SocialTransactionRequest request) {
        return delegate.getTotal(request);
    }

    @Override
    public Single<ApiResponse<List<ItemModel>>> getSessions(SocialIdModel request) {
        return delegate.getSessions(request);
    }
}
