package app.callbacks;

import app.product.model.Product;
import app.product.model.ProductResponse;

import io.reactivex.functions.Function;

/**
 * Rx map of a product link: the product answer -> its product.
 */
public final class ProductMapper implements Function<ProductResponse, Product> {

  public static final ProductMapper INSTANCE = new ProductMapper();

  @Override
  public Product apply(ProductResponse response) {
    return response.getProduct();
  }
}
