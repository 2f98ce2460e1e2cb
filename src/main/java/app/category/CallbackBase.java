package app.category;

/**
 * Category screen handler, the variable type of the category bindings; implemented by CategoryViewModel.
 */
public interface CallbackBase {
}
