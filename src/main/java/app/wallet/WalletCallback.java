/*
 * Handles the wallet screen's RxJava callbacks, with caseIndex choosing the branch.
 * WalletViewModel uses 0 for the loaded history and 2 for bound rows. Its error subscribers use 1
 * and 3, which reach the default branch.
 */
package app.wallet;

import androidx.databinding.ViewDataBinding;

import app.adapter.AdapterHolder;
import app.adapter.ItemViewHolder;
import app.databinding.BaseItemBinding;
import items.ItemModel;
import app.ui.ScreenViewModel;

import java.util.List;
import java.util.Objects;

import io.reactivex.functions.Consumer;

// caseIndex picks the handler: 0 loaded history, 2 bound history row, anything else reports an error.
public final class WalletCallback implements Consumer {
  public final int caseIndex;
  public final WalletViewModel owner;

  @Override
  public final void accept(Object value) {
    switch(caseIndex) {
      case 0: {
        WalletViewModel owner = this.owner;
        List list = (List) value;
        owner.scheduleDelayedUpdate();
        // An empty result turns on the empty state and leaves the adapter items as they were; a
        // non-empty one replaces the items and refreshes the list.
        if (list.isEmpty()) {
          owner.setEmptyState(true);
        } else {
          AdapterHolder holder = owner.historyAdapter;
          holder.items = list;
          holder.refreshItems();
          owner.historyAdapter.notifyDataChanged();
        }
        return;
      }
      case 2: {
        WalletViewModel owner = this.owner;
        ItemViewHolder holder = (ItemViewHolder) value;
        Objects.requireNonNull(owner);
        ViewDataBinding binding = holder.binding;
        // Rows with any other binding class are left unbound.
        if (binding instanceof BaseItemBinding) {
          BaseItemBinding itemBinding = (BaseItemBinding) binding;
          itemBinding.setItem((ItemModel) holder.item);
          itemBinding.executePendingBindings();
        }
        return;
      }
      default: {
        ScreenViewModel owner = this.owner;
        Throwable error = (Throwable) value;
        Objects.requireNonNull(owner);
        // Errors are only logged, then scheduleDelayedUpdate is called just as on success.
        error.printStackTrace();
        owner.scheduleDelayedUpdate();
        return;
      }
    }
  }

  public WalletCallback(WalletViewModel owner, int caseIndex) {
    this.caseIndex = caseIndex;
    this.owner = owner;
  }
}
