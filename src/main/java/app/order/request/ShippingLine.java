/*
 * Immutable Gson value for one shipping rate in an OrderRequest's shipping lines. Its price is an
 * int, unlike the long prices of OrderLineItem, and it has no getters.
 */
package app.order.request;

import com.google.gson.annotations.SerializedName;

/** The shipping rate chosen for a new order. */
public class ShippingLine {
    @SerializedName("code")
    private final String code;
    @SerializedName("price")
    private final int price;
    @SerializedName("source")
    private final String source;
    @SerializedName("title")
    private final String title;

    public ShippingLine(String code, int price, String source, String title) {
        this.code = code;
        this.price = price;
        this.source = source;
        this.title = title;
    }
}
