/*
 * Reports view type 0 for every position, matching the single bank-row layout.
 */
package app.payment.bank;

import app.list.ViewTypeResolver;

public class ZeroCountProvider extends ViewTypeResolver {
    public ZeroCountProvider(BankListPresenter presenter) {
        super(1);
    }

    @Override
    public int getViewType(int position) {
        return 0;
    }
}
