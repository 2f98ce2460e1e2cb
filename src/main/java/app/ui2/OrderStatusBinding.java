/*
 * Turns an order into one status label by testing its states in a fixed priority and taking the
 * first that matches. It also prefixes order numbers with a localized label. Every label string is
 * read through the Application instance.
 */
package app.ui2;

import android.text.TextUtils;
import android.widget.TextView;

import app.order.Order;
import app.util.OrderStatus;

import com.drabeno.gomistore.Application;
import com.drabeno.gomistore.R;

public class OrderStatusBinding {

    public static void setOrderStatus(TextView view,
                                      Order order) {
        if (order == null) {
            return;
        }
        String status;
        // Order matters: an order for which isAwaitingPayment holds shows the wait-payment label
        // even if its cancelled status is "cancelled". Cancelled in turn beats closed, and closed
        // beats fulfilled.
        if (OrderStatus.isAwaitingPayment(order)) {
            status = Application.getInstance().getString(R.string.order_history_wait_payment);
        } else if (OrderStatus.isAwaitingConfirmation(order)) {
            status = Application.getInstance().getString(R.string.order_history_wait_confirm);
        } else if (TextUtils.equals(order.getCancelledStatus(), "cancelled")) {
            status = Application.getInstance().getString(R.string.order_history_cancel);
        } else if (TextUtils.equals(order.getClosedStatus(), "closed")) {
            status = Application.getInstance().getString(R.string.order_history_closed);
        } else if (OrderStatus.isFulfilled(order)) {
            status = Application.getInstance().getString(R.string.order_history_fullfiled);
        } else if (!order.getFulfillments().isEmpty()) {
            status = order.getFulfillments().get(0).getCarrierStatusName();
        } else {
            status = Application.getInstance().getString(R.string.order_history_confirm);
        }
        view.setText(status);
    }

    public static void setOrderNumber(TextView view,
                                      String number) {
        String label = Application.getInstance().getString(R.string.order_history_order_number);
        // A null number appends the text "null" after the label.
        String value = label + number;
        view.setText(value);
    }

    public static void setOrderName(TextView view, String number) {
        setOrderNumber(view, number);
    }
}
