/*
 * Reports view type 0 for every position, matching the single item type registered with type 0.
 */
package app.ui3;

import app.list.ViewTypeResolver;

public class SingleSpanLookup extends ViewTypeResolver {

    public SingleSpanLookup(AccountAddressPresenter presenter) {
        super(1);
    }

    @Override
    public int getViewType(int pos) {
        return 0;
    }
}
