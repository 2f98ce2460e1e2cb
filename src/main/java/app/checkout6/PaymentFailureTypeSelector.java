/*
 * Resolves every row of the payment-failure list to view type 0, the only type its presenter
 * registers.
 */
package app.checkout6;

import app.list.ViewTypeResolver;

public class PaymentFailureTypeSelector extends ViewTypeResolver {
    public PaymentFailureTypeSelector(PaymentFailurePresenter paymentFailurePresenter) {
        super(1);
    }

    @Override
    public int getViewType(int position) {
        return 0;
    }
}
