package app.remote;

import api.model.ApiResponse;
import api.model.OrderPriceModel;
import io.reactivex.Single;

/**
 * No accessor here assigns instance; delegate is built for each object constructed.
 */
public class ConfigGateway implements ConfigSource {

    public static volatile ConfigGateway instance;
    public ConfigSource delegate = new configsources.ConfigSourceImpl(4);
    /** The same source, under the name the screens read it by. */
    public final ConfigSource service = delegate;

    @Override
    public Single<ApiResponse> updateConfig(OrderPriceModel request) {
        return delegate.updateConfig(request);
    }
}
