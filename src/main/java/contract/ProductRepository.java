package contract;

import gd.h_2;

import java.util.List;

import product.Product;

/**
 * Stores products and exposes both their list and their count as h_2 streams.
 */
public interface ProductRepository {

  void save(Product product);

  void clear();

  h_2<List<Product>> observeItems();

  h_2<Integer> observeCount();
}
