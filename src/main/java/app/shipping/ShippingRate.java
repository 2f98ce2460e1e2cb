package app.shipping;

import com.google.gson.annotations.SerializedName;

/** A shipping rate offered for an address and order total (Haravan). */
public class ShippingRate {
    @SerializedName("id")
    private Integer id;
    @SerializedName("price")
    private Integer price;
    @SerializedName("title")
    private String title;

    public Integer getId() {
        return id;
    }

    public Integer getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }
}
