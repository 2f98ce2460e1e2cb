/*
 * Fetches shop collections through the shared API client and returns each Single unchanged.
 * Lookups by numeric id fetch a single custom or smart collection. Lookups by name send the text
 * as a handle filter and return a list response.
 */
package app.product3;

import app.api.ApiFactory;
import app.api.ApiPaths;
import app.remote.UserSource;
import app.shop.model.CustomCollectionHolder;
import app.shop.model.CustomCollectionsResponse;
import app.shop.model.SmartCollectionHolder;
import app.shop.model.SmartCollectionsResponse;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

public class ProductRemoteSource implements UserSource {

    @Override
    public Single<CustomCollectionHolder> getUserById(long userId) {
        return ApiFactory.create().getCustomCollection(ApiPaths.BASE, userId);
    }

    @Override
    public Single<SmartCollectionsResponse> getUserByName(String nickname) {
        // The name is sent as the handle filter, so the call returns the smart collections
        // matching that handle rather than a single collection.
        Map<String, String> queryMap = new HashMap<String, String>() {
            {
                put("handle", nickname);
            }
        };
        return ApiFactory.create().getSmartCollections(ApiPaths.BASE, queryMap);
    }

    @Override
    public Single<SmartCollectionHolder> getProfile(long userId) {
        return ApiFactory.create().getSmartCollection(ApiPaths.BASE, userId);
    }

    @Override
    public Single<CustomCollectionsResponse> getProfileByName(String nickname) {
        Map<String, String> queryMap = new HashMap<String, String>() {
            {
                put("handle", nickname);
            }
        };
        return ApiFactory.create().getCustomCollections(ApiPaths.BASE, queryMap);
    }
}
