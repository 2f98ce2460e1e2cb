package app.checkout.model;

import com.google.gson.annotations.SerializedName;

/** The profile fields sent when the customer edits their name. */
public class Customer {
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
}
