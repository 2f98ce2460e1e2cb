/*
 * Gson-mapped shipping address, read from the server's JSON and sent back inside an OrderRequest.
 * Each field is stored under the JSON key in its annotation. The six-argument constructor fills
 * only what a new-address form collects, so id stays 0, default stays false, and name, address2,
 * province, district and ward stay null until Gson fills them from server data. selected is local
 * screen state and never leaves the object.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A customer's shipping address (Haravan customer address). name is the full name the server
 * builds, last name first.
 */
public class Address implements Serializable {
    @SerializedName("id")
    private long id;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("name")
    private String name;
    @SerializedName("phone")
    private String phone;
    @SerializedName("address1")
    private String address1;
    @SerializedName("address2")
    private String address2;
    @SerializedName("province")
    private String province;
    @SerializedName("province_code")
    private String provinceCode;
    @SerializedName("district")
    private String district;
    @SerializedName("district_code")
    private String districtCode;
    @SerializedName("ward")
    private String ward;
    /**
     * Maps the JSON key "default" and is read through isDefaultX; it stays false for addresses
     * built with the constructor.
     */
    @SerializedName("default")
    private boolean isDefault;
    /** Picked in the checkout address list; never sent. */
    private transient boolean selected;

    /**
     * Sets no id, so a new address serializes with id 0; Gson leaves out the null fields by
     * default.
     */
    public Address(String address1, String phone, String provinceCode, String districtCode, String firstName, String lastName) {
        this.address1 = address1;
        this.phone = phone;
        this.provinceCode = provinceCode;
        this.districtCode = districtCode;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    public long getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getProvince() {
        return province;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getDistrict() {
        return district;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getWard() {
        return ward;
    }

    public boolean isDefaultX() {
        return isDefault;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Changes only the local flag: the field is transient, so neither Gson nor Java serialization
     * keeps it.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
