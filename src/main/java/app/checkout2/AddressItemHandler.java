package app.checkout2;

/**
 * Address step callbacks implemented by CheckoutPresenter.
 */
public interface AddressItemHandler extends CheckoutDetail {
}
