/*
 * Opens the success and failure screens with a PaymentOrderItem built around order #1003 from the
 * test server and checks the texts each screen shows. show does the shared setup, so both tests
 * get the same order, ATM method, transaction number and pay date, and differ only in the activity
 * class.
 */
package com.drabeno.gomistore.ui.main.checkout.vnpay;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.drabeno.gomistore.Screen;
import com.drabeno.gomistore.TestServer;
import com.drabeno.gomistore.ui.main.checkout.vnpay.failure.PaymentFailureActivity;
import com.drabeno.gomistore.ui.main.checkout.vnpay.success.PaymentSuccessActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.checkout4.PaymentMethod;
import app.order.Order;
import app.payment.PaymentOrderItem;
import app.remote.MediaGateway;

/** Card payment: after the VNPay return, the success and failure screens show the order they were handed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class PaymentResultScreensTest {

    private static List<String> show(Class<? extends Activity> type) throws Exception {
        TestServer.start();
        // Choosing by name fixes the test on order #1003 wherever it sits in the list; get()
        // throws if the seed has no such order.
        Order order = MediaGateway.getInstance().getMediaByKind(1, "lan.nguyen@example.com").blockingGet().getOrders().stream()
                .filter(o -> "#1003".equals(o.getName())).findFirst().get();
        PaymentMethod atm = new PaymentMethod("Thẻ ATM(Hỗ trợ Internet Banking)", 1);
        PaymentOrderItem paid = new PaymentOrderItem("https://pay.vnpay.vn/vpcpay.html?vnp_TxnRef=" + order.getId(), atm, order);
        // The transaction number and pay date are set on the item by hand, since no payment page
        // runs in this test.
        paid.transactionNo = "13912345";
        paid.payDate = "20261215103000";
        // The item is passed under PAYMENT_ORDER_ITEM, the same key CheckOutActivityTest uses.
        Activity activity = Robolectric.buildActivity(type, new Intent().putExtra("PAYMENT_ORDER_ITEM", paid)).setup().get();
        return Screen.texts(activity.getWindow().getDecorView());
    }

    @Test
    public void successShowsThePaidOrder() throws Exception {
        List<String> screen = show(PaymentSuccessActivity.class);
        // The text list is the failure message, so a failing run prints everything the screen
        // showed.
        assertTrue(screen.toString(), screen.contains("Cảm ơn Lan đã đặt hàng!") && screen.contains("508,000₫"));
    }

    @Test
    public void failureShowsTheUnpaidOrder() throws Exception {
        List<String> screen = show(PaymentFailureActivity.class);
        // The failure screen must show the order's code and one of its products.
        assertTrue(screen.toString(), screen.contains("Mã đơn hàng: #1003") && screen.contains("Chảo chống dính"));
    }
}
