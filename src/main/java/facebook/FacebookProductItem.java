package facebook;

import com.google.gson.annotations.SerializedName;

/** One entry of the Facebook app event's content list: product id (SKU) and quantity. */
public class FacebookProductItem {
    @SerializedName("id")
    private final String id;
    @SerializedName("quantity")
    private final int quantity;

    public FacebookProductItem(String id, int quantity) {
        this.id = id;
        this.quantity = quantity;
    }
}
