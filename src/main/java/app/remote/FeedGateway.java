package app.remote;

import app.order.ShippingLine;
import java.util.List;
import io.reactivex.Single;

/**
 * Final delegate; no accessor in this class assigns instance.
 */
public class FeedGateway implements FeedSource {

    public static volatile FeedGateway instance;
    public final FeedSource delegate = new app.product3.ShippingRepository();
    /** The same source, under the name the screens read it by. */
    public final FeedSource api = delegate;

    @Override
    public Single<List<ShippingLine>> getFeed(long ownerId, int page, int ts) {
        return delegate.getFeed(ownerId, page, ts);
    }
}
