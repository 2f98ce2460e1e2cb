package app.remote;

import app.model.Address;
import app.model.Profile;
import io.reactivex.Single;

/**
 * Client of the shop platform's customer address calls, as the address forms reach it; the calls
 * go through ItemSourceGateway.
 */
public final class ApiClient {

    public static volatile ApiClient instance;
    public final Service service = new Service();

    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    public static final class Service {
        /** Adds the address to the customer; the answer carries the saved address. */
        public Single<Profile> createAddress(Address address, long customerId) {
            return ItemSourceGateway.getInstance().getByFilter(address, customerId);
        }
    }
}
