package app.watched;

/**
 * Watched products handler of the watched bindings; implemented by WatchedViewModel.
 */
public interface VendorInfo {
}
