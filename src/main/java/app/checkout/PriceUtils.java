/*
 * Cart price helpers: the total is variant price times quantity, coupon discounts come from that
 * total, and prices are formatted in VND.
 */
package app.checkout;

import android.text.TextUtils;

import cart.CartItem;
import app.checkout2.Coupon;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.List;

public class PriceUtils {
  public static final Currency CURRENCY = Currency.getInstance("VND");

  public static String formatPrice(long price) {
    NumberFormat format;
    format = NumberFormat.getNumberInstance();
    format.setCurrency(CURRENCY);
    // Prints the grouped number followed directly by the currency symbol, using the default
    // locale's grouping separator.
    return String.format("%s%s", format.format(price), CURRENCY.getSymbol());
  }

  public static long calculateDiscount(List<CartItem> items, Coupon coupon) {
    if (coupon == null) {
      return 0;
    }
    if (TextUtils.equals(coupon.getType(), "fixed_amount")) {
      return coupon.getAmount();
    } else if (TextUtils.equals(coupon.getType(), "percentage")) {
      // A 10% coupon on a 245,000 total gives 24,500. That is capped at minAmount, or else rounded
      // down to 24,000 by dropping the remainder under 1000.
      long r = (long) ((((float) coupon.getAmount()) / 100) * calculateTotal(items));
      if (r > coupon.minAmount) {
        return coupon.minAmount;
      }
      long extra = r % 1000;
      return r - extra;
    }
    return 0;
  }

  public static long calculateTotal(List<CartItem> items) {
    long r = 0;
    for (CartItem i : items) {
      r += i.variant.getPrice() * i.quantity;
    }
    return r;
  }

}
