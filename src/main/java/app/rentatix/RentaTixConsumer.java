/*
 * Dispatches each value from an RxJava stream to a RentaTixViewModel method chosen by the kind
 * code given at construction, letting one class act as both success and error consumer. Kind 0
 * binds a view holder, kind 2 takes the loaded cart items and kind 4 takes an added item. Kinds 1,
 * 3 and 5 cast the value to a Throwable for the static handleError.
 */
package app.rentatix;

import app.adapter.ItemViewHolder;

import cart.CartItem;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class RentaTixConsumer implements Consumer {
    public final RentaTixViewModel viewModel;
    public final int kind;

    public RentaTixConsumer(RentaTixViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0:
                viewModel.onReplaceItems((ItemViewHolder) o);
                break;
            case 1:
                RentaTixViewModel.handleError(viewModel, (Throwable) o);
                break;
            case 2:
                viewModel.onItemsLoaded((List<CartItem>) o);
                break;
            case 3:
                RentaTixViewModel.handleError(viewModel, (Throwable) o);
                break;
            case 4:
                viewModel.onAccountAdded((CartItem) o);
                break;
            case 5:
                RentaTixViewModel.handleError(viewModel, (Throwable) o);
                break;
            // This branch also covers kind 6, which onItemsLoaded uses for its removal error.
            default:
                RentaTixViewModel.handleError(viewModel, (Throwable) o);
                break;
        }
    }
}
