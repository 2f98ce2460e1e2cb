package app.home;

import grid.SpanLookup;

public class HeaderSpanSizeLookup extends SpanLookup {
    public HeaderSpanSizeLookup(HomePresenter homePresenter) {
        super(1);
    }

    @Override // grid.SpanLookup
    public int getSpanSize(int i) {
        // Every position reports a span of 0, and the presenter is not kept.
        return 0;
    }
}
