package app.ui3;

/**
 * Address list handler of the address bindings; implemented by AccountAddressPresenter.
 */
public interface AddressPresenter {
}
