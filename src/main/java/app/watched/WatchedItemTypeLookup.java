package app.watched;

public class WatchedItemTypeLookup extends p.c_2 {
    public final WatchedViewModel owner;

    public WatchedItemTypeLookup(WatchedViewModel owner) {
        super(1);
        this.owner = owner;
    }

    /**
     * Position must lie within the items list, or get throws.
     */
    @Override
    public int b(int position) {
        return owner.adapter.adapter.items.get(position).getType();
    }
}
