/*
 * Gives every position the same view type, taken from the section's FilterState type: 3 or 4 map
 * to 1, 5 maps to 2, and any other type maps to 0.
 */
package app.home;

import app.shop.model.FilterState;

import app.list.ViewTypeResolver;

public class CollectionSpanSizeLookup extends ViewTypeResolver {

    public final FilterState filterState;

    public CollectionSpanSizeLookup(HomePresenter homePresenter, FilterState filterState) {
        super(1);
        this.filterState = filterState;
    }

    @Override // grid.SpanLookup
    public int getViewType(int i) {
        // The position argument is not read.
        int type = this.filterState.getType();
        if (type == 3 || type == 4) {
            return 1;
        }
        return type != 5 ? 0 : 2;
    }
}
