/*
 * A Single that, on each subscription, removes the product from the repository's favourites and
 * then emits the same product.
 */
package app.cart;

import app.product.model.Product;
import cart.CartRepository;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

/**
 * Removes the product from the favourites; emits the product.
 */
public class CartRemoveSingle extends Single<Product> {
    public final CartRepository repository;
    public final Product product;

    public CartRemoveSingle(CartRepository repository, Product product) {
        this.repository = repository;
        this.product = product;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Product> observer) {
        // fromCallable sends any exception from removeFavorite to onError instead of emitting. The
        // work runs on the subscribing thread unless a scheduler is applied.
        Single.fromCallable(() -> {
            repository.removeFavorite(product);
            return product;
        }).subscribe(observer);
    }
}
