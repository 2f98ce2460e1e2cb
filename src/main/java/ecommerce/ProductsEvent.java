/*
 * Analytics event for a cart, a product list or search results, chosen by an int type code. The
 * type picks the event name passed to the superclass and the key under which the identifier is
 * written. Every branch of getSemanticAttributes also adds the copied product list under products.
 */
package ecommerce;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.install.AnalyticsEvent;
import json.JsonAttributes;

public class ProductsEvent extends AnalyticsEvent {

    public static final int TYPE_CART = 0;
    public static final int TYPE_PRODUCT_LIST = 1;
    public static final int TYPE_SEARCH_RESULT = 2;

    public static final String ATTR_CART_ID = "cartID";
    public static final String ATTR_PRODUCT_LIST_ID = "productListID";
    public static final String ATTR_QUERY = "query";
    public static final String ATTR_PRODUCTS = "products";

    public String identifier;
    public List<Product> products;
    /**
     * This is a public field, so changing it after construction changes the attribute keys but not
     * the event name.
     */
    public int type;

    public ProductsEvent() {
        // The no-argument form builds an empty cart event with a null identifier.
        this(null, Collections.<Product>emptyList(), TYPE_CART);
    }

    public ProductsEvent(final String identifier,
                         final List<Product> products,
                         final int type) {
        // Any type other than 1 or 2 falls through to the addedToCart name, so an unknown code
        // such as 5 is named as a cart event.
        super(type == TYPE_PRODUCT_LIST ? "jalvato.ecommerce.productList.viewed" :
              type == TYPE_SEARCH_RESULT ? "jalvato.ecommerce.searchResults.viewed" :
              "jalvato.ecommerce.product.addedToCart");
        this.products = new ArrayList<>();
        this.products.addAll(products);
        this.identifier = identifier;
        this.type = type;
    }

    @Override
    public JsonAttributes getSemanticAttributes() {
        switch (type) {
            case TYPE_CART: {
                JsonAttributes json = new JsonAttributes();
                json.put(ATTR_CART_ID, this.identifier);
                json.putList(ATTR_PRODUCTS, this.products);
                return json;
            }
            case TYPE_PRODUCT_LIST: {
                JsonAttributes json = new JsonAttributes();
                json.put(ATTR_PRODUCT_LIST_ID, this.identifier);
                json.putList(ATTR_PRODUCTS, this.products);
                return json;
            }
            case TYPE_SEARCH_RESULT: {
                JsonAttributes json = new JsonAttributes();
                json.put(ATTR_QUERY, this.identifier);
                json.putList(ATTR_PRODUCTS, this.products);
                return json;
            }
        }
        // This is reached only for a type outside 0 to 2. Such an event keeps the cart name yet
        // writes its identifier under query.
        JsonAttributes json = new JsonAttributes();
        json.put(ATTR_QUERY, this.identifier);
        json.putList(ATTR_PRODUCTS, this.products);
        return json;
    }

}
