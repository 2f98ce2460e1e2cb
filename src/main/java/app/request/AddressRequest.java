package app.request;

import com.google.gson.annotations.SerializedName;

import app.model.Address;

/** Body of the create/update address calls: {"address": …}. */
public class AddressRequest {
    @SerializedName("address")
    private Address address;

    public void setAddress(Address address) {
        this.address = address;
    }
}
