package app.shop.callback;

/**
 * Home section handler of the home bindings; implemented by HomePresenter.
 */
public interface Rating {
}
