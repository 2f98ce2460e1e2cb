/*
 * Gson model of a one-customer response: the customer JSON object fills customer, and isSignUp
 * fills the flag read by getSignUp and written by setSignUp.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

public class CustomerResponse {

    @SerializedName("customer")
    private CustomerItem customer;

    @SerializedName("isSignUp")
    private boolean isSignUp;

    public CustomerItem getCustomer() {
        return customer;
    }

    public boolean getSignUp() {
        return isSignUp;
    }

    public void setCustomer(CustomerItem customer) {
        this.customer = customer;
    }

    public void setSignUp(boolean signUp) {
        isSignUp = signUp;
    }
}
