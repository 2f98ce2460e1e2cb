/*
 * Drives the payment step under Robolectric from a cart opened by CartActivityTest.openCart and
 * the intent that ShippingActivityTest.toPayment returns, so both tests depend on those helpers'
 * path through address and shipping. Each tap is checked by taking the next started intent from
 * the shadow and then building that activity from it, so the chain of screens is replayed by hand.
 * Both tests end by reading the CheckoutState handed to ConfirmActivity under CHECKOUT_ITEM and
 * checking the detail stored on its quote.
 */
package com.drabeno.gomistore.ui.main.checkout.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.drabeno.gomistore.Screen;
import com.drabeno.gomistore.TestServer;
import com.drabeno.gomistore.ui.main.cart.CartActivity;
import com.drabeno.gomistore.ui.main.cart.CartActivityTest;
import com.drabeno.gomistore.ui.main.checkout.payment.atm.PickATMActivity;
import com.drabeno.gomistore.ui.main.checkout.confirm.ConfirmActivity;
import com.drabeno.gomistore.ui.main.checkout.shipping.ShippingActivityTest;

import app.checkout2.CheckoutState;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The payment method step: cash, or an ATM card with its bank. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class PaymentActivityTest {

    @Test
    public void atmCardAsksForTheBank() throws Exception {
        CartActivity cart = CartActivityTest.openCart(2001, 2);
        // The payment screen is built from the intent that toPayment returns, so it gets whatever
        // extras the shipping step put on it.
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, ShippingActivityTest.toPayment(cart)).setup().get();
        View root = payment.getWindow().getDecorView();
        // The method list loads asynchronously, so the test waits for the ATM label before it
        // checks the total; otherwise the check could run before the screen is filled.
        TestServer.waitFor(() -> Screen.texts(root).contains("Thẻ ATM(Hỗ trợ Internet Banking)"));
        assertTrue(Screen.texts(root).contains("338,000₫"));
        ((View) CartActivityTest.find(root, TextView.class, "Thẻ ATM(Hỗ trợ Internet Banking)").getParent()).performClick();
        // Idling the main looper runs the work the click posted, so the started intent is recorded
        // before the shadow is asked for it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent next = shadowOf(payment).getNextStartedActivity();
        assertEquals(PickATMActivity.class.getName(), next.getComponent().getClassName());
        // The bank picker is built from the captured intent, because Robolectric does not launch
        // the next activity on its own.
        PickATMActivity banks = Robolectric.buildActivity(PickATMActivity.class, next).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The first logo of the list is ABBANK's.
        CartActivityTest.find(banks.getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class, null)
                .getChildAt(0).performClick();
        // The row click may post its work, so the looper is drained before the next started intent
        // is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent confirm = shadowOf(banks).getNextStartedActivity();
        assertEquals(ConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        // The checkout state travels as a Serializable extra, and the bank picked from the list
        // ends up in quote.detail.
        CheckoutState checkout = (CheckoutState) confirm.getSerializableExtra("CHECKOUT_ITEM");
        assertEquals("ABBANK", checkout.quote.detail);
    }

    @Test
    public void creditCardPickerSetsTheCard() throws Exception {
        CartActivity cart = CartActivityTest.openCart(2001, 2);
        // setClass keeps the payment intent's extras but points it at the credit picker, so the
        // card screen is tested without going through PaymentActivity.
        Intent intent = ShippingActivityTest.toPayment(cart).setClass(cart, com.drabeno.gomistore.ui.main.checkout.payment.credit.PickCreditActivity.class);
        android.app.Activity cards = Robolectric.buildActivity(com.drabeno.gomistore.ui.main.checkout.payment.credit.PickCreditActivity.class, intent).setup().get();
        androidx.recyclerview.widget.RecyclerView list =
                CartActivityTest.find(cards.getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class, null);
        // Waiting for exactly three rows makes sure the list is bound before getChildAt(1) is
        // called; before binding that call would return null.
        TestServer.waitFor(() -> list.getChildCount() == 3);
        // VISA, MASTERCARD, JCB: the second card.
        list.getChildAt(1).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The card row's click leads straight to ConfirmActivity, which the next assertion checks.
        Intent confirm = shadowOf(cards).getNextStartedActivity();
        assertEquals(ConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        CheckoutState checkout = (CheckoutState) confirm.getSerializableExtra("CHECKOUT_ITEM");
        assertEquals("MASTERCARD", checkout.quote.detail);
    }
}
