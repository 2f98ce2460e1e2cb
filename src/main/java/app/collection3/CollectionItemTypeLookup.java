/*
 * Gives a row's view type by asking the item at that position in the presenter's adapter list.
 */
package app.collection3;

public class CollectionItemTypeLookup extends app.list.ViewTypeResolver {
    public final CollectionPresenter owner;

    public CollectionItemTypeLookup(CollectionPresenter owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public int getViewType(int position) {
        return owner.adapter.adapter.items.get(position).getType();
    }
}
