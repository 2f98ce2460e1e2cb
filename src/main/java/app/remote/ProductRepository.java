package app.remote;

import app.product.model.ProductPage;
import app.product.model.ProductResponse;
import io.reactivex.Single;

/**
 * Products for in-app links and banners; api asks the shop platform for the product with a
 * handle, or for the products with the given ids ("a,b,c").
 */
public class ProductRepository {

    public static volatile ProductRepository instance;
    public final Api api = new Api();

    public static ProductRepository getInstance() {
        if (instance == null) {
            synchronized (ProductRepository.class) {
                if (instance == null) {
                    instance = new ProductRepository();
                }
            }
        }
        return instance;
    }

    public static class Api {
        public Single<ProductResponse> getProduct(String handle) {
            return AccountGateway.getInstance().getAccount(handle);
        }

        public Single<ProductPage> getProducts(String ids) {
            return AccountGateway.getInstance().getAccountByEmail(ids);
        }
    }
}
