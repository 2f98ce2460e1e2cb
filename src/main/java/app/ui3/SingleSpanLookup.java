package app.ui3;

import app.lookup.SpanLookup;

/**
 * Lookup built with a span count of 1.
 */
public class SingleSpanLookup extends SpanLookup {

    public SingleSpanLookup(AccountAddressPresenter presenter) {
        super(1);
    }

    @Override
    public int getSpanSize(int pos) {
        return 0;
    }
}
