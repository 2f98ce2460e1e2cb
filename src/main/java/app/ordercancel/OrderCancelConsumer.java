/*
 * Each instance is subscribed by OrderCancelViewModel to one stream, and its kind must match what
 * that stream emits, because accept casts without checking. A mismatched kind throws
 * ClassCastException. Any kind other than 0, 2 and 3 treats the object as a Throwable and passes
 * it to onError. items is read only by kind 3 and is null when the two-argument constructor is
 * used.
 */
package app.ordercancel;

import androidx.databinding.ViewDataBinding;

import com.drabeno.gomistore.Application;

import java.util.List;

import app.adapter.ItemViewHolder;
import app.collections.IntegerSlot;
import app.databinding.BaseOrderBinding;
import app.order.LineItem;
import app.order.Order;
import app.order.OrderList;
import app.product.model.Product;
import app.product.model.ProductPage;
import app.product.model.ProductVariant;
import cart.CartItem;
import io.reactivex.functions.Consumer;
import org.greenrobot.eventbus.EventBus;

/**
 * Kind 0 binds an order row, 1 handles an error, 2 a page of orders, 3 the products of a
 * "buy again" (first variant of each product found among the order's lines goes to the cart, qty 1).
 */
public final class OrderCancelConsumer implements Consumer<Object> {
    public final OrderCancelViewModel viewModel;
    public final int kind;
    public final List<LineItem> items;

    public OrderCancelConsumer(OrderCancelViewModel viewModel, int kind) {
        this(viewModel, kind, null);
    }

    public OrderCancelConsumer(OrderCancelViewModel viewModel, int kind, List<LineItem> items) {
        this.viewModel = viewModel;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public void accept(Object o) {
        switch (kind) {
            case 0: {
                ItemViewHolder holder = (ItemViewHolder) o;
                ViewDataBinding binding = holder.binding;
                // A binding of any other class is left untouched, and executePendingBindings is
                // not called on it.
                if (binding instanceof BaseOrderBinding) {
                    ((BaseOrderBinding) binding).setOrderSummary((Order) holder.item);
                    ((BaseOrderBinding) binding).setOrder(viewModel);
                    // Applies both variables at once, so a recycled row does not keep showing its
                    // previous order until the next frame.
                    binding.executePendingBindings();
                }
                return;
            }
            case 2:
                viewModel.onPage(((OrderList) o).getOrders());
                return;
            case 3: {
                // For each product and each order line, the first variant whose id equals the
                // line's variant id is added with the line's own quantity. The break leaves only
                // the variant loop, so one product can match several lines. A line whose variant
                // is in no fetched product adds nothing.
                for (Product product : ((ProductPage) o).getProducts()) {
                    for (LineItem item : items) {
                        for (ProductVariant candidate : product.getVariants()) {
                            if (item.getVariantId() == candidate.getId()) {
                                Application.getCart().add(new CartItem(product, candidate, item.getQuantity()));
                                break;
                            }
                        }
                    }
                }
                // Runs even when nothing was added: it hides the progress view, sends navigation
                // type 1 and posts IntegerSlot(0) so the cart badge listeners refresh.
                viewModel.busy.setValue(false);
                viewModel.navigation.sendEvent(new OrderCancelEvent<>(1));
                EventBus.getDefault().post(new IntegerSlot(0));
                return;
            }
            default:
                viewModel.onError((Throwable) o);
        }
    }
}
