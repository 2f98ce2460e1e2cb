/*
 * One RxJava Consumer class handles the payment-failure screen's stream results, with the type
 * field choosing the branch. Type 0 binds a line item into a list row, type 2 reacts to an order
 * response, and type 1 and every other value print the error. The presenter subscribes types 0 and
 * 1 to its adapter's row events. Each branch casts obj to the type it expects, so an instance must
 * only be subscribed to a stream that emits that type.
 */
package app.checkout6;

import java.util.Objects;

import app.adapter.ItemViewHolder;
import app.databinding.ItemImageBindingBase;
import app.order.LineItem;
import app.order.OrderResponse;
import app.ui.ScreenViewModel;
import app.util.CommonUtils;
import io.reactivex.functions.Consumer;

public final class PaymentFailureCallback implements Consumer {
    public final int type;
    public final PaymentFailurePresenter target;
    public PaymentFailureCallback(PaymentFailurePresenter paymentFailurePresenter, int i) {
        this.type = i;
        this.target = paymentFailurePresenter;
    }
    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                PaymentFailurePresenter paymentFailurePresenter = this.target;
                ItemViewHolder itemViewHolder = (ItemViewHolder) obj;
                Objects.requireNonNull(paymentFailurePresenter);
                ItemImageBindingBase b = (ItemImageBindingBase) itemViewHolder.binding;
                // The row's item is cast to LineItem, which holds because the presenter's adapter
                // is built only from the checkout's line items.
                b.setItem((LineItem) itemViewHolder.item);
                // executePendingBindings applies the new item immediately instead of on the next
                // frame, so a reused row does not briefly show its old item.
                b.executePendingBindings();
                return;
            case 1:
                PaymentFailurePresenter paymentFailurePresenter2 = this.target;
                Throwable th = (Throwable) obj;
                Objects.requireNonNull(paymentFailurePresenter2);
                th.printStackTrace();
                return;
            case 2:
                ScreenViewModel viewModel = this.target;
                OrderResponse orderResponse = (OrderResponse) obj;
                // Runs finishAction, then shows a fixed message, then sends event code 0 through
                // the screen's event stream.
                viewModel.finishAction();
                CommonUtils.showMessage("\u0110\u01a1n h\u00e0ng \u0111\u00e3 h\u1ee7y");
                viewModel.events.sendEvent(new PaymentFailureItem<>(0));
                return;
            default:
                PaymentFailurePresenter paymentFailurePresenter3 = this.target;
                Throwable th2 = (Throwable) obj;
                Objects.requireNonNull(paymentFailurePresenter3);
                th2.printStackTrace();
                return;
        }
    }
}
