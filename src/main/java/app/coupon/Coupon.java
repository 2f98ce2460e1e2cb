/*
 * Plain data holder that Gson fills from JSON, and can write back out, by the keys in the
 * @SerializedName strings. The getters and setters only read and assign fields, with no checks or
 * conversions. The start and end times stay raw strings and are not parsed here, so any format
 * rules belong to the callers.
 */
package app.coupon;

import com.google.gson.annotations.SerializedName;

public class Coupon {
    /**
     * Each JSON key comes from its annotation, not from the field name, so renaming a field keeps
     * the wire format, but editing an annotation string changes it.
     */
    @SerializedName("Id")
    private String Id;
    @SerializedName("CouponCode")
    private String CouponCode;
    @SerializedName("EndTime")
    private String EndTime;
    /**
     * Max and Min are long, while MaxDiscount, Count, Discount and PromotionType are int, so those
     * four cannot hold values past the int range.
     */
    @SerializedName("Max")
    private long Max;
    @SerializedName("MaxDiscount")
    private int MaxDiscount;
    @SerializedName("Count")
    private int Count;
    @SerializedName("Min")
    private long Min;
    @SerializedName("Discount")
    private int Discount;
    /**
     * When the key is absent, Check keeps the primitive default false; setCheck lets callers
     * change it after parsing.
     */
    @SerializedName("Check")
    private boolean Check;
    @SerializedName("PromotionType")
    private int PromotionType;
    @SerializedName("StartingTime")
    private String StartingTime;

    public int getCount() {
        return Count;
    }

    public String getCouponCode() {
        return CouponCode;
    }

    public int getDiscount() {
        return Discount;
    }

    public String getEndTime() {
        return EndTime;
    }

    public String getId() {
        return Id;
    }

    public long getMax() {
        return Max;
    }

    public int getMaxDiscount() {
        return MaxDiscount;
    }

    public long getMin() {
        return Min;
    }

    public int getPromotionType() {
        return PromotionType;
    }

    public String getStartingTime() {
        return StartingTime;
    }

    public boolean isCheck() {
        return Check;
    }

    public void setCheck(boolean check) {
        Check = check;
    }

    public void setCount(int count) {
        Count = count;
    }

    public void setCouponCode(String couponCode) {
        CouponCode = couponCode;
    }

    public void setDiscount(int discount) {
        Discount = discount;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setMax(long max) {
        Max = max;
    }

    public void setMaxDiscount(int maxDiscount) {
        MaxDiscount = maxDiscount;
    }

    public void setMin(long min) {
        Min = min;
    }

    public void setPromotionType(int promotionType) {
        PromotionType = promotionType;
    }

    public void setStartingTime(String startingTime) {
        StartingTime = startingTime;
    }
}
