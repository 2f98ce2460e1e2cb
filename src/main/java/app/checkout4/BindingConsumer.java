/*
 * Consumes the adapter event stream that PaymentViewModel subscribes to, one instance per role.
 * Kind 0 receives each view holder and binds its payment row. Any other kind receives the stream's
 * error and prints it.
 */
package app.checkout4;

import androidx.databinding.ViewDataBinding;

import app.adapter.ItemViewHolder;
import app.databinding.PaymentBinding3;

import io.reactivex.functions.Consumer;

import java.util.Objects;

public final class BindingConsumer implements Consumer {
    public final PaymentViewModel owner;
    public final int kind;

    public BindingConsumer(PaymentViewModel owner, int i) {
        this.kind = i;
        switch (i) {
            default:
                this.owner = owner;
        }
    }

    @Override
    public final void accept(Object obj) {
        // Kind 0 is the onNext consumer and any other value is the onError consumer, so obj is
        // cast to the type that role delivers.
        switch (kind) {
            case 0: {
                PaymentViewModel owner = this.owner;
                ItemViewHolder holder = (ItemViewHolder) obj;

                Objects.requireNonNull(owner);
                ViewDataBinding viewDataBinding = holder.binding;
                // Holders whose binding is another class are left untouched.
                // executePendingBindings applies the view model and method right away rather than
                // on the next frame.
                if (viewDataBinding instanceof PaymentBinding3) {
                    PaymentBinding3 paymentBinding = (PaymentBinding3) viewDataBinding;
                    paymentBinding.setSecondItem(owner);
                    paymentBinding.setFirstItem((PaymentMethod) holder.item);
                    paymentBinding.executePendingBindings();
                }
                return;
            }
            default: {
                PaymentViewModel owner = this.owner;
                Throwable e = (Throwable) obj;
                Objects.requireNonNull(owner);
                e.printStackTrace();
                return;
            }

        }
    }
}
