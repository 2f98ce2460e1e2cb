/*
 * Four request calls, each taking its own request model. fetchHistory yields an ApiResponse of
 * CustomerResponse, while fetchSummary, fetchDetail and submitReport yield an untyped ApiResponse.
 */
package app.remote;

import api.model.ApiResponse;
import api.model.DeviceAuthRequest;
import api.model.DetailRequest;
import api.model.HistoryRequest;
import api.model.SummaryRequest;
import app.api.model.CustomerResponse;
import io.reactivex.Single;

public interface ReportSource {

    Single<ApiResponse> fetchSummary(SummaryRequest request);

    Single<ApiResponse> fetchDetail(DetailRequest request);

    Single<ApiResponse<CustomerResponse>> fetchHistory(HistoryRequest request);

    Single<ApiResponse> submitReport(DeviceAuthRequest request);
}
