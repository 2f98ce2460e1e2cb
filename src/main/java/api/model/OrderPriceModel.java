/*
 * Gson body pairing an order id with its total price. Both are long values set by the constructor
 * and sent as OrderId and TotalPrice.
 */
package api.model;

import com.google.gson.annotations.SerializedName;

public class OrderPriceModel {
    @SerializedName("OrderId")
    private long OrderId;

    @SerializedName("TotalPrice")
    private long TotalPrice;

    /**
     * The parameters shadow the fields, which is why the assignments need this.
     */
    public OrderPriceModel(long OrderId, long TotalPrice) {
        this.OrderId = OrderId;
        this.TotalPrice = TotalPrice;
    }

    public long getOrderId() {
        return OrderId;
    }

    public long getTotalPrice() {
        return TotalPrice;
    }

    public void setOrderId(long orderId) {
        OrderId = orderId;
    }

    public void setTotalPrice(long totalPrice) {
        this.TotalPrice = totalPrice;
    }
}
