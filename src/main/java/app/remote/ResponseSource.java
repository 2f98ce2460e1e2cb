/*
 * Session and transaction calls that return ApiResponse singles: a Long count and a Long total, an
 * untyped response for an OrderTransactionRequest, and an ItemModel list for a SocialIdModel.
 */
package app.remote;

import api.model.ApiResponse;
import api.model.OrderTransactionRequest;
import api.model.SocialIdModel;
import api.model.SocialTransactionRequest;
import items.ItemModel;
import java.util.List;
import io.reactivex.Single;

public interface ResponseSource {

    Single<ApiResponse<Long>> getCount(SocialIdModel request);

    Single<ApiResponse> getResponse(OrderTransactionRequest request);

    Single<ApiResponse<Long>> getTotal(SocialTransactionRequest request);

    Single<ApiResponse<List<ItemModel>>> getSessions(SocialIdModel request);
}
