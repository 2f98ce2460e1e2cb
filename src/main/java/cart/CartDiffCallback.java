/*
 * Tells DiffUtil how two lists of cart lines held by a CartDiffState differ, so the product
 * adapter receives item-level moves, changes, insertions and removals.
 */
package cart;

import androidx.recyclerview.widget.DiffUtil;

public class CartDiffCallback extends DiffUtil.Callback {

    public final CartDiffState state;

    public CartDiffCallback(CartDiffState state) {
        this.state = state;
    }

    @Override
    public int getOldListSize() {
        // Both sizes are read from the shared state, so its lists must not change while the diff
        // runs.
        return state.oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return state.newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Two lines are the same item when their variant ids match; the product id is only
        // compared for contents.
        return state.oldItems.get(oldItemPosition).variant.getId() == state.newItems.get(newItemPosition).variant.getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // A variant counts as in stock when its inventory is untracked (null management) or its
        // quantity is above 0, the same rule InStockPredicate uses.
        boolean oldStock = false;
        boolean newStock = false;
        if (state.oldItems.get(oldItemPosition).variant.getInventory_management() == null ||
                state.oldItems.get(oldItemPosition).variant.getInventory_quantity() > 0) {
            oldStock = true;
        }

        if (state.newItems.get(newItemPosition).variant.getInventory_management() == null ||
                state.newItems.get(newItemPosition).variant.getInventory_quantity() > 0) {
            newStock = true;
        }

        // For example, the same variant going from quantity 2 to 3, or from quantity 1 to 0 in
        // stock, is reported as a change of that row rather than a removal and insertion.
        return state.oldItems.get(oldItemPosition).variant.getId() ==
                state.newItems.get(newItemPosition).variant.getId()
                && oldStock == newStock
                && state.oldItems.get(oldItemPosition).product.getId() ==
                state.newItems.get(newItemPosition).product.getId()
                && state.oldItems.get(oldItemPosition).quantity ==
                state.newItems.get(newItemPosition).quantity;
    }
}
