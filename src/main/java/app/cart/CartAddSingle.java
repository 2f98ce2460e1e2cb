package app.cart;

import app.product.model.Product;
import cart.CartRepository;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

/**
 * Adds the product to the favourites (the heart of the product detail header); emits the product.
 */
public class CartAddSingle extends Single<Product> {
    public final CartRepository repository;
    public final Product product;

    public CartAddSingle(CartRepository repository, Product product) {
        this.repository = repository;
        this.product = product;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Product> observer) {
        Single.fromCallable(() -> {
            repository.addFavorite(product);
            return product;
        }).subscribe(observer);
    }
}
