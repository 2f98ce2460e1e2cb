/*
 * One query for a list of ShippingLine by owner, page and ts.
 */
package app.remote;

import app.order.ShippingLine;
import java.util.List;
import io.reactivex.Single;

public interface FeedSource {

    Single<List<ShippingLine>> getFeed(long ownerId, int page, int ts);

}
