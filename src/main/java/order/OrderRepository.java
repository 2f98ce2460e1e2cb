package order;

import gd.h_2;

import java.util.List;

import app.product.model.Product;

/**
 * Stores ordered products addressed by long id; lookups return h_2 values.
 */
public interface OrderRepository {

	void insert(Product product);


	h_2<Product> getOrder(long id);

	h_2<List<Product>> getAllOrders();

	void clearAll();

	void deleteOrder(long itemId);
}
