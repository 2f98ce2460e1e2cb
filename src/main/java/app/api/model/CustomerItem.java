/*
 * Gson model of a shop customer record, read only through getters. The snake_case @SerializedName
 * keys map the JSON fields, and Serializable lets the object travel in an Intent or Bundle.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import app.model.Address;

/** A shop customer (Haravan customer). */
public class CustomerItem implements Serializable {
    /**
     * id is a primitive long, so a JSON answer without id reads as 0.
     */
    @SerializedName("id")
    private long id;
    @SerializedName("email")
    private String email;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("phone")
    private String phone;
    @SerializedName("gender")
    private String gender;
    /**
     * birthday and created_at stay raw strings; no date parsing happens here.
     */
    @SerializedName("birthday")
    private String birthday;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("addresses")
    private List<Address> addresses;

    public long getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhone() {
        return phone;
    }

    public String getGender() {
        return gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * Returns the list as Gson left it, which is null when the JSON has no addresses key.
     */
    public List<Address> getAddresses() {
        return addresses;
    }
}
