/*
 * A single call that sends an OrderPriceModel and returns its ApiResponse.
 */
package app.remote;

import api.model.ApiResponse;
import api.model.OrderPriceModel;
import io.reactivex.Single;

public interface ConfigSource {

    Single<ApiResponse> updateConfig(OrderPriceModel request);
}
