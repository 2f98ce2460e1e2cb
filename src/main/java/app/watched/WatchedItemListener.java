package app.watched;

/**
 * Watched products callbacks implemented by WatchedViewModel.
 */
public interface WatchedItemListener extends VendorInfo {
}
