/*
 * Tag calls keyed by a String id, plus list queries, with results typed as Coupon or as lists of
 * Coupon.
 */
package app.remote;

import api.model.ApiResponse;
import app.checkout2.Coupon;
import java.util.List;
import io.reactivex.Single;

public interface TagSource {

    Single<ApiResponse> addTag(String id);

    Single<ApiResponse<List<Coupon>>> getTags();

    Single<ApiResponse<Coupon>> getTag(String id);

    Single<ApiResponse<List<Coupon>>> getTagCounts();
}
