/*
 * A stateless dialog button listener that dismisses the dialog whatever button index is clicked.
 */
package app.checkout6;

import android.content.DialogInterface;

import com.drabeno.gomistore.ui.main.checkout.vnpay.failure.PaymentFailureActivity;

public final class DismissListener implements DialogInterface.OnClickListener {
    /**
     * One shared instance serves every dialog, because the listener holds no state.
     */
    public static final DismissListener INSTANCE = new DismissListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int companion = PaymentFailureActivity.resultCanceled;
        dialogInterface.dismiss();
    }
}
