/*
 * Gives each row of the bought list a view type, read from the product at that position in the
 * fragment's adapter list.
 */
package app.bought;

import app.list.ViewTypeResolver;

public class BoughtAdapter extends ViewTypeResolver {

    public final BoughtFragment presenter;

    public BoughtAdapter(BoughtFragment presenter) {
        super(1);

        this.presenter = presenter;
    }

    @Override
    public int getViewType(int position) {
        return presenter.adapter.adapter.items.get(position).getType();
    }
}
