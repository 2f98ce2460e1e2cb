/*
 * One cart line: a product, its chosen variant and a quantity, marked Serializable.
 */
package cart;

import app.product.model.Product;
import app.product.model.ProductVariant;

import java.io.Serializable;

public class CartItem implements Serializable {
    /**
     * The transient fields are left out by Java serialization, so a line restored that way has
     * timestamp 0.
     */
    public transient long timestamp;
    public Product product;
    public ProductVariant variant;
    public int quantity;
    /**
     * The 3 is set only when a constructor runs; Java deserialization skips field initializers,
     * leaving 0.
     */
    public transient int cachedType = 3;

    public CartItem() {

    }

    public CartItem(Product product, ProductVariant variant, int quantity) {
        this.product = product;
        this.variant = variant;
        this.quantity = quantity;
    }

    public CartItem(Product product, ProductVariant variant, int quantity, long timestamp) {
        this.product = product;
        this.variant = variant;
        this.quantity = quantity;
        this.timestamp = timestamp;
    }
}
