/*
 * Serializable record of one order's payment: the order code, a PaymentMethod in field order, an
 * Order in field paymentMethod, and the transaction number and pay date that PaymentWebViewClient
 * fills in after a successful payment.
 */
package app.payment;

import java.io.Serializable;

import app.checkout4.PaymentMethod;
import app.order.Order;

public class PaymentOrderItem implements Serializable {
    public String orderCode;
    public PaymentMethod order;
    public Order paymentMethod;
    public String transactionNo;
    public String payDate;

    public PaymentOrderItem(String orderCode, PaymentMethod order, Order paymentMethod) {
        this.orderCode = orderCode;
        this.order = order;
        this.paymentMethod = paymentMethod;
    }
}
