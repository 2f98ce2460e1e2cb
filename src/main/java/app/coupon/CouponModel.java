package app.coupon;

/**
 * Favourites row handler, the model variable of the favourite product rows; implemented by
 * favorite.CouponViewModel.
 */
public interface CouponModel {
}
