package app.coupon;

import app.favorite.FavoriteEvent;

/**
 * An event of a favourite product card (ProductCardBinding6), type 0 carrying the product. The
 * favourites screen reads it as a FavoriteEvent.
 */
public class CouponEvent<T> extends FavoriteEvent<T> {

    public CouponEvent(int type) {
        super(type);
    }
}
