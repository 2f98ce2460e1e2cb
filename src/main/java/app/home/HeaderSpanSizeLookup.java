/*
 * Returns view type 0 for every position, without reading the position or the presenter.
 */
package app.home;

import app.list.ViewTypeResolver;

public class HeaderSpanSizeLookup extends ViewTypeResolver {
    public HeaderSpanSizeLookup(HomePresenter homePresenter) {
        super(1);
    }

    @Override // grid.SpanLookup
    public int getViewType(int i) {
        return 0;
    }
}
