/*
 * Pairs an old and a new list of cart lines and computes their DiffUtil result synchronously, on
 * the calling thread, as soon as it is built.
 */
package cart;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public class CartDiffState {
    public final List<CartItem> oldItems;
    public final List<CartItem> newItems;
    public DiffUtil.DiffResult diffResult;

    public CartDiffState(List<CartItem> oldItems, List<CartItem> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
        // Runs last because CartDiffCallback reads the two lists through this object.
        diffResult = DiffUtil.calculateDiff(new CartDiffCallback(this));
    }
}
