package app.repository;

import cart.CartItem;
import cart.CartRepository;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

/**
 * A buy-later line was put into the cart: takes it out of the buy-later list; emits the line.
 */
public class CartAddSingle extends Single<CartItem> {
    public final CartRepository repository;
    public final CartItem item;

    public CartAddSingle(CartRepository repository, CartItem item) {
        this.repository = repository;
        this.item = item;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super CartItem> observer) {
        Single.fromCallable(() -> {
            repository.removeBuyLater(item);
            return item;
        }).subscribe(observer);
    }
}
