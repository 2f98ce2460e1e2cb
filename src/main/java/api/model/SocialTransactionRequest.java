/*
 * Gson body reporting a transaction id and a total price for the current user. Unlike
 * OrderTransactionRequest, it names no order.
 */
package api.model;

import com.drabeno.gomistore.Application;
import com.google.gson.annotations.SerializedName;

public class SocialTransactionRequest {

    @SerializedName("SocialId")
    private String SocialId;

    @SerializedName("TotalPrice")
    private long TotalPrice;

    @SerializedName("TransactionId")
    private String TransactionId;

    public SocialTransactionRequest(long totalPrice, String transactionId) {
        // The user id is taken from Application.getPreferences().getUser() at construction. A user
        // must therefore be stored before this runs, and later changes are not picked up.
        this.SocialId = Application.getPreferences().getUser().userId;
        this.TotalPrice = totalPrice;
        this.TransactionId = transactionId;
    }

    public String getSocialId() {
        return SocialId;
    }

    public long getTotalPrice() {
        return TotalPrice;
    }

    public String getTransactionId() {
        return TransactionId;
    }

    public void setSocialId(String socialId) {
        SocialId = socialId;
    }

    public void setTotalPrice(long totalPrice) {
        TotalPrice = totalPrice;
    }

    public void setTransactionId(String transactionId) {
        TransactionId = transactionId;
    }
}
