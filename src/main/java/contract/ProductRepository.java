package contract;

import io.reactivex.Single;

import java.util.List;

import app.product.model.Product;

/**
 * Stores products and exposes both their list and their count as Single streams.
 */
public interface ProductRepository {

  void save(Product product);

  void clear();

  Single<List<Product>> observeItems();

  Single<Integer> observeCount();
}
