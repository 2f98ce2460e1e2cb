package app.product3;

import app.api.ApiFactory;
import app.api.ApiPaths;
import app.callbacks.ValueMapper;
import app.order.ShippingLine;
import app.remote.FeedSource;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShippingRepository implements FeedSource {

    /**
     * Province, district and order total are sent as query strings. The returned list passes
     * through ValueMapper.SHIPPING_LINES before it reaches the caller.
     */
    @Override
    public Single<List<ShippingLine>> getFeed(long totalPrice, int provinceId, int districtId) {
        Map<String, String> queryMap = new HashMap<String, String>() {
            {
                put("province_id", String.valueOf(provinceId));
                put("district_id", String.valueOf(districtId));
                put("total_price", String.valueOf(totalPrice));
            }
        };

        return (Single) ApiFactory.create().getShippingRates(ApiPaths.BASE, queryMap).map(ValueMapper.SHIPPING_LINES);
    }

}
