/*
 * Checks PriceUtils.calculateDiscount for each coupon type, and for no coupon, on one-line carts,
 * and checks calculateTotal on a line with quantity 3.
 */
package app.checkout;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.checkout2.Coupon;
import app.product.model.ProductVariant;
import cart.CartItem;

/** Coupons: the cart's discount rules: fixed amount, percentage rounded down to 1000 and capped, others none. */
@RunWith(RobolectricTestRunner.class)
public class PriceUtilsTest {

    private static List<CartItem> cart(long price, int quantity) {
        ProductVariant variant = new ProductVariant();
        variant.setPrice(price);
        // The line has no product, because only the variant's price and the quantity are needed
        // here.
        return Arrays.asList(new CartItem(null, variant, quantity));
    }

    private static Coupon coupon(String type, long amount, long cap) {
        Coupon coupon = new Coupon();
        coupon.setType(type);
        coupon.setAmount(amount);
        // The cap is stored in the coupon's minAmount field.
        coupon.minAmount = cap;
        return coupon;
    }

    @Test
    public void discountFollowsTheCouponType() {
        List<CartItem> items = cart(255500, 1);
        assertEquals(50000, PriceUtils.calculateDiscount(items, coupon("fixed_amount", 50000, 0)));
        // 10% of 255500 is 25550, which rounds down to 25000; that is under the 100000 cap.
        assertEquals(25000, PriceUtils.calculateDiscount(items, coupon("percentage", 10, 100000)));
        // 10% of 1590000 is 159000, which is above the cap, so the discount is 100000.
        assertEquals(100000, PriceUtils.calculateDiscount(cart(1590000, 1), coupon("percentage", 10, 100000)));
        assertEquals(0, PriceUtils.calculateDiscount(items, coupon("shipping", 30000, 0)));
        assertEquals(0, PriceUtils.calculateDiscount(items, null));
        // 159000 times 3 gives 477000.
        assertEquals(477000, PriceUtils.calculateTotal(cart(159000, 3)));
    }
}
