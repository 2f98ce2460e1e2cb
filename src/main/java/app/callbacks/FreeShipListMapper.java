package app.callbacks;

import io.reactivex.functions.Function;

/**
 * Maps the shop's free-ship coupon answer to the cart's free-ship list: the PromotionType 2
 * coupons as checkout coupons of type "shipping" (RoutingConverter 4), then the list itself
 * (RoutingConverter 5; null when the answer's code is not 200).
 */
public final class FreeShipListMapper implements Function<Object, Object> {
  public static final FreeShipListMapper INSTANCE = new FreeShipListMapper();

  @Override
  public Object apply(Object response) throws Exception {
    return RoutingConverter.CONVERTER_5.apply(RoutingConverter.CONVERTER_4.apply(response));
  }
}
