package catalogsources;

import api.model.ApiResponse;
import api.model.DeviceKeyModel;
import app.api.ApiFactory;
import app.checkout2.Coupon;
import app.remote.TagSource;
import io.reactivex.Single;
import java.util.List;

/**
 * Coupons of the shop's own API. The answers carry the API's coupon model (app.coupon.Coupon),
 * which the callers' mappers read.
 */
public class TagSourceImpl implements TagSource {

    @Override
    public Single<ApiResponse> addTag(String id) {
        DeviceKeyModel request = new DeviceKeyModel();
        request.setKeyDiscount(id);
        return ApiFactory.createShopApi().useCoupon(request);
    }

    @Override
    public Single<ApiResponse<List<Coupon>>> getTags() {
        return (Single) ApiFactory.createShopApi().getVouchers();
    }

    @Override
    public Single<ApiResponse<Coupon>> getTag(String id) {
        DeviceKeyModel request = new DeviceKeyModel();
        request.setKeyDiscount(id);
        // The screens read the checked code as the cart's coupon (ValueMapper 2 maps it).
        return (Single) ApiFactory.createShopApi().checkCoupon(request).map(app.callbacks.ValueMapper.APPLIED_COUPON);
    }

    @Override
    public Single<ApiResponse<List<Coupon>>> getTagCounts() {
        return (Single) ApiFactory.createShopApi().getFreeShipCoupons();
    }
}
