/*
 * Single that, on each subscription, stores the given products through repository.saveBought and
 * then emits the same list. An exception from the save reaches the observer's onError through
 * fromCallable.
 */
package app.repository;

import app.product.model.Product;
import cart.CartRepository;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

/**
 * Stores the products of completed orders in the bought-products store; emits the products.
 */
public class SaveProductsTask extends Single<List<Product>> {
    public final CartRepository repository;
    public final List<Product> products;

    public SaveProductsTask(CartRepository repository, List<Product> products) {
        this.repository = repository;
        this.products = products;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super List<Product>> observer) {
        // Nothing here switches threads, so the save runs on whatever scheduler the subscriber
        // chose.
        Single.fromCallable(() -> {
            repository.saveBought(products);
            return products;
        }).subscribe(observer);
    }
}
