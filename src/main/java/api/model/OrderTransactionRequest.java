/*
 * Gson request body that links an order, given by id and number, to a transaction id and its
 * source string. It is stamped with the signed-in user's id. The constructor reads that id from
 * Application.getPreferences().getUser(), so the preferences must hold a user before a request is
 * built. Every other field comes from the caller.
 */
package api.model;

import com.drabeno.gomistore.Application;
import com.google.gson.annotations.SerializedName;

public class OrderTransactionRequest {
    @SerializedName("SocialId")
    private String SocialId;

    @SerializedName("OrderId")
    private long OrderId;

    @SerializedName("OrderNumber")
    private String OrderNumber;

    @SerializedName("Source")
    private String Source;

    @SerializedName("TransactionId")
    private String TransactionId;

    public OrderTransactionRequest(long orderId, String orderNumber, String source, String transactionId) {
        // The user id is read once, at construction. A request that is already built keeps the old
        // id after the stored user changes, unless setSocialId is called.
        this.SocialId = Application.getPreferences().getUser().userId;
        this.OrderId = orderId;
        this.OrderNumber = orderNumber;
        this.Source = source;
        this.TransactionId = transactionId;
    }

    public long getOrderId() {
        return OrderId;
    }

    public String getOrderNumber() {
        return OrderNumber;
    }

    public String getSocialId() {
        return SocialId;
    }

    public String getSource() {
        return Source;
    }

    public String getTransactionId() {
        return TransactionId;
    }

    public void setOrderId(long orderId) {
        OrderId = orderId;
    }

    public void setOrderNumber(String orderNumber) {
        OrderNumber = orderNumber;
    }

    public void setSocialId(String socialId) {
        SocialId = socialId;
    }

    public void setSource(String source) {
        Source = source;
    }

    public void setTransactionId(String transactionId) {
        TransactionId = transactionId;
    }
}
