package coupon;

import app.model2.PromotionInfo;
import app.web.WebContent;

/**
 * The news page's view model as NewsActivity builds it from its COUPON_ITEM extra.
 */
public class CouponViewModel extends WebContent {
    public CouponViewModel(PromotionInfo promotion) {
        super(promotion);
    }
}
