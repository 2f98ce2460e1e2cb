package contract;

/**
 * The product detail screen as seen by the add-to-cart dialog and its binding: the host that the
 * dialog's buttons act on (close the dialog, open the cart, finish). Implemented by
 * ProductDetailActivity.
 */
public interface ProductDetailContract {
}
