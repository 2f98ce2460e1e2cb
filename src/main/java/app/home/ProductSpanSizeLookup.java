/*
 * Resolves the view type of position i as the FilterState type of the i-th section, counted in the
 * key order of presenter.sections.
 */
package app.home;

import app.list.ViewTypeResolver;

public class ProductSpanSizeLookup extends ViewTypeResolver {

    public final HomePresenter presenter;

    public ProductSpanSizeLookup(HomePresenter homePresenter) {
        super(1);
        this.presenter = homePresenter;
    }

    @Override // grid.SpanLookup
    public int getViewType(int i) {
        HomePresenter homePresenter = this.presenter;
        // Builds a new key array on every call; an i at or past the number of sections throws
        // ArrayIndexOutOfBoundsException.
        Integer num = (Integer) homePresenter.sections.keySet().toArray()[i];
        ValueHolder valueHolder = homePresenter.sections.get(num.intValue());
        return valueHolder.source.getType();
    }
}
