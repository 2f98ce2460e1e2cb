/*
 * Analytics event for a completed order that holds a transaction id and a copy of the given
 * products. getSemanticAttributes writes the id, the product list and an inAppPurchased key set to
 * null.
 */
package ecommerce;

import java.util.ArrayList;
import java.util.List;

import app.install.AnalyticsEvent;
import json.JsonAttributes;

public class OrderCompletedEvent extends AnalyticsEvent {

    public static final String ATTR_TRANSACTION_ID = "transactionID";
    public static final String ATTR_IN_APP_PURCHASED = "inAppPurchased";
    public static final String ATTR_PRODUCTS = "products";

    public String transactionId;
    public List<Product> products;

    public OrderCompletedEvent(final List<Product> products) {
        super("jalvato.ecommerce.order.completed");
        // The products are copied into a new list, so later changes to the caller's list leave the
        // event alone; a null argument makes addAll throw.
        this.products = new ArrayList<>();
        this.products.addAll(products);
    }

    @Override
    public JsonAttributes getSemanticAttributes() {
        JsonAttributes json = new JsonAttributes();
        json.put(ATTR_TRANSACTION_ID, transactionId);
        json.put(ATTR_IN_APP_PURCHASED, null);
        json.putList(ATTR_PRODUCTS, products);
        return json;
    }

}
