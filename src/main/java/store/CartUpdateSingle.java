package store;

import cart.CartItem;
import cart.CartRepository;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

/**
 * A cart line was moved out of the cart to be bought later: saves it in the buy-later list (with
 * the time it was stamped with); emits the line.
 */
public class CartUpdateSingle extends Single<CartItem> {
    public final CartRepository repository;
    public final CartItem item;

    public CartUpdateSingle(CartRepository repository, CartItem item) {
        this.repository = repository;
        this.item = item;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super CartItem> observer) {
        Single.fromCallable(() -> {
            repository.addBuyLater(item);
            return item;
        }).subscribe(observer);
    }
}
