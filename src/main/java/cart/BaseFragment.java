package cart;

/**
 * Cart screen callbacks implemented by CartViewModel.
 */
public interface BaseFragment extends CartHandler {
}
