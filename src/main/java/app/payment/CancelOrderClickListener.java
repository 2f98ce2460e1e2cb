/*
 * Sends the order-cancel request when the dialog's confirm button is pressed and hands the answer
 * to the payment-failure presenter's callbacks.
 */
package app.payment;

import android.content.DialogInterface;

import com.drabeno.gomistore.ui.main.checkout.vnpay.failure.PaymentFailureActivity;

import app.checkout6.PaymentFailureCallback;
import app.checkout6.PaymentFailurePresenter;
import app.remote.MediaGateway;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Confirm button of the cancel-order dialog after a failed payment: POST orders/{id}/cancel.json;
 * the failure presenter's callback kind 2 handles the answer (toast, screen closes).
 */
public final class CancelOrderClickListener implements DialogInterface.OnClickListener {
    public final PaymentFailureActivity activity;
    /**
     * Order id passed unchanged to the gateway call.
     */
    public final long orderId;

    public CancelOrderClickListener(PaymentFailureActivity activity, long orderId) {
        this.activity = activity;
        this.orderId = orderId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The request runs on the io scheduler and its answer arrives on the main thread, because
        // the callbacks update the screen. Success goes to callback kind 2 and errors to kind 1.
        // The subscription is stored in the presenter's cart.
        PaymentFailurePresenter presenter = activity.viewModel;
        presenter.cart.add(MediaGateway.getInstance().getMediaThumbnail(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PaymentFailureCallback(presenter, 2), new PaymentFailureCallback(presenter, 1)));
    }
}
