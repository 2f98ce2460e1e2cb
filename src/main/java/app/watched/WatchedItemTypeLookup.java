/*
 * Returns a row's view type from the item at that position in the view model's adapter list.
 */
package app.watched;

public class WatchedItemTypeLookup extends app.list.ViewTypeResolver {
    public final WatchedViewModel owner;

    public WatchedItemTypeLookup(WatchedViewModel owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public int getViewType(int position) {
        return owner.adapter.adapter.items.get(position).getType();
    }
}
