package order;

import io.reactivex.Single;

import java.util.List;

import app.product.model.Product;

/**
 * Stores ordered products addressed by long id; lookups return Single values.
 */
public interface OrderRepository {

	void insert(Product product);


	Single<Product> getOrder(long id);

	Single<List<Product>> getAllOrders();

	void clearAll();

	void deleteOrder(long itemId);
}
