package app.category;

/**
 * Category screen callbacks implemented by CategoryViewModel.
 */
public interface CategoryListener extends CallbackBase {
}
