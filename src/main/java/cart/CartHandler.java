package cart;

/**
 * Cart screen handler, the variable type of the cart bindings; implemented by CartViewModel.
 */
public interface CartHandler {
}
