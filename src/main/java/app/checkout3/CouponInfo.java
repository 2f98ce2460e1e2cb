package app.checkout3;

/**
 * Confirm step handler, the variable type of the confirm bindings; CheckoutPresenter is the one passed in.
 */
public interface CouponInfo {
}
