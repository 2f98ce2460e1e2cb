/*
 * Serves as both the onNext and the onError handler for the bank adapter's event stream, with kind
 * choosing the role; BankListPresenter creates one of each.
 */
package app.payment.bank;

import app.databinding.ReviewBindingBase;
import app.adapter.ItemViewHolder;
import app.checkout4.PaymentEntry;

import java.util.Objects;
import io.reactivex.functions.Consumer;

public final class PaymentResultConsumer implements Consumer {

    public final int kind;
    public final BankListPresenter target;

    public PaymentResultConsumer(BankListPresenter target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // kind 0 binds a bank row to its item, any other kind reports a stream error
    @Override
    public final void accept(Object value) {
        switch(this.kind) {
            case 0:
                BankListPresenter presenter = this.target;
                ItemViewHolder holder = (ItemViewHolder)value;
                Objects.requireNonNull(presenter);
                // The row's PaymentEntry goes into summary, and the presenter, a
                // PaymentSelectListener, goes into item. executePendingBindings applies both at
                // once, so the row shows its bank before it is drawn.
                ReviewBindingBase binding = (ReviewBindingBase)holder.binding;
                binding.setSummary((PaymentEntry)holder.item);
                binding.setItem(presenter);
                binding.executePendingBindings();
                break;
            default:
                BankListPresenter owner = this.target;
                Throwable error = (Throwable)value;
                Objects.requireNonNull(owner);
                error.printStackTrace();
        }

    }
}
