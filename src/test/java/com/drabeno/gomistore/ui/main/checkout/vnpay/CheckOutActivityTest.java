/*
 * Builds signed return addresses and feeds them to CheckOutActivity's WebViewClient through
 * onPageStarted, then reads the result code the activity finishes with. returnUrl sorts and joins
 * the query parameters and hashes a secret followed by that string with CommonUtils.sha256. The
 * check in the app therefore has to rebuild exactly the same string. The test takes one order from
 * the test server and changes one field at a time (response code, secret, amount, order id); only
 * the unchanged case yields RESULT_OK.
 */
package com.drabeno.gomistore.ui.main.checkout.vnpay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.drabeno.gomistore.R;
import com.drabeno.gomistore.TestServer;

import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.checkout4.PaymentMethod;
import app.order.Order;
import app.payment.PaymentOrderItem;
import app.remote.MediaGateway;
import app.util.CommonUtils;

/** Card payment: the VNPay page's return address, checked by the app's web client (signature, order, amount, code). */
@RunWith(RobolectricTestRunner.class)
public class CheckOutActivityTest {

    /** The return address the payment service redirects to, signed as the app checks it unless forged. */
    private static String returnUrl(long orderId, long amount, String code, boolean forged) {
        // A TreeMap keeps the keys sorted, so the signed string has one fixed order; with a
        // different order the hash would change.
        Map<String, String> query = new TreeMap<>();
        // The amount is sent in hundredths: a total of 150000 goes out as 15000000.
        query.put("vnp_Amount", String.valueOf(amount * 100));
        query.put("vnp_BankCode", "NCB");
        query.put("vnp_PayDate", "20261215103000");
        query.put("vnp_ResponseCode", code);
        query.put("vnp_TmnCode", "YOUR_VNPAY_TMN_CODE");
        query.put("vnp_TransactionNo", "13912345");
        query.put("vnp_TxnRef", String.valueOf(orderId));
        StringBuilder raw = new StringBuilder();
        for (Map.Entry<String, String> e : query.entrySet()) {
            // An ampersand is written only before the second and later pairs, so the joined string
            // has no leading separator.
            raw.append(raw.length() > 0 ? "&" : "").append(e.getKey()).append('=').append(e.getValue());
        }
        // The secret comes directly before the query with no separator, and forged changes only
        // the secret, so a forged address has the same query and only a different hash.
        String hash = CommonUtils.sha256((forged ? "OTHER_SECRET" : "VNPAY_HASH_SECRET_PLACEHOLDER") + raw);
        // The hash type and hash come after the signed part, so they are not covered by the hash.
        return "https://shop.example/DanhMuc/Index?" + raw + "&vnp_SecureHashType=SHA256&vnp_SecureHash=" + hash;
    }

    private static int pay(Order order, String url) {
        // The ATM method is given bank NCB, the same code that returnUrl puts in vnp_BankCode.
        PaymentMethod atm = new PaymentMethod("Thẻ ATM(Hỗ trợ Internet Banking)", 1);
        atm.detail = "NCB";
        Intent intent = new Intent().putExtra("PAYMENT_ORDER_ITEM",
                new PaymentOrderItem("https://pay.vnpay.vn/vpcpay.html?vnp_TxnRef=" + order.getId(), atm, order));
        CheckOutActivity page = Robolectric.buildActivity(CheckOutActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.activity_checkout_webView);
        // onPageStarted is called directly with the return address, without a real page load.
        shadowOf(web).getWebViewClient().onPageStarted(web, url, null);
        // Every case has to finish the activity; only the result code tells a paid return from a
        // refused one.
        assertEquals(true, page.isFinishing());
        return shadowOf(page).getResultCode();
    }

    @Test
    public void returnAddressIsPaidOnlyWhenSignedForThisOrderAndAmount() throws Exception {
        TestServer.start();
        // The seeded account's first order supplies the id and total that each signed address is
        // checked against.
        Order order = MediaGateway.getInstance().getMediaByKind(1, "lan.nguyen@example.com").blockingGet().getOrders().get(0);
        long id = order.getId();
        long total = order.getTotalPrice();
        assertEquals(Activity.RESULT_OK, pay(order, returnUrl(id, total, "00", false)));
        assertEquals(Activity.RESULT_CANCELED, pay(order, returnUrl(id, total, "24", false)));
        assertEquals(Activity.RESULT_CANCELED, pay(order, returnUrl(id, total, "00", true)));
        // Even a total just 1000 below the order's own total must be refused.
        assertEquals(Activity.RESULT_CANCELED, pay(order, returnUrl(id, total - 1000, "00", false)));
        assertEquals(Activity.RESULT_CANCELED, pay(order, returnUrl(id + 1, total, "00", false)));
    }
}
