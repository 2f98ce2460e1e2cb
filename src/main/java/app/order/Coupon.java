/*
 * Carries one coupon entry between JSON and Java through Gson, with no validation. The boxed types
 * let a missing or null key stay null instead of becoming zero or false.
 */
package app.order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Coupon implements Serializable {

    @SerializedName("amount")
    private Double amount;
    @SerializedName("code")
    private String code;
    @SerializedName("is_coupon_code")
    private Boolean isCouponCode;
    /**
     * The JSON key "type" is held in typeX, so the accessors use that name while the JSON keeps
     * "type".
     */
    @SerializedName("type")
    private String typeX;

    public Double getAmount() {
        return amount;
    }

    public String getCode() {
        return code;
    }

    public Boolean getIsCouponCode() {
        return isCouponCode;
    }

    public String getTypeX() {
        return typeX;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setIsCouponCode(Boolean isCouponCode) {
        this.isCouponCode = isCouponCode;
    }

    public void setTypeX(String typeX) {
        this.typeX = typeX;
    }

}
