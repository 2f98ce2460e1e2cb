package app.checkout4;

/**
 * Payment step callbacks implemented by PaymentViewModel.
 */
public interface BaseFragment extends payment.PaymentBase {
}
