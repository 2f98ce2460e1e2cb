package com.drabeno.gomistore.ui.main.checkout.confirm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.drabeno.gomistore.Application;
import com.drabeno.gomistore.Screen;
import com.drabeno.gomistore.TestServer;
import com.drabeno.gomistore.ui.main.cart.CartActivity;
import com.drabeno.gomistore.ui.main.cart.CartActivityTest;
import com.drabeno.gomistore.ui.main.checkout.payment.PaymentActivity;
import com.drabeno.gomistore.ui.main.checkout.shipping.ShippingActivityTest;
import com.drabeno.gomistore.ui.main.checkout.success.SuccessActivity;

import java.util.Arrays;

import org.junit.Test;

import api.model.ExtendedUserIdModel;
import app.order.Order;
import app.remote.PageGateway;
import app.remote.MediaGateway;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J20: confirm and place a cash order: the order is posted, the cart emptied, the success screen shown. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class ConfirmActivityTest {

    private static void tap(View root, String text) {
        ((View) CartActivityTest.find(root, TextView.class, text).getParent()).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void cashOrderIsPlaced() throws Exception {
        CartActivity cart = CartActivityTest.openCart(2001, 2);
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, ShippingActivityTest.toPayment(cart)).setup().get();
        View root = payment.getWindow().getDecorView();
        TestServer.waitFor(() -> Screen.texts(root).contains("Thanh toán tiền mặt(COD)"));
        tap(root, "Thanh toán tiền mặt(COD)");
        tap(root, "Tiếp tục");
        Intent next = shadowOf(payment).getNextStartedActivity();
        ConfirmActivity confirm = Robolectric.buildActivity(ConfirmActivity.class, next).setup().get();
        View page = confirm.getWindow().getDecorView();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(Screen.texts(page).contains("338,000₫"));
        CartActivityTest.find(page, TextView.class, "Xác nhận đơn hàng").performClick();
        TestServer.waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        Intent success = shadowOf(confirm).getNextStartedActivity();
        assertEquals(SuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals(0, Application.getCart().getItems().size());
        Order placed = MediaGateway.getInstance().getMediaByKind(1, "lan.nguyen@example.com").blockingGet().getOrders().get(0);
        assertEquals(338000, placed.getTotalPrice());
        // The order's inbox message is dated as the inbox parses its dates (with milliseconds).
        ExtendedUserIdModel lan = new ExtendedUserIdModel();
        lan.setUserId("lan.nguyen@example.com");
        String dated = PageGateway.getInstance().getPagesByQuery(lan).blockingGet().getData().stream()
                .filter(m -> m.getTitle().endsWith(placed.getName())).findFirst().get().getDateTime();
        assertTrue(dated, dated.matches("\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\d\\.\\d{3}"));
        SuccessActivity done = Robolectric.buildActivity(SuccessActivity.class, success).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(Screen.texts(done.getWindow().getDecorView()).containsAll(Arrays.asList("Cảm ơn Lan đã đặt hàng!", "Áo thun cotton basic", "x2")));
    }
}
