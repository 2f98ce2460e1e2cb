package app.rentatix;

/**
 * Buy-later list handler of the buy-later bindings; implemented by RentaTixViewModel.
 */
public interface ProductItem {
}
