package app.callbacks;

import java.util.List;

import api.model.ApiResponse;
import io.reactivex.functions.Function;

/**
 * Maps the shop's voucher answer to the cart's voucher list: the PromotionType 0 / 1 coupons as
 * checkout coupons (ItemMapper COUPONS), then the list itself (null when the code is not 200).
 */
public final class VoucherListMapper implements Function<Object, Object> {
  public static final VoucherListMapper INSTANCE = new VoucherListMapper();

  @Override
  public Object apply(Object response) throws Exception {
    ApiResponse<List<?>> coupons = (ApiResponse<List<?>>) ItemMapper.COUPONS.apply(response);
    return coupons.getData();
  }
}
