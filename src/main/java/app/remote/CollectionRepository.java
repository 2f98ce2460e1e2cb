package app.remote;

import app.shop.model.SmartCollectionsResponse;
import io.reactivex.Single;

/**
 * Collections by handle for in-app links; api asks the shop platform for the smart collection
 * with that handle (callers fall back to custom collections on error).
 */
public class CollectionRepository {

    public static volatile CollectionRepository instance;
    public final Api api = new Api();

    public static CollectionRepository getInstance() {
        if (instance == null) {
            synchronized (CollectionRepository.class) {
                if (instance == null) {
                    instance = new CollectionRepository();
                }
            }
        }
        return instance;
    }

    public static class Api {
        public Single<SmartCollectionsResponse> getCollection(String handle) {
            return UserGateway.getInstance().getUserByName(handle);
        }
    }
}
