package app.collection;

import app.lookup.ViewTypeLookup;

public class CollectionAdapter extends ViewTypeLookup {

    public final CollectionFragment presenter;

    public CollectionAdapter(CollectionFragment presenter) {
        super(1);

        this.presenter = presenter;
    }

    @Override
    public int getItemType(int position) {
        // Uses the type set on each Product; CollectionFragment registers types 2, 3 and 4.
        return presenter.adapter.adapter.items.get(position).getType();
    }
}
