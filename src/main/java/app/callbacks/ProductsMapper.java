package app.callbacks;

import app.product.model.Product;
import app.product.model.ProductPage;

import io.reactivex.functions.Function;

/**
 * Rx map of a banner's product list: the page of products -> its first product. An empty page
 * throws, so the subscriber's error path runs.
 */
public final class ProductsMapper implements Function<ProductPage, Product> {

  public static final ProductsMapper INSTANCE = new ProductsMapper();

  @Override
  public Product apply(ProductPage page) {
    return page.getProducts().get(0);
  }
}
