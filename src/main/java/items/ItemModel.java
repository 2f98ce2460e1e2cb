package items;

import com.google.gson.annotations.SerializedName;

/** A row of the coin (wallet) history from the shop's own API. */
public class ItemModel {
    @SerializedName("Title")
    private String title;
    @SerializedName("Coins")
    private long coins;
    @SerializedName("Status")
    private String status;
    @SerializedName("CreatedDate")
    private String createdDate;

    public String getTitle() {
        return title;
    }

    public long getCoins() {
        return coins;
    }

    public String getStatus() {
        return status;
    }

    public String getCreatedDate() {
        return createdDate;
    }
}
