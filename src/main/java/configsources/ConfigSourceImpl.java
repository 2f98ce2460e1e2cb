package configsources;

import api.model.ApiResponse;
import api.model.OrderPriceModel;
import app.api.ApiFactory;
import app.remote.ConfigSource;
import io.reactivex.Single;

/**
 * Records an order's online payment request with the shop's own API.
 */
public class ConfigSourceImpl implements ConfigSource {

    public final int kind;

    public ConfigSourceImpl(int kind) {
        this.kind = kind;
    }

    @Override
    public Single<ApiResponse> updateConfig(OrderPriceModel request) {
        return ApiFactory.createShopApi().createPayment(request);
    }
}
