/*
 * Handles events from the checkout adapters and from checkout network calls, with the kind number
 * fixed at construction choosing the behaviour. Kind 0 binds one confirm section: the holder's
 * item is the section's view type, and that selects the binding class and the CheckoutState fields
 * it shows. Kind 2 binds one CartItem row. Every other kind treats its input as a Throwable and
 * passes it to CheckoutPresenter.handleError.
 */
package app.checkout3;

import androidx.databinding.ViewDataBinding;

import app.adapter.ItemViewHolder;
import app.databinding.BaseSortBinding;
import app.databinding.CouponBinding3;
import app.databinding.DetailBinding2;
import app.databinding.OrderListBinding;
import app.databinding.SelectionBinding;
import app.databinding.WishlistBinding;

import cart.CartItem;
import io.reactivex.functions.Consumer;

public final class CheckoutBinder implements Consumer {

    /**
     * Selects the branch in accept. CheckoutPresenter creates kinds 0 to 4, and
     * CheckoutSubmitConsumer creates kinds 5 and 6.
     */
    public final int kind;
    public final CheckoutPresenter presenter;

    public CheckoutBinder(CheckoutPresenter presenter, int kind) {
        this.kind = kind;
        switch (kind) {
            default:
                this.presenter = presenter;
        }
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0:
                {
                    ItemViewHolder holder = (ItemViewHolder) o;
                    // The section adapter is built over sectionTypes, so the item is the view type
                    // itself; for example, position 3 holds 3 and reaches the CouponBinding3
                    // branch.
                    int viewType = (Integer) holder.item;
                    ViewDataBinding binding;
                    if (viewType == 0) {
                        WishlistBinding cartListBinding = (WishlistBinding) holder.binding;
                        binding = cartListBinding;
                        // The cart section gets the nested cart item adapter as its handler and
                        // the presenter as its state, so the line item rows render inside this
                        // section.
                        cartListBinding.setWishlistHandler(presenter.cartItemAdapter);
                        cartListBinding.setWishlist(presenter);
                    } else if (viewType == 1) {
                        SelectionBinding selectionBinding = (SelectionBinding) holder.binding;
                        binding = selectionBinding;
                        selectionBinding.setSelection(presenter.checkout.shippingAddress);
                        selectionBinding.setSelectionState(presenter);
                    } else if (viewType == 2) {
                        DetailBinding2 shipBinding = (DetailBinding2) holder.binding;
                        binding = shipBinding;
                        shipBinding.setItem(presenter.checkout.payment);
                        shipBinding.setViewModel(presenter);
                    } else if (viewType == 3) {
                        CouponBinding3 wishlistBinding = (CouponBinding3) holder.binding;
                        binding = wishlistBinding;
                        wishlistBinding.setDiscount(presenter.checkout.quote);
                        wishlistBinding.setViewModel(presenter);
                    } else if (viewType == 4) {
                        OrderListBinding orderListBinding = (OrderListBinding) holder.binding;
                        binding = orderListBinding;
                        orderListBinding.setItems(presenter.checkout.lineItems);
                        orderListBinding.setSummary(presenter.checkout.payment);
                        orderListBinding.setStore(presenter.checkout.discount);
                        orderListBinding.setFlag(presenter.checkout.submitted);
                        orderListBinding.setCount(presenter.checkout.shippingFee);
                    } else {
                        // View type 5, the blank section, and any unknown type bind nothing and
                        // skip executePendingBindings.
                        return;
                    }
                    // Runs the pending bindings at once instead of waiting for the next frame, so
                    // the row is drawn with the values just set.
                    binding.executePendingBindings();
                    return;
                }
            case 1:
                // Error path of the section adapter subscription; an RxJava error ends that
                // subscription, so no further sections are bound through it.
                CheckoutPresenter.handleError(this.presenter, (Throwable) o);
                return;
            case 2:
                {
                    ItemViewHolder holder = (ItemViewHolder) o;
                    ViewDataBinding binding = holder.binding;
                    // Rows whose binding is another class are left unbound.
                    if (binding instanceof BaseSortBinding) {
                        BaseSortBinding cartItemBinding = (BaseSortBinding) binding;
                        cartItemBinding.setSort((CartItem) holder.item);
                        cartItemBinding.executePendingBindings();
                    }
                    return;
                }
            case 3:
                CheckoutPresenter.handleError(this.presenter, (Throwable) o);
                return;
            case 4:
                CheckoutPresenter.handleError(this.presenter, (Throwable) o);
                return;
            case 5:
                CheckoutPresenter.handleError(this.presenter, (Throwable) o);
                return;
            // Kind 6, the payment request error from CheckoutSubmitConsumer, lands here and is
            // handled like the other error kinds.
            default:
                CheckoutPresenter.handleError(this.presenter, (Throwable) o);
                return;
        }
    }
}
