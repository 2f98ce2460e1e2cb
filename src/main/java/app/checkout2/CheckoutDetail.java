package app.checkout2;

/**
 * Address step handler, the variable type of the checkout address rows; CheckoutPresenter is the
 * one passed in.
 */
public interface CheckoutDetail {
}
