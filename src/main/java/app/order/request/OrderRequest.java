/*
 * Mutable Gson body of a new order: it is built with the no-argument constructor, filled through
 * setters and then serialized under the annotated JSON keys. Only tags can be read back from Java.
 * Every other field is write-only, so any check on the request has to happen before the setters
 * are called.
 */
package app.order.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.checkout2.Coupon;
import app.model.Address;

/**
 * A new order as the shop's order API takes it. tags starts as "android" (the order's source)
 * and codGateway as true (cash on delivery).
 */
public class OrderRequest {
    @SerializedName("email")
    private String email;
    @SerializedName("customer")
    private OrderCustomer customer;
    @SerializedName("line_items")
    private List<OrderLineItem> lineItems;
    @SerializedName("shipping_address")
    private Address shippingAddress;
    @SerializedName("shipping_lines")
    private List<ShippingLine> shippingLines;
    @SerializedName("discount_codes")
    private List<Coupon> discountCodes;
    /**
     * Stays "android" unless setTags replaces it. A null passed to setTags removes the key from
     * Gson's default output.
     */
    @SerializedName("tags")
    private String tags = "android";
    /**
     * A primitive, so it is sent as 0 when never set, while unset object fields are left out.
     */
    @SerializedName("total_discounts")
    private long totalDiscounts;
    @SerializedName("gateway")
    private String gateway;
    /**
     * Sent as true unless setCodGateway(false) is called; it is set independently of gateway,
     * which stays null if never set.
     */
    @SerializedName("cod_gateway")
    private boolean codGateway = true;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setCustomer(OrderCustomer customer) {
        this.customer = customer;
    }

    public void setLineItems(List<OrderLineItem> lineItems) {
        this.lineItems = lineItems;
    }

    public void setShippingAddress(Address shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public void setShippingLines(List<ShippingLine> shippingLines) {
        this.shippingLines = shippingLines;
    }

    public void setDiscountCodes(List<Coupon> discountCodes) {
        this.discountCodes = discountCodes;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setTotalDiscounts(long totalDiscounts) {
        this.totalDiscounts = totalDiscounts;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    public void setCodGateway(boolean codGateway) {
        this.codGateway = codGateway;
    }
}
