package app.remote;

import app.shop.model.CustomCollectionHolder;
import app.shop.model.CustomCollectionsResponse;
import app.shop.model.SmartCollectionHolder;
import app.shop.model.SmartCollectionsResponse;
import io.reactivex.Single;

/**
 * UserGateway forwards these calls; the phone strings pass through without any format check.
 */
public interface UserSource {

    Single<CustomCollectionHolder> getUserById(long id);

    Single<SmartCollectionsResponse> getUserByName(String phone);

    Single<SmartCollectionHolder> getProfile(long callTypeId);

    Single<CustomCollectionsResponse> getProfileByName(String phone);

    /**
     * Same call as getProfileByName, under the name the collection-link fallbacks use: the
     * custom collections with this handle.
     */
    default Single<CustomCollectionsResponse> refreshToken(String handle) {
        return getProfileByName(handle);
    }
}
