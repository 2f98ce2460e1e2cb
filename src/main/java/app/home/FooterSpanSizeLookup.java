/*
 * Returns view type 0 for every position, without reading the position or the presenter.
 */
package app.home;

import app.list.ViewTypeResolver;

public class FooterSpanSizeLookup extends ViewTypeResolver {
    public FooterSpanSizeLookup(HomePresenter homePresenter) {
        super(1);
    }

    @Override // grid.SpanLookup
    public int getViewType(int i) {
        return 0;
    }
}
