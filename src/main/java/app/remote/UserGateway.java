/*
 * Lazily built singleton UserSource that hands getUserById, getUserByName, getProfile and
 * getProfileByName to an app.product3.ProductRemoteSource. Id-based calls return single collection
 * holders and name-based calls return collection responses, all passed back unchanged.
 */
package app.remote;

import app.shop.model.CustomCollectionHolder;
import app.shop.model.CustomCollectionsResponse;
import app.shop.model.SmartCollectionHolder;
import app.shop.model.SmartCollectionsResponse;
import io.reactivex.Single;

public class UserGateway implements UserSource {

    public static volatile UserGateway instance;
    /**
     * Final, as is api, so both stay on the same source. The inherited refreshToken default calls
     * getProfileByName, so it also ends up at this delegate.
     */
    public final UserSource delegate = new app.product3.ProductRemoteSource();
    /** The same source, under the name the screens read it by. */
    public final UserSource api = delegate;

    public static UserGateway getInstance() {
        if (instance == null) {
            synchronized (UserGateway.class) {
                if (instance == null) {
                    instance = new UserGateway();
                }
            }
        }
        return instance;
    }

    @Override
    public Single<CustomCollectionHolder> getUserById(long id) {
        return delegate.getUserById(id);
    }

    @Override
    public Single<SmartCollectionsResponse> getUserByName(String phone) {
        return delegate.getUserByName(phone);
    }

    @Override
    public Single<SmartCollectionHolder> getProfile(long callTypeId) {
        return delegate.getProfile(callTypeId);
    }

    @Override
    public Single<CustomCollectionsResponse> getProfileByName(String phone) {
        return delegate.getProfileByName(phone);
    }
}
