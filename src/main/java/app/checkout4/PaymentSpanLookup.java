/*
 * Reports view type 0 for every position, matching the single checkout_payment_item layout that
 * PaymentViewModel registers under type 0.
 */
package app.checkout4;

import app.list.ViewTypeResolver;

public class PaymentSpanLookup extends ViewTypeResolver {

    public PaymentSpanLookup(PaymentViewModel viewmodel){
        super(1);
    }

    @Override
    public int getViewType(int position) {
        return 0;
    }
}
