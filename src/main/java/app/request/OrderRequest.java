package app.request;

import com.google.gson.annotations.SerializedName;

/** Body of the create-order and cancel-order calls: {"order": …}. */
public class OrderRequest {
    @SerializedName("order")
    private app.order.request.OrderRequest order;

    public void setOrder(app.order.request.OrderRequest order) {
        this.order = order;
    }
}
