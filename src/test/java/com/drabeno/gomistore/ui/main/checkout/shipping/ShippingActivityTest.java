/*
 * Tests the shipping step and provides toPayment, which other checkout tests use to get from a
 * cart to the payment intent. toPayment builds ShippingActivity from
 * AddressActivityTest.toShipping, waits for the rates to render, taps continue and returns the
 * intent that was started, keeping the activity in the static field. The test first applies the
 * FREESHIP chip in the cart and waits for the cart's shipping value. It then reads each rate's fee
 * by its position in the screen's text list.
 */
package com.drabeno.gomistore.ui.main.checkout.shipping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drabeno.gomistore.Screen;
import com.drabeno.gomistore.TestServer;
import com.drabeno.gomistore.ui.main.cart.CartActivity;
import com.drabeno.gomistore.ui.main.cart.CartActivityTest;
import com.drabeno.gomistore.ui.main.checkout.AddressActivityTest;
import com.drabeno.gomistore.ui.main.checkout.payment.PaymentActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Shipping rates of the chosen address from the server, lowered by an applied free-ship coupon. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class ShippingActivityTest {

    /** The shipping step toPayment last went through. */
    public static ShippingActivity shipping;

    /** The shipping step with its first rate, as a person continues it. */
    public static android.content.Intent toPayment(CartActivity cart) throws Exception {
        // Each call overwrites the static field, so it always holds the most recent shipping step,
        // and callers can inspect it after toPayment returns.
        shipping = Robolectric.buildActivity(ShippingActivity.class, AddressActivityTest.toShipping(cart)).setup().get();
        // The continue label can appear before the rates do, so more than ten texts on screen is
        // also required; without this the click could run before any rate is selected.
        TestServer.waitFor(() -> Screen.texts(shipping.getWindow().getDecorView()).contains("Tiếp tục")
                && Screen.texts(shipping.getWindow().getDecorView()).size() > 10);
        ((View) CartActivityTest.find(shipping.getWindow().getDecorView(), TextView.class, "Tiếp tục").getParent()).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent from the shadow's queue, so a caller that asks
        // the shadow again gets nothing for this step.
        return shadowOf(shipping).getNextStartedActivity();
    }

    @Test
    public void ratesAreLoweredByTheFreeShipCoupon() throws Exception {
        CartActivity cart = CartActivityTest.openCart(2001, 2);
        ViewGroup chip = (ViewGroup) CartActivityTest.find(cart.getWindow().getDecorView(), TextView.class, "FREESHIP").getParent();
        // Clicking the fourth child of the FREESHIP label's parent is what applies the coupon in
        // the cart.
        chip.getChildAt(3).performClick();
        // The shipping step is built only after the cart's shippingLiveData has a value, so the
        // coupon is already applied when the rates are shown.
        TestServer.waitFor(() -> cart.viewModel.shippingLiveData.getValue() != null);
        ShippingActivity shipping = Robolectric.buildActivity(ShippingActivity.class, AddressActivityTest.toShipping(cart)).setup().get();
        TestServer.waitFor(() -> Screen.texts(shipping.getWindow().getDecorView()).size() > 10);
        List<String> screen = Screen.texts(shipping.getWindow().getDecorView());
        assertTrue(screen.contains("Giao hàng tiêu chuẩn(Áp dụng mã FREESHIP)"));
        // Each fee text comes right after its rate title in the text list, so indexOf plus one
        // reads that rate's fee: the standard rate becomes free, while same-day delivery still
        // shows 15,000₫.
        assertEquals("Miễn phí vận chuyển", screen.get(screen.indexOf("Giao hàng tiêu chuẩn(Áp dụng mã FREESHIP)") + 1));
        assertEquals("Phí vận chuyển 15,000₫", screen.get(screen.indexOf("Giao nhanh trong ngày(Áp dụng mã FREESHIP)") + 1));
        // Advancing the clock by a second lets delayed UI work run, so the progress overlay has
        // had time to hide before its visibility is checked.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(View.GONE, shipping.findViewById(com.drabeno.gomistore.R.id.inc_layout_progressing).getVisibility());
        ((View) CartActivityTest.find(shipping.getWindow().getDecorView(), TextView.class, "Tiếp tục").getParent()).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.content.Intent next = shadowOf(shipping).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), next.getComponent().getClassName());
    }
}
