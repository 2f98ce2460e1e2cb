/*
 * Gson model that maps the JSON key "shipping_rates" to a list of ShippingRate; the list stays
 * null when the key is absent.
 */
package app.shipping;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShippingResponse {
    @SerializedName("shipping_rates")
    private List<ShippingRate> shippingRates;

    public List<ShippingRate> getShippingRates() {
        return shippingRates;
    }

    public void setShippingRates(List<ShippingRate> shippingRates) {
        this.shippingRates = shippingRates;
    }
}
