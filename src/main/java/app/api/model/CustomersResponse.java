/*
 * Gson model of a list response: the customers JSON array becomes the customers list, which stays
 * null when the field is absent.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomersResponse {

    @SerializedName("customers")
    private List<CustomerItem> customers;

    public List<CustomerItem> getCustomers() {
        return customers;
    }

    public void setCustomers(List<CustomerItem> customers) {
        this.customers = customers;
    }
}
