/*
 * Binding helpers that put prices and a voucher summary on cart and product views. Cart sums and
 * coupon discounts come from PriceUtils. Voucher amounts are divided by 1000 and shown with a K
 * suffix, and the expiry date is shown after "HSD: ". Three trailing methods forward to the others
 * under different names.
 */
package app.ui2;

import android.text.TextUtils;
import android.widget.TextView;

import cart.CartItem;
import app.checkout.PriceUtils;
import app.checkout2.Coupon;
import app.product.model.ProductVariant;
import app.util.DateUtils;

import com.drabeno.gomistore.Application;
import com.drabeno.gomistore.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class PriceBindings {
    public static void setHsdDate(TextView view, String isoTime) {
        if (isoTime == null) {
            return;
        }
        String date = "HSD: ";
        try {
            // This pattern has no milliseconds. Parsing reads from the start of the string and
            // ignores any text after the seconds, so input with milliseconds still parses, while
            // short or malformed input throws and falls back to today's date. The date is read as
            // GMT+7 and printed in the default zone.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", new Locale("vi"));
            formatter.setTimeZone(TimeZone.getTimeZone("GMT+7:00"));
            Date parser = formatter.parse(isoTime);
            if (parser != null) {
                date += new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(parser);
            } else {
                date += DateUtils.format(new Date(), "dd.MM.yyyy");
            }
        } catch (Exception error) {
            error.printStackTrace();
            date += DateUtils.format(new Date(), "dd.MM.yyyy");
        }
        view.setText(date);
    }

    public static void setVoucherText(TextView view,
                                      Coupon coupon) {
        if (coupon == null) {
            return;
        }
        String message;
        // The type string picks the template. "percentage" passes the raw amount plus max and min
        // in thousands. "shipping" and every other value, including null, pass the amount and max
        // in thousands and leave min out.
        if (TextUtils.equals(coupon.getType(), "percentage")) {
            message = String.format(Locale.getDefault(), Application.getInstance().getString(R.string.cart_voucher_percentage_code),
                    coupon.getAmount(), (coupon.maxAmount / 1000) + "K", (coupon.minAmount / 1000) + "K");
        } else if (TextUtils.equals(coupon.getType(), "shipping")) {
            message = String.format(Locale.getDefault(), Application.getInstance().getString(R.string.cart_discount_shipping_code), (coupon.getAmount() / 1000) + "K", (coupon.maxAmount / 1000) + "K");
        } else {
            message = String.format(Locale.getDefault(), Application.getInstance().getString(R.string.cart_voucher_amount_code), (coupon.getAmount() / 1000) + "K", (coupon.maxAmount / 1000) + "K");
        }
        view.setText(message);
    }

    public static void setDiscountPrice(TextView view,
                                        List<CartItem> items,
                                        Coupon coupon) {
        if (items == null) {
            return;
        }
        // The coupon is passed through as given, including null, so PriceUtils decides what
        // discount a missing coupon yields.
        long total = PriceUtils.calculateDiscount(items, coupon);
        view.setText(PriceUtils.formatPrice(total));
    }

    public static void setTotalPrice(TextView view,
                                     List<CartItem> items) {
        if (items == null) {
            return;
        }
        long total = PriceUtils.calculateTotal(items);
        view.setText(PriceUtils.formatPrice(total));
    }

    public static void setVariantPrice(TextView view, ProductVariant variant) {
        if (variant == null) {
            return;
        }
        long price = variant.getPrice();
        view.setText(PriceUtils.formatPrice(price));
    }

    public static void setCompareAtPrice(TextView view, ProductVariant variant) {
        if (variant == null) {
            return;
        }
        long price = variant.getPrice();
        // Example: price 200000 with compare-at 250000 shows 250000; a compare-at of 200000 or 0
        // clears the view.
        long compareAtPrice = variant.getCompare_at_price();
        // The compare-at price is shown only when it is strictly above the price. Otherwise the
        // view is cleared, as a reused row may still hold another variant's price.
        if (compareAtPrice <= price) {
            view.setText("");
            return;
        }
        String text = PriceUtils.formatPrice(compareAtPrice);
        view.setText(text);
    }

    /*
     * The same binding adapters under the names some bindings call them by.
     */
    public static void setItemsLabel(TextView view, List<CartItem> items) {
        setTotalPrice(view, items);
    }

    public static void setDiscount(TextView view, List<CartItem> items, Coupon coupon) {
        setDiscountPrice(view, items, coupon);
    }

    public static void setComparePrice(TextView view, ProductVariant variant) {
        setCompareAtPrice(view, variant);
    }
}
