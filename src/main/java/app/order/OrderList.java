/*
 * Wraps the Order list that Gson maps from an "orders" JSON array; the list stays null if that key
 * is absent.
 */
package app.order;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderList {

    @SerializedName("orders")
    private List<Order> orders;

    public List<Order> getOrders() {
        return orders;
    }

    public void setOrders(List<Order> orders) {
        this.orders = orders;
    }

}
