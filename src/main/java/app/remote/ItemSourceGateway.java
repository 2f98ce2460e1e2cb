/*
 * Lazily built singleton that implements ItemSource by forwarding each call to a perf.SdkBridge,
 * with the arguments unchanged and in the same order. Callers reach it through getInstance, or
 * read the bridge directly through api.
 */
package app.remote;

import app.model.Address;
import app.model.Profile;
import java.util.List;
import perf.SdkBridge;
import io.reactivex.Single;

public class ItemSourceGateway implements ItemSource {

    public static volatile ItemSourceGateway instance;
    /**
     * Initialized before api, which copies this reference once. A later reassignment of delegate
     * leaves api on the original bridge.
     */
    public ItemSource delegate = new SdkBridge(3);
    /** The same source, under the name the screens read it by. */
    public final ItemSource api = delegate;

    public static ItemSourceGateway getInstance() {
        if (instance == null) {
            synchronized (ItemSourceGateway.class) {
                // Re-checked under the lock so concurrent first calls create only one gateway.
                if (instance == null) {
                    instance = new ItemSourceGateway();
                }
            }
        }
        return instance;
    }

    @Override
    public Single<List<Void>> removeRange(long ts, long tf) {
        return delegate.removeRange(ts, tf);
    }

    @Override
    public Single<Profile> getRange(long ts, long tf) {
        return delegate.getRange(ts, tf);
    }

    @Override
    public Single<Profile> getByFilter(Address delivery, long ownerId) {
        return delegate.getByFilter(delivery, ownerId);
    }

    @Override
    public Single<Profile> getRangeByFilter(long ts, long tf, Address delivery) {
        return delegate.getRangeByFilter(ts, tf, delivery);
    }
}
