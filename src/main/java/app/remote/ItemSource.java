/*
 * Range and filter lookups that return Profile singles, plus removeRange, whose List<Void> can
 * hold only nulls.
 */
package app.remote;

import app.model.Address;
import app.model.Profile;
import java.util.List;
import io.reactivex.Single;

public interface ItemSource {

    Single<List<Void>> removeRange(long ts, long tf);

    Single<Profile> getRange(long ts, long tf);

    Single<Profile> getByFilter(Address delivery, long ownerId);

    Single<Profile> getRangeByFilter(long ts, long tf, Address delivery);
}
