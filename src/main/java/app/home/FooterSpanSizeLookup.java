package app.home;

import grid.SpanLookup;

public class FooterSpanSizeLookup extends SpanLookup {
    public FooterSpanSizeLookup(HomePresenter homePresenter) {
        super(1);
    }

    @Override // grid.SpanLookup
    public int getSpanSize(int i) {
        // This always returns 0, whatever the position, and the presenter is not kept.
        return 0;
    }
}
