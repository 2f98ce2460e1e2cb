package app.checkout4;

import p.SpanLookup;

/**
 * Span lookup for the payment list; every position gets the same span size.
 */
public class PaymentSpanLookup extends SpanLookup {

    public PaymentSpanLookup(PaymentViewModel viewmodel){
        super(1);
    }

    @Override
    public int getSpanSize(int position) {
        return 0;
    }
}
