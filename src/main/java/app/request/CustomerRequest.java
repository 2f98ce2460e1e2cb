/*
 * Gson writes the customer under the key customer, and a null customer is left out by default.
 */
package app.request;

import com.google.gson.annotations.SerializedName;

import app.checkout.model.Customer;

/** Body of the update-customer call: {"customer": …}. */
public class CustomerRequest {
    @SerializedName("customer")
    private Customer customer;

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }
}
