/*
 * Customer block of a new order, serialized by Gson under its JSON keys; all three fields are
 * final and have no getters, so they are fixed at construction.
 */
package app.order.request;

import com.google.gson.annotations.SerializedName;

/** The customer of a new order. */
public class OrderCustomer {
    @SerializedName("first_name")
    private final String firstName;
    @SerializedName("last_name")
    private final String lastName;
    @SerializedName("email")
    private final String email;

    public OrderCustomer(String firstName, String lastName, String email) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
    }
}
