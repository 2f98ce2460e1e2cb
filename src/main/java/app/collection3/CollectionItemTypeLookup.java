package app.collection3;

public class CollectionItemTypeLookup extends p.c_2 {
    public final CollectionPresenter owner;

    public CollectionItemTypeLookup(CollectionPresenter owner) {
        super(1);
        this.owner = owner;
    }

    /**
     * Position must lie within the items list, or get throws.
     */
    @Override
    public int b(int position) {
        return owner.adapter.recyclerAdapter.items.get(position).getType();
    }
}
