/*
 * Gson-mapped coupon whose amount, code, type and coupon-code flag come from the JSON keys named
 * on them. minAmount and maxAmount have no @SerializedName, so Gson maps them by field name.
 * message and applied are transient, so Gson and Java serialization both skip them, and they come
 * back as null and false.
 */
package app.checkout2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Coupon implements Serializable
{
    @SerializedName("amount") private long amount;
    @SerializedName("code") private String code;
    @SerializedName("type") private String type;
    @SerializedName("is_coupon_code") private boolean couponCode;
    public long minAmount;
    public long maxAmount;
    public transient String message;
    public transient boolean applied = false;

    public long getAmount()
    {
        return amount;
    }

    public String getCode()
    {
        return code;
    }

    public String getType()
    {
        return type;
    }

    public boolean isCouponCode()
    {
        return couponCode;
    }

    public void setAmount(long amount)
    {
        this.amount = amount;
    }

    public void setCode(String code)
    {
        this.code = code;
    }

    public void setCouponCode(boolean couponCode)
    {
        this.couponCode = couponCode;
    }

    public void setType(String type)
    {
        this.type = type;
    }
}
