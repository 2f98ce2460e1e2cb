package app.productdetail;

/**
 * Product detail handler of the product detail bindings; implemented by ProductDetailViewModel.
 */
public interface SearchResults {
}
