/*
 * Static helpers that fill checkout views. They build a Vietnamese address line, compute amounts
 * through PriceUtils from the cart items, shipping line, coupon and wallet balance, and set the
 * selection icon and its tint. The amount helpers share one formula: items total plus shipping
 * price minus coupon discount. The balance either reduces that total or caps the amount shown as
 * taken from it. All except the selection helper return early on a null required input, which
 * leaves the view's previous text in place.
 */
package app.ui2;

import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import cart.CartItem;
import app.checkout.PriceUtils;
import app.checkout2.Coupon;
import app.model.Address;
import app.order.ShippingLine;

import com.drabeno.gomistore.R;

import java.util.List;

public class CheckoutBindings {
    public static void setFullAddress(TextView view, Address address) {
        if (address == null) {
            return;
        }
        // Starts from address1 and appends each later part only when it is non-empty, so absent
        // parts leave no stray separator. Example: address1 "A", ward "W", district "D", province
        // "P" with code "HC" gives "A, Phường W, D, Thành phố P".
        String line = address.getAddress1();
        if (!TextUtils.isEmpty(address.getAddress2())) {
            line = new StringBuilder(line).append(" ")
                    .append(address.getAddress2())
                    .toString();
        }
        if (!TextUtils.isEmpty(address.getWard())) {
            line = new StringBuilder(line).append(", Phường ")
                    .append(address.getWard())
                    .toString();
        }
        if (!TextUtils.isEmpty(address.getDistrict())) {
            line = new StringBuilder(line).append(", ")
                    .append(address.getDistrict())
                    .toString();
        }
        if (!TextUtils.isEmpty(address.getProvince())) {
            String str = ", Tỉnh ";
            String pc = address.getProvinceCode();
            // The five listed province codes use the "Thành phố" prefix; any other code, including
            // null, keeps "Tỉnh".
            if (TextUtils.equals(pc, "HC") ||
                    TextUtils.equals(pc, "HI") ||
                    TextUtils.equals(pc, "HP") ||
                    TextUtils.equals(pc, "DA") ||
                    TextUtils.equals(pc, "CN")) {
                str = ", Thành phố ";
            }
            line = new StringBuilder(line).append(str)
                    .append(address.getProvince())
                    .toString();
        }
        view.setText(line);
    }

    public static void setCheckoutTotal(TextView view,
                                        List<CartItem> items,
                                        ShippingLine line,
                                        Coupon coupon,
                                        long balance,
                                        boolean useBalance) {
        if (items == null || line == null) {
            return;
        }
        // Example: items 500000 plus shipping 30000 minus discount 50000 gives a total of 480000.
        // With balance 100000 and useBalance true the view shows 380000. With useBalance false it
        // shows 480000.
        long discount = PriceUtils.calculateDiscount(items, coupon);
        long total = PriceUtils.calculateTotal(items) + line.getPrice() - discount;
        // Capping the deduction at the total means a balance of 600000 against 480000 shows 0, not
        // a negative amount.
        long deducted = Math.min(balance, total);
        view.setText(PriceUtils.formatPrice(total - (!useBalance ? 0L : deducted)));
    }

    public static void setCheckoutSelection(ImageView view, boolean selected) {
        // Both colours are resolved from the view's context on every call. SRC_IN keeps only the
        // drawable's shape and replaces its own colours with the chosen tint.
        int color = androidx.core.content.ContextCompat.getColor(view.getContext(), android.R.color.darker_gray);
        int activeColor = androidx.core.content.ContextCompat.getColor(view.getContext(), R.color.colorSelected);
        view.setImageResource(selected ? R.drawable.ic_checkout_selected : R.drawable.ic_checkout_unselected);
        view.setColorFilter(selected ? activeColor : color, PorterDuff.Mode.SRC_IN);
    }

    public static void setShippingFee(TextView view,
                                      ShippingLine line) {
        if (line == null) {
            return;
        }
        String fee;
        // Only an exact zero shows the free-shipping text; any other price, including a negative
        // one, is formatted as a number.
        if (line.getPrice() == 0) {
            fee = "Miễn phí";
        } else {
            fee = PriceUtils.formatPrice(line.getPrice());
        }
        view.setText(fee);
    }



    public static void setPayableAmount(TextView textView,
                                  List<CartItem> items,
                                  ShippingLine line,
                                        Coupon coupon,
                                        long balance) {
        if (items != null && line != null) {
            long discount = PriceUtils.calculateDiscount(items, coupon);
            // Shows the part of the balance spent on the order, which is the smaller of the
            // balance and the total after shipping and discount. Example: balance 100000 against
            // 480000 shows 100000, and balance 600000 shows 480000.
            long amount = Math.min(balance, PriceUtils.calculateTotal(items) + line.getPrice() - discount);
            textView.setText(PriceUtils.formatPrice(amount));
        }
    }

    public static void setRecipientLine(TextView textView,
                                        Address address) {
        if (address == null) {
            return;
        }
        // String concatenation turns a null name or phone into the text "null".
        String line = address.getName() + " - " + address.getPhone();
        textView.setText(line);
    }

    /**
     * Same as setPayableAmount: the part of the balance used against the total.
     */
    public static void setTotal(TextView textView,
                                List<CartItem> items,
                                ShippingLine line,
                                Coupon coupon,
                                long balance) {
        setPayableAmount(textView, items, line, coupon, balance);
    }
}
