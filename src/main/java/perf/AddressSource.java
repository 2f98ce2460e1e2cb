package perf;

import app.api.ApiConfig;
import app.api.ApiFactory;
import app.model.Address;
import app.model.Profile;
import app.remote.ItemSource;
import app.request.AddressRequest;
import io.reactivex.Single;
import java.util.List;

/**
 * The customer address calls of the shop platform behind ItemSourceGateway: the ItemSource part of
 * SdkBridge, which cannot be built here (its other parts are a GIF transcoder and a barcode
 * encoder). Each call sends ApiConfig.DEFAULT; ts is the customer id, tf the address id.
 */
public class AddressSource implements ItemSource {

    /** Deletes the address. */
    @Override
    public Single<List<Void>> removeRange(long ts, long tf) {
        return ApiFactory.create().deleteAddress(ApiConfig.DEFAULT, ts, tf);
    }

    /** Makes the address the customer's default. */
    @Override
    public Single<Profile> getRange(long ts, long tf) {
        return ApiFactory.create().setDefaultAddress(ApiConfig.DEFAULT, ts, tf);
    }

    /** Adds the address to the customer ownerId. */
    @Override
    public Single<Profile> getByFilter(Address delivery, long ownerId) {
        AddressRequest request = new AddressRequest();
        request.setAddress(delivery);
        return ApiFactory.create().createAddress(ApiConfig.DEFAULT, request, ownerId);
    }

    /** Replaces the address tf of the customer ts. */
    @Override
    public Single<Profile> getRangeByFilter(long ts, long tf, Address delivery) {
        AddressRequest request = new AddressRequest();
        request.setAddress(delivery);
        return ApiFactory.create().updateAddress(ApiConfig.DEFAULT, request, ts, tf);
    }
}
