// Stand-in for the Jalvato attribution SDK's e-commerce product with SKU, category and amount (not served).
package ecommerce;

import org.json.JSONException;
import org.json.JSONObject;

import validation.CurrencyValidator;

public class TrackedProduct extends Product {
    public String sku;
    public String category;
    public Integer amount;

    @Override
    public JSONObject toJson() {
        JSONObject json = super.toJson();
        try {
            if (!CurrencyValidator.isEmpty(sku)) {
                json.put("sku", sku);
            }
            if (!CurrencyValidator.isEmpty(category)) {
                json.put("category", category);
            }
            if (amount != null) {
                json.put("amount", amount);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }
}
