/*
 * One Robolectric test that walks a signed-in customer through the whole cash checkout. It chains
 * the cart, shipping and address helpers into the payment, confirm and success screens. Coins are
 * turned on in the cart before checkout, so every later total is 30,000 lower. After confirming,
 * the test checks the server's order total and coin count, the emptied cart, and that the static
 * shipping and address screens are finishing. It ends by cancelling the order once the coins are
 * tied to it, so the seed customer's coins are available again for other tests.
 */
package com.drabeno.gomistore.ui.main.checkout.confirm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.drabeno.gomistore.Application;
import com.drabeno.gomistore.Screen;
import com.drabeno.gomistore.TestServer;
import com.drabeno.gomistore.ui.main.cart.CartActivity;
import com.drabeno.gomistore.ui.main.cart.CartActivityTest;
import com.drabeno.gomistore.ui.main.checkout.AddressActivityTest;
import com.drabeno.gomistore.ui.main.checkout.payment.PaymentActivity;
import com.drabeno.gomistore.ui.main.checkout.shipping.ShippingActivityTest;
import com.drabeno.gomistore.ui.main.checkout.success.SuccessActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import api.model.SocialIdModel;
import app.order.Order;
import app.remote.MediaGateway;
import app.remote.SessionGateway;

/**
 * Confirm and place a cash order: a member confirms it with her coins on: the order is posted with the total the
 * screens showed, the coins taken, the cart emptied, the success screen shown and the checkout screens behind it closed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class ConfirmActivityTest {

    private static void tap(View root, String text) {
        ((View) CartActivityTest.find(root, TextView.class, text).getParent()).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void cashOrderIsPlaced() throws Exception {
        CartActivityTest.signIn();
        CartActivity cart = CartActivityTest.openCart(2001, 2);
        TestServer.waitFor(() -> CartActivityTest.screen(cart).contains("Dùng 30000 xu"));
        CartActivityTest.find(cart.getWindow().getDecorView(), Switch.class, null).performClick();
        // The shipping helper's intent starts the payment step.
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, ShippingActivityTest.toPayment(cart)).setup().get();
        View root = payment.getWindow().getDecorView();
        TestServer.waitFor(() -> Screen.texts(root).contains("Thanh toán tiền mặt(COD)"));
        // Continue stays disabled until a payment method is picked.
        assertFalse(((View) CartActivityTest.find(root, TextView.class, "Tiếp tục").getParent()).isEnabled());
        tap(root, "Thanh toán tiền mặt(COD)");
        tap(root, "Tiếp tục");
        Intent next = shadowOf(payment).getNextStartedActivity();
        ConfirmActivity confirm = Robolectric.buildActivity(ConfirmActivity.class, next).setup().get();
        View page = confirm.getWindow().getDecorView();
        // Idling lets the confirm page bind its totals before the text is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // 318,000 of goods and 20,000 of shipping, less the 30,000 coins.
        assertTrue(Screen.texts(page).contains("308,000₫"));
        CartActivityTest.find(page, TextView.class, "Xác nhận đơn hàng").performClick();
        // Placing the order talks to the server, so the test waits until the success screen is
        // started.
        TestServer.waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        Intent success = shadowOf(confirm).getNextStartedActivity();
        assertEquals(SuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals(0, Application.getCart().getItems().size());
        // The newest order heads the customer's list, so index 0 is the one just placed.
        Order placed = MediaGateway.getInstance().getMediaByKind(1, "lan.nguyen@example.com").blockingGet().getOrders().get(0);
        assertEquals(308000, placed.getTotalPrice());
        // The 30,000 coins were all used, so the balance on the server is 0.
        assertEquals(Long.valueOf(0), SessionGateway.getInstance().getCount(new SocialIdModel()).blockingGet().getData());
        // Both earlier checkout steps must be closed once the order is placed.
        assertTrue(ShippingActivityTest.shipping.isFinishing() && AddressActivityTest.address.isFinishing());
        SuccessActivity done = Robolectric.buildActivity(SuccessActivity.class, success).setup().get();
        // The success screen greets the customer and lists the line, "x2" being the cart's
        // quantity.
        TestServer.waitFor(() -> Screen.texts(done.getWindow().getDecorView()).containsAll(Arrays.asList("Cảm ơn Lan đã đặt hàng!", "Áo thun cotton basic", "x2")));
        // Once the coins are tied to the order, cancelling it gives them back, for the tests that read them.
        TestServer.waitFor(() -> SessionGateway.getInstance().getSessions(new SocialIdModel()).blockingGet().getData().get(0)
                .getTitle().equals("Tích xu đơn hàng " + placed.getName()));
        // Blocks until the server answers, so the test only ends after the order has been
        // cancelled.
        MediaGateway.getInstance().getMediaThumbnail(placed.getId()).blockingGet();
    }
}
