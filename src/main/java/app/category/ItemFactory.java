/*
 * Builds a placeholder Product that carries only a row type.
 */
package app.category;

import app.product.model.Product;

public final class ItemFactory {

	public static final Product create(final int type) {
		Product product = new Product();
		product.setType(type);
		return product;
	}
}
