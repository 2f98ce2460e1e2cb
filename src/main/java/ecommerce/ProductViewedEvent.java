/*
 * Analytics event for viewing one product. The constructor wraps the product in a one-element list
 * copied into a mutable ArrayList, and getSemanticAttributes writes that list under products.
 */
package ecommerce;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.install.AnalyticsEvent;
import json.JsonAttributes;

public class ProductViewedEvent extends AnalyticsEvent {

    public static final String ATTR_PRODUCTS = "products";

    public List<Product> products;

    public ProductViewedEvent(final Product product) {
        super("jalvato.ecommerce.product.viewed");
        // A null product still gives a one-element list that holds null.
        final List<Product> products = Collections.singletonList(product);
        this.products = new ArrayList<>();
        this.products.addAll(products);
    }

    @Override
    public JsonAttributes getSemanticAttributes() {
        JsonAttributes json = new JsonAttributes();
        json.putList(ATTR_PRODUCTS, this.products);
        return json;
    }

}
