/*
 * Singleton ReportSource that forwards summary, detail, history and report-submission requests to
 * a requestsources.RequestSourceImpl and returns its Singles untouched. Only fetchHistory carries
 * a typed body, CustomerResponse; the other three return a raw ApiResponse.
 */
package app.remote;

import api.model.ApiResponse;
import api.model.DeviceAuthRequest;
import api.model.DetailRequest;
import api.model.HistoryRequest;
import api.model.SummaryRequest;
import app.api.model.CustomerResponse;
import io.reactivex.Single;

public class ReportGateway implements ReportSource {

    public static volatile ReportGateway instance;
    /**
     * Initialized ahead of api so that api copies a non-null reference. That copy is not refreshed
     * if delegate is replaced later.
     */
    public ReportSource delegate = new requestsources.RequestSourceImpl(1);
    /** The same source, under the name the screens read it by. */
    public final ReportSource api = delegate;

    public static ReportGateway getInstance() {
        if (instance == null) {
            synchronized (ReportGateway.class) {
                // Checked again inside the lock, so only one gateway is built even under a race.
                if (instance == null) {
                    instance = new ReportGateway();
                }
            }
        }
        return instance;
    }

    @Override
    public Single<ApiResponse> fetchSummary(SummaryRequest request) {
        return delegate.fetchSummary(request);
    }

    @Override
    public Single<ApiResponse> fetchDetail(DetailRequest request) {
        return delegate.fetchDetail(request);
    }

    @Override
    public Single<ApiResponse<CustomerResponse>> fetchHistory(HistoryRequest request) {
        return delegate.fetchHistory(request);
    }

    @Override
    public Single<ApiResponse> submitReport(DeviceAuthRequest request) {
        return delegate.submitReport(request);
    }
}
