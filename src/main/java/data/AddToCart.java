package data;

import app.product.model.Product;
import cart.CartRepository;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

/**
 * Records the product opened in the detail screen in the recently-viewed store; emits the product.
 */
public class AddToCart extends Single<Product> {
    public final CartRepository repository;
    public final Product product;

    public AddToCart(CartRepository repository, Product product) {
        this.repository = repository;
        this.product = product;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Product> observer) {
        Single.fromCallable(() -> {
            repository.addWatched(product);
            return product;
        }).subscribe(observer);
    }
}
