/*
 * Rx consumer shared by the streams of OrderDetailViewModel; the kind passed at construction picks
 * the branch and the cast accept makes. Detail rows get their variable by binding class, and each
 * reads the view model's current order, except the product row, which gets the line item adapter.
 * Every kind not handled explicitly, including 1, only prints the throwable, while 4 switches the
 * screen to its error view. Kind 0 relies on showOrder having set order before the rows are bound.
 */
package app.orderdetail;

import androidx.databinding.ViewDataBinding;

import org.greenrobot.eventbus.EventBus;

import app.adapter.ItemViewHolder;
import app.collections.IntegerSlotBuffer;
import app.databinding.CouponViewModelBinding;
import app.databinding.FooterBaseBinding2;
import app.databinding.ItemViewModelBinding;
import app.databinding.OrderBaseBinding;
import app.databinding.OrderBaseBinding2;
import app.databinding.RatingBindingBase;
import app.databinding.VoucherBinding;
import app.order.LineItem;
import app.order.OrderResponse;
import app.util.CommonUtils;
import io.reactivex.functions.Consumer;

/**
 * Kind 0 binds a row of the order detail, 2 a line item, 3 shows the loaded order, 5 the
 * cancelled order (toast, order lists refreshed, order reloaded); 1 and 4 handle errors.
 */
public final class OrderDetailConsumer implements Consumer<Object> {
    public final OrderDetailViewModel viewModel;
    public final int kind;

    public OrderDetailConsumer(OrderDetailViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Object o) {
        switch (kind) {
            case 0: {
                ItemViewHolder holder = (ItemViewHolder) o;
                ViewDataBinding binding = holder.binding;
                // Each binding class receives one variable, and only the first matching class in
                // this chain is used. A binding matching none of them still has its pending
                // bindings run.
                if (binding instanceof OrderBaseBinding) {
                    ((OrderBaseBinding) binding).setOrderInfo(viewModel.order);
                } else if (binding instanceof RatingBindingBase) {
                    ((RatingBindingBase) binding).setItem(viewModel.order);
                } else if (binding instanceof VoucherBinding) {
                    ((VoucherBinding) binding).setVoucher(viewModel.order);
                } else if (binding instanceof ItemViewModelBinding) {
                    ((ItemViewModelBinding) binding).setItem(viewModel.lineItemAdapter);
                } else if (binding instanceof OrderBaseBinding2) {
                    ((OrderBaseBinding2) binding).setOrder(viewModel.order);
                } else if (binding instanceof FooterBaseBinding2) {
                    ((FooterBaseBinding2) binding).setFooterData(viewModel.order);
                }
                binding.executePendingBindings();
                return;
            }
            case 2: {
                ItemViewHolder holder = (ItemViewHolder) o;
                // Only CouponViewModelBinding rows are bound, and they are bound with the holder's
                // own line item rather than with data from the order.
                if (holder.binding instanceof CouponViewModelBinding) {
                    ((CouponViewModelBinding) holder.binding).setViewModel((LineItem) holder.item);
                    holder.binding.executePendingBindings();
                }
                return;
            }
            case 3:
                viewModel.showOrder(((OrderResponse) o).getOrder());
                return;
            case 5:
                // Shows a fixed message, then posts IntegerSlotBuffer(0) on the EventBus for the
                // order lists listening for it. Finally it fetches the order again through load,
                // which calls reset first.
                CommonUtils.showMessage("\u0110\u01a1n h\u00e0ng \u0111\u00e3 h\u1ee7y");
                EventBus.getDefault().post(new IntegerSlotBuffer(0));
                viewModel.load();
                return;
            case 4:
                // showError prints the stack trace and switches to the error view through
                // setCompleted.
                viewModel.showError((Throwable) o);
                return;
            default:
                ((Throwable) o).printStackTrace();
        }
    }
}
