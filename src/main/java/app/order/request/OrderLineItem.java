package app.order.request;

import com.google.gson.annotations.SerializedName;

/** A line of a new order: variant, unit price and quantity. */
public class OrderLineItem {
    @SerializedName("variant_id")
    private long variantId;
    @SerializedName("price")
    private long price;
    @SerializedName("quantity")
    private int quantity;

    public void setVariantId(long variantId) {
        this.variantId = variantId;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
