/*
 * Shows on a card the payment gateway of an order's first transaction. setVoucher marks bit 0x1
 * and a full invalidation bit 0x2. Either bit makes executeBindings re-read the order and set the
 * gateway text.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.order.Order;
import app.order.PaymentTransaction;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drabeno.gomistore.R;

import java.util.List;

import androidx.databinding.DataBindingComponent;

public class TransactionCardBinding extends VoucherBinding {

    /**
     * Bits: 0x1 order, 0x2 full invalidation.
     */
    public long dirtyFlags = -1;

    public final TextView gatewayText;

    public TransactionCardBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);

        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null);
        ((CardView) bindings[0]).setTag(null);
        gatewayText = (TextView) bindings[1];
        gatewayText.setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setVoucher(Order voucher) {
        this.voucher = voucher;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }

        Order voucher = this.voucher;
        List<PaymentTransaction> voucherTransactions = null;
        String transactionGateway = null;
        PaymentTransaction transactionsInt0 = null;

        // Each step may end in null. No order, a null or empty transaction list, or a null first
        // transaction all pass null as the text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (voucher != null) {
                voucherTransactions = voucher.getTransactions();
            }

            // Only the first transaction counts: for a list of two transactions, only the gateway
            // at index 0 is shown.
            if (voucherTransactions != null && !voucherTransactions.isEmpty()) {
                transactionsInt0 = voucherTransactions.get(0);
            }

            if (transactionsInt0 != null) {
                transactionGateway = transactionsInt0.getGateway();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // This adapter skips setting the text when the new value has the same contents as the
            // current one.
            TextViewBindingAdapter.setText(this.gatewayText, transactionGateway);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone satisfies the 0x3 masks, so the constructor's call fills the text once.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 34 is the order; any other id returns false.
        if (34 == variableId) {
            setVoucher((Order) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
