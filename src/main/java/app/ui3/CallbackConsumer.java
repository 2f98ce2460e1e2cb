/*
 * Sends the presenter's stream results and errors through one Consumer class, with kind choosing
 * the branch. Kind 0 replaces the address list and animates the change, kind 2 binds a row, kinds
 * 4 and 6 reload, and the other kinds print the error. The casts depend on kind, so each instance
 * must be subscribed to a stream of the type its branch expects.
 */
package app.ui3;

import androidx.databinding.ViewDataBinding;

import app.adapter.AdapterHolder;
import app.adapter.ItemViewHolder;
import app.adapter.PagingAdapter;
import app.api.model.CustomerItem;
import app.databinding.MixedFormBinding;
import app.model.Address;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public final class CallbackConsumer implements Consumer {

    public final int kind;

    public final AccountAddressPresenter presenter;

    public CallbackConsumer(AccountAddressPresenter presenter, int kind) {
        this.kind = kind;
        switch (kind) {
            default:
                this.presenter = presenter;
        }
    }

    // Even kinds handle results, odd kinds handle errors of the presenter's subscriptions.
    @Override
    public final void accept(Object t) {
        switch (kind) {
            case 0: {
                AccountAddressPresenter p = presenter;
                CustomerItem ci = (CustomerItem) t;
                // Copied before the holder's items are replaced, so the old side of the diff still
                // holds the rows shown before this update.
                List<Address> oldAddresses = new ArrayList<>(p.addressAdapter.adapter.items);
                AdapterHolder<Address> holder = p.addressAdapter;
                holder.items = ci.getAddresses();
                // The new items are applied to the holder before the computed updates are
                // dispatched to its adapter.
                holder.applyItems();
                AddressListDiff diff = new AddressListDiff(oldAddresses, ci.getAddresses());
                PagingAdapter<Address> adapter = p.addressAdapter.adapter;
                diff.diffResult.dispatchUpdatesTo(adapter);
                p.setEmpty(ci.getAddresses().isEmpty());
                break;
            }
            case 1: {
                Throwable throwable = (Throwable) t;
                throwable.printStackTrace();
                break;
            }
            case 2: {
                AccountAddressPresenter p = presenter;
                ItemViewHolder h = (ItemViewHolder) t;
                ViewDataBinding binding = h.binding;
                if (binding instanceof MixedFormBinding) {
                    MixedFormBinding itemBinding = (MixedFormBinding) binding;
                    itemBinding.setMixedSelection((Address) h.item);
                    itemBinding.setPaymentState(p);
                    // Applies the new variables now rather than on the next frame, so a reused row
                    // does not briefly show a previous address.
                    itemBinding.executePendingBindings();
                }
                break;
            }
            case 3: {
                Throwable throwable = (Throwable) t;
                throwable.printStackTrace();
                break;
            }
            case 4: {
                AccountAddressPresenter p = presenter;
                p.loadAddresses();
                break;
            }
            case 5: {
                Throwable throwable = (Throwable) t;
                throwable.printStackTrace();
                break;
            }
            case 6: {
                AccountAddressPresenter p = presenter;
                p.loadAddresses();
                break;
            }
            // Any other kind is handled as an error, so t must be a Throwable here or the cast
            // fails.
            default: {
                Throwable throwable = (Throwable) t;
                throwable.printStackTrace();
            }
        }
    }
}
