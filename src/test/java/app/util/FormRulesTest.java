/*
 * Exercises the StringUtils validators with accepted and rejected inputs, and
 * OrderStatusBinding.setOrderStatus with orders that Gson parses from lenient single-quoted JSON.
 * The label helper maps the text shown back to one of six string resource ids, so each status case
 * is asserted against a single expected resource. A shipment that is still on its way shows the
 * carrier's own status name, so that case is compared as plain text instead.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.drabeno.gomistore.Application;
import com.drabeno.gomistore.R;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.order.Order;
import app.ui2.OrderStatusBinding;

/** The checks the profile and address forms rest on (edit profile, addresses), and the order status label the order lists show. */
@RunWith(RobolectricTestRunner.class)
public class FormRulesTest {

    @Test
    public void nameNeedsTwoWordsPhoneAVietnameseMobileAddressSomeText() {
        // A name needs at least two words; one word padded with spaces still fails, and null
        // returns false rather than throwing.
        assertTrue(StringUtils.isValidName("Nguyễn Thị Lan"));
        assertFalse(StringUtils.isValidName("Lan"));
        assertFalse(StringUtils.isValidName("  Lan  "));
        assertFalse(StringUtils.isValidName(null));
        // Phone numbers may carry +84, spaces and dots; the 0123 number, a nine-digit number and
        // an empty string all fail.
        assertTrue(StringUtils.isValidPhone("0901234567"));
        assertTrue(StringUtils.isValidPhone("+84 912.345.678"));
        assertFalse(StringUtils.isValidPhone("0123456789"));
        assertFalse(StringUtils.isValidPhone("090123456"));
        assertFalse(StringUtils.isValidPhone(""));
        // An address passes with any non-blank text.
        assertTrue(StringUtils.isValidAddress("12 Lý Tự Trọng"));
        assertFalse(StringUtils.isValidAddress("   "));
    }

    @Test
    public void statusLabelTakesTheFirstMatchingState() {
        // Each case adds one more state, and the first rule that matches gives the label: pending
        // and unconfirmed waits for payment or for confirmation depending on the gateway code, and
        // a cancelled status wins over confirmed.
        assertEquals(R.string.order_history_wait_payment, label("{financial_status:'pending',gateway_code:'VNPAY',confirmed_status:'unconfirmed'}"));
        assertEquals(R.string.order_history_wait_confirm, label("{financial_status:'pending',gateway_code:'COD',confirmed_status:'unconfirmed'}"));
        assertEquals(R.string.order_history_cancel, label("{financial_status:'pending',gateway_code:'COD',confirmed_status:'confirmed',cancelled_status:'cancelled'}"));
        assertEquals(R.string.order_history_closed, label("{confirmed_status:'confirmed',closed_status:'closed'}"));
        // A confirmed order with a delivered fulfillment reads as fulfilled; with no fulfillments
        // at all it reads as confirmed.
        assertEquals(R.string.order_history_fullfiled, label("{confirmed_status:'confirmed',fulfillments:[{carrier_status_code:'delivered'}]}"));
        assertEquals(R.string.order_history_confirm, label("{confirmed_status:'confirmed',fulfillments:[]}"));
        // A fulfillment still in delivery shows the carrier's status name rather than a resource
        // string, so its text is compared directly.
        TextView view = new TextView(Application.getInstance());
        OrderStatusBinding.setOrderStatus(view, new Gson().fromJson(
                "{confirmed_status:'confirmed',fulfillments:[{carrier_status_code:'delivering',carrier_status_name:'Đang giao hàng'}]}", Order.class));
        assertEquals("Đang giao hàng", view.getText().toString());
    }

    /** The string resource the order list shows for the order. */
    private static int label(String json) {
        TextView view = new TextView(Application.getInstance());
        OrderStatusBinding.setOrderStatus(view, new Gson().fromJson(json, Order.class));
        for (int id : new int[]{R.string.order_history_wait_payment, R.string.order_history_wait_confirm, R.string.order_history_cancel,
                R.string.order_history_closed, R.string.order_history_fullfiled, R.string.order_history_confirm}) {
            // Compares the text shown with each candidate's string; returns 0 when none matches,
            // which fails any assertEquals against a real resource id.
            if (Application.getInstance().getString(id).contentEquals(view.getText())) {
                return id;
            }
        }
        return 0;
    }
}
