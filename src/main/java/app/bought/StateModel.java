package app.bought;

/**
 * Bought products list state of the bought bindings; implemented by BoughtFragment.
 */
public interface StateModel {
}
