package payment;

/**
 * Payment step handler of the payment choice binding; implemented by PaymentViewModel.
 */
public interface PaymentBase {
}
