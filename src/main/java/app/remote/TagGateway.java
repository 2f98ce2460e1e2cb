/*
 * Singleton TagSource that passes addTag, getTags, getTag and getTagCounts to a
 * catalogsources.TagSourceImpl. Results are Singles of ApiResponse holding Coupon values, or an
 * untyped ApiResponse for addTag.
 */
package app.remote;

import api.model.ApiResponse;
import app.checkout2.Coupon;
import java.util.List;
import io.reactivex.Single;

public class TagGateway implements TagSource {

    public static volatile TagGateway instance;
    /**
     * Initialized before api so that api copies a reference that is already set. api does not
     * follow later reassignments of this field.
     */
    public TagSource delegate = new catalogsources.TagSourceImpl();
    /** The same source, under the name the screens read it by. */
    public final TagSource api = delegate;

    public static TagGateway getInstance() {
        if (instance == null) {
            synchronized (TagGateway.class) {
                // Re-checked under the class lock, so only one gateway is made.
                if (instance == null) {
                    instance = new TagGateway();
                }
            }
        }
        return instance;
    }

    @Override
    public Single<ApiResponse> addTag(String id) {
        return delegate.addTag(id);
    }

    @Override
    public Single<ApiResponse<List<Coupon>>> getTags() {
        return delegate.getTags();
    }

    @Override
    public Single<ApiResponse<Coupon>> getTag(String id) {
        return delegate.getTag(id);
    }

    @Override
    public Single<ApiResponse<List<Coupon>>> getTagCounts() {
        return delegate.getTagCounts();
    }
}
