/*
 * Gson fills each private field from the snake_case JSON key named in its @SerializedName. The
 * getters and setters read and write those fields one to one, with no checks or conversion. When a
 * key is missing, Gson leaves the field at its Java default, so numbers read 0, flags false and
 * strings null. Callers therefore can't tell a missing value from a real 0 or false. Serializable
 * lets Java serialization write a whole transaction along with whatever object holds it.
 */
package app.order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

// Payment info of an order.
public class PaymentTransaction implements Serializable
{
    /**
     * Stored as an int, so it holds only whole numbers up to 2,147,483,647. A JSON amount with a
     * fractional part won't parse into it.
     */
    @SerializedName("amount") private int amount;
    @SerializedName("authorization") private String authorization;
    /**
     * Kept as raw JSON text. No date parsing happens in this class.
     */
    @SerializedName("created_at") private String createdAt;
    @SerializedName("currency") private String currency;
    @SerializedName("device_id") private String deviceId;
    @SerializedName("external_transaction_id") private String externalTransactionId;
    @SerializedName("gateway") private String gateway;
    @SerializedName("haravan_transaction_id") private String haravanTransactionId;
    /**
     * id, order_id and user_id are longs, while location_id is an int and parent_id is a String,
     * so linking a parent to an id needs a conversion.
     */
    @SerializedName("id") private long id;
    /**
     * kind and status are plain strings rather than enums, so any value the server sends is kept
     * as is.
     */
    @SerializedName("kind") private String kind;
    @SerializedName("location_id") private int locationId;
    @SerializedName("order_id") private long orderId;
    @SerializedName("parent_id") private String parentId;
    /**
     * Raw string. Any structure inside payment_details is left for the caller to interpret.
     */
    @SerializedName("payment_details") private String paymentDetails;
    @SerializedName("receipt") private String receipt;
    /**
     * A missing send_email or test key reads as false, the same as an explicit false.
     */
    @SerializedName("send_email") private boolean sendEmail;
    @SerializedName("status") private String status;
    @SerializedName("test") private boolean test;
    @SerializedName("user_id") private long userId;

    public int getAmount()
    {
        return amount;
    }

    public String getAuthorization()
    {
        return authorization;
    }

    public String getCreatedAt()
    {
        return createdAt;
    }

    public String getCurrency()
    {
        return currency;
    }

    public String getDeviceId()
    {
        return deviceId;
    }

    public String getExternalTransactionId()
    {
        return externalTransactionId;
    }

    public String getGateway()
    {
        return gateway;
    }

    public String getHaravanTransactionId()
    {
        return haravanTransactionId;
    }

    public long getId()
    {
        return id;
    }

    public String getKind()
    {
        return kind;
    }

    public int getLocationId()
    {
        return locationId;
    }

    public long getOrderId()
    {
        return orderId;
    }

    public String getParentId()
    {
        return parentId;
    }

    public String getPaymentDetails()
    {
        return paymentDetails;
    }

    public String getReceipt()
    {
        return receipt;
    }

    public String getStatus()
    {
        return status;
    }

    public long getUserId()
    {
        return userId;
    }

    public boolean isSendEmail()
    {
        return sendEmail;
    }

    public boolean isTest()
    {
        return test;
    }

    public void setAmount(int amount)
    {
        this.amount = amount;
    }

    public void setAuthorization(String authorization)
    {
        this.authorization = authorization;
    }

    public void setCreatedAt(String createdAt)
    {
        this.createdAt = createdAt;
    }

    public void setCurrency(String currency)
    {
        this.currency = currency;
    }

    public void setDeviceId(String deviceId)
    {
        this.deviceId = deviceId;
    }

    public void setExternalTransactionId(String externalTransactionId)
    {
        this.externalTransactionId = externalTransactionId;
    }

    public void setGateway(String gateway)
    {
        this.gateway = gateway;
    }

    public void setHaravanTransactionId(String haravanTransactionId)
    {
        this.haravanTransactionId = haravanTransactionId;
    }

    public void setId(long id)
    {
        this.id = id;
    }

    public void setKind(String kind)
    {
        this.kind = kind;
    }

    public void setLocationId(int locationId)
    {
        this.locationId = locationId;
    }

    public void setOrderId(long orderId)
    {
        this.orderId = orderId;
    }

    public void setParentId(String parentId)
    {
        this.parentId = parentId;
    }

    public void setPaymentDetails(String paymentDetails)
    {
        this.paymentDetails = paymentDetails;
    }

    public void setReceipt(String receipt)
    {
        this.receipt = receipt;
    }

    public void setSendEmail(boolean sendEmail)
    {
        this.sendEmail = sendEmail;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public void setTest(boolean test)
    {
        this.test = test;
    }

    public void setUserId(long userId)
    {
        this.userId = userId;
    }
}
