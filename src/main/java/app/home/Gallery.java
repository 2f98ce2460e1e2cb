package app.home;

/**
 * Home screen handler, the variable type of the home bindings; implemented by HomePresenter.
 */
public interface Gallery {
}
