package app.bought;

import app.lookup.ViewTypeLookup;

public class BoughtAdapter extends ViewTypeLookup {

    public final BoughtFragment presenter;

    public BoughtAdapter(BoughtFragment presenter) {
        super(1);

        this.presenter = presenter;
    }

    @Override
    public int getItemType(int position) {
        // Uses the type set on each Product; BoughtFragment registers types 3 and 4.
        return presenter.adapter.adapter.items.get(position).getType();
    }
}
