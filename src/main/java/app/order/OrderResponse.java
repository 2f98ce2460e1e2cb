/*
 * Wraps the single Order that Gson maps from an "order" JSON object; getOrder returns null if that
 * key is absent.
 */
package app.order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderResponse implements Serializable {

    @SerializedName("order")
    private Order order;

    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }
}
