/*
 * Serializes a product into a JSONObject. Each string and number field goes into a map under a
 * fixed key only when CurrencyValidator.isEmpty accepts it, and numbers still at the -1 default
 * are first turned into null.
 */
package ecommerce;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import validation.CurrencyValidator;
import json.JsonSerializable;

public class Product implements JsonSerializable {

    public String productId;
    public String name;
    public String currency;
    public Float price = -1.0f;
    public Integer quantity = -1;
    public Integer position = -1;

    @Override
    public JSONObject toJson() {
        Map map = new HashMap();

        final String productID = productId;
        if (!CurrencyValidator.isEmpty(productID)) {
            map.put("productID", productID);
        }

        final String name = this.name;
        if (!CurrencyValidator.isEmpty(name)) {
            map.put("name", name);
        }

        final String currency = this.currency;
        if (!CurrencyValidator.isEmpty(currency)) {
            map.put("currency", currency);
        }

        // -1 marks a numeric value as unset
        final Float price = this.price != null && !(this.price == -1.0f) ? this.price : null;
        if (!CurrencyValidator.isEmpty(price)) {
            map.put("price", price);
        }

        final Integer quantity = this.quantity != null && !(this.quantity == -1) ? this.quantity : null;
        if (!CurrencyValidator.isEmpty(quantity)) {
            map.put("quantity", quantity);
        }

        final Integer position = this.position != null && !(this.position == -1) ? this.position : null;
        if (!CurrencyValidator.isEmpty(position)) {
            map.put("position", position);
        }

        // The JSON object is built from the map, so only keys put above appear: productID, name,
        // currency, price, quantity and position.
        return new JSONObject(map);
    }
}
