package app.orderdetail;

import android.content.DialogInterface;

import com.drabeno.gomistore.ui.main.account.order.detail.OrderDetailActivity;

/** Confirm button of the cancel-order dialog of the order detail: cancels the order. */
public final class CancelOrderClickListener implements DialogInterface.OnClickListener {
    public final OrderDetailActivity activity;
    public final long orderId;

    public CancelOrderClickListener(OrderDetailActivity activity, long orderId) {
        this.activity = activity;
        this.orderId = orderId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.viewModel.cancelOrder(orderId);
    }
}
