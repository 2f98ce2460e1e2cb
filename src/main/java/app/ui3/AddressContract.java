package app.ui3;

/**
 * Address list callbacks implemented by AccountAddressPresenter.
 */
public interface AddressContract extends AddressPresenter {
}
