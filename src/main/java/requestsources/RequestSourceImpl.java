/*
 * Implements the ReportSource and ResponseSource calls. Each method creates a shop API client
 * through ApiFactory.createShopApi and returns that client's Single unchanged, so the caller
 * chooses the schedulers and subscribes.
 */
package requestsources;

import api.model.ApiResponse;
import api.model.DetailRequest;
import api.model.DeviceAuthRequest;
import api.model.HistoryRequest;
import api.model.OrderTransactionRequest;
import api.model.SocialIdModel;
import api.model.SocialTransactionRequest;
import api.model.SummaryRequest;
import app.api.ApiFactory;
import app.api.model.CustomerResponse;
import app.remote.ReportSource;
import app.remote.ResponseSource;
import io.reactivex.Single;
import items.ItemModel;
import java.util.List;

/**
 * Account, device and coin calls of the shop's own API.
 */
public class RequestSourceImpl implements ReportSource, ResponseSource {

    public final int kind;

    public RequestSourceImpl(int kind) {
        this.kind = kind;
    }

    @Override
    public Single<ApiResponse> fetchSummary(SummaryRequest request) {
        // fetchSummary is answered by the register call.
        return ApiFactory.createShopApi().register(request);
    }

    @Override
    public Single<ApiResponse> fetchDetail(DetailRequest request) {
        // The cast to raw Single lets the verifyEmail result be returned as Single<ApiResponse>;
        // the compiler does not check this conversion.
        return (Single) ApiFactory.createShopApi().verifyEmail(request);
    }

    @Override
    public Single<ApiResponse<CustomerResponse>> fetchHistory(HistoryRequest request) {
        // fetchHistory is answered by signIn and carries a CustomerResponse.
        return ApiFactory.createShopApi().signIn(request);
    }

    @Override
    public Single<ApiResponse> submitReport(DeviceAuthRequest request) {
        return ApiFactory.createShopApi().registerDevice(request);
    }

    @Override
    public Single<ApiResponse<Long>> getCount(SocialIdModel request) {
        // getCount maps to getCoinBalance, and getTotal below maps to useCoins; both return a
        // Long.
        return ApiFactory.createShopApi().getCoinBalance(request);
    }

    @Override
    public Single<ApiResponse> getResponse(OrderTransactionRequest request) {
        return ApiFactory.createShopApi().saveOrderTransaction(request);
    }

    @Override
    public Single<ApiResponse<Long>> getTotal(SocialTransactionRequest request) {
        return ApiFactory.createShopApi().useCoins(request);
    }

    @Override
    public Single<ApiResponse<List<ItemModel>>> getSessions(SocialIdModel request) {
        // getSessions returns the coin history rows as ItemModel values.
        return ApiFactory.createShopApi().getCoinHistory(request);
    }
}
