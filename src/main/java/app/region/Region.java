package app.region;

import com.google.gson.annotations.SerializedName;

/** A province or district of the address pickers (Haravan). provinceId is set for districts. */
public class Region {
    @SerializedName("id")
    private int id;
    @SerializedName("code")
    private String code;
    @SerializedName("name")
    private String name;
    @SerializedName("province_id")
    private int provinceId;

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public int getProvinceId() {
        return provinceId;
    }
}
