/*
 * Serializable holder of one checkout's data, passed by reference so that CheckoutPresenter can
 * write customer and shippingAddress into it. The four-argument constructor fills the cart lines,
 * both coupons and the customer. The fee, address, payment and quote keep their defaults, and
 * submitted stays false.
 */
package app.checkout2;

import java.io.Serializable;
import java.util.List;

import app.api.model.CustomerItem;
import app.checkout4.PaymentMethod;
import app.model.Address;
import app.order.ShippingLine;
import cart.CartItem;

public class CheckoutState implements Serializable
{
    public long shippingFee;
    public List<CartItem> lineItems;
    public Coupon discount;
    public Coupon coupon;
    public Address shippingAddress;
    public ShippingLine payment;
    public CustomerItem customer;
    public PaymentMethod quote;
    public boolean submitted = false;

    public CheckoutState()
    {

    }

    public CheckoutState(List<CartItem> lineItems, Coupon discount, Coupon coupon, CustomerItem customer)
    {
        this.lineItems = lineItems;
        this.discount = discount;
        this.coupon = coupon;

        this.customer = customer;
    }
}
