package app.util;

import android.text.TextUtils;

import app.order.Order;

/**
 * Status of a shop order as the order lists show it.
 */
public final class OrderStatus {
    /** Paid online (not cash on delivery) and not paid yet. */
    public static boolean isAwaitingPayment(Order order) {
        return TextUtils.equals(order.getFinancialStatus(), "pending")
                && !"cod".equalsIgnoreCase(order.getGatewayCode());
    }

    /** Placed and not cancelled, but not confirmed by the shop yet. */
    public static boolean isAwaitingConfirmation(Order order) {
        return TextUtils.equals(order.getConfirmedStatus(), "unconfirmed")
                && !TextUtils.equals(order.getCancelledStatus(), "cancelled");
    }

    /** Delivered: the carrier reports the first shipment as delivered. */
    public static boolean isFulfilled(Order order) {
        return !order.getFulfillments().isEmpty()
                && TextUtils.equals(order.getFulfillments().get(0).getCarrierStatusCode(), "delivered");
    }
}
