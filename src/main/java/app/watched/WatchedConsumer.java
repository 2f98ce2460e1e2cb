/*
 * Callback class for the watched screen, with mode picking the role. Mode 0 handles each list read
 * from the local watched database, mode 2 binds rows, and modes 1, 3 and any other value report
 * errors through WatchedViewModel.onLoadError. A non-empty list leads to a server call whose
 * result goes to MultiActionCallback, with this class in mode 4 as the error handler.
 */
package app.watched;

import androidx.databinding.ViewDataBinding;

import app.adapter.ItemViewHolder;
import app.callbacks.MultiActionCallback;
import app.databinding.ShippingBinding;
import app.product.model.Product;
import app.remote.AccountGateway;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public final class WatchedConsumer implements Consumer {
    // 0: watched list loaded, 2: bind an item view, others: errors
    public final int mode;
    public final WatchedViewModel owner;

    public WatchedConsumer(WatchedViewModel owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void accept(Object o) {
        switch (mode) {
            case 0: {
                List list = (List) o;
                // The empty case is handled first because on an empty builder lastIndexOf returns
                // -1, and deleteCharAt would then throw.
                if (list.size() == 0) {
                    owner.showEmpty(true);
                } else {
                    // The IDs are joined with commas and the trailing comma is dropped, so IDs 12
                    // and 34 give "12,34," and then "12,34".
                    StringBuilder sb = new StringBuilder();
                    for (Product product : (List<Product>) list) {
                        sb.append(product.getId());
                        sb.append(",");
                    }
                    sb.deleteCharAt(sb.lastIndexOf(","));

                    CompositeDisposable disposables = owner.cart;
                    // Each list emission starts a new request, which is kept in cart so it can be
                    // disposed.
                    Single single = AccountGateway.getInstance().removeAccount(sb.toString()).subscribeOn(Schedulers.io());
                    Scheduler scheduler = AndroidSchedulers.mainThread();
                    // MultiActionCallback receives the original list along with the server result.
                    MultiActionCallback onSuccess = new MultiActionCallback(owner, list);
                    WatchedConsumer onError = new WatchedConsumer(owner, 4);
                    // Observe the result on the main thread
                    disposables.add(single.observeOn(scheduler).subscribe(onSuccess, onError));
                }
                return;
            }
            case 1:
                WatchedViewModel.onLoadError(owner, (Throwable) o);
                return;
            case 2: {
                ItemViewHolder holder = (ItemViewHolder) o;
                ViewDataBinding binding = holder.binding;
                // Only ShippingBinding (product_watched_item) rows are bound; other row types are left as inflated.
                if (binding instanceof ShippingBinding) {
                    ShippingBinding itemBinding = (ShippingBinding) binding;
                    itemBinding.setShippingState((Product) holder.item);
                    itemBinding.setShippingMethod(owner);
                    itemBinding.executePendingBindings();
                }
                return;
            }
            // Modes 1, 3 and 4 share this error path, which prints the trace and calls
            // showLoading2.
            case 3:
                WatchedViewModel.onLoadError(owner, (Throwable) o);
                return;
            default:
                WatchedViewModel.onLoadError(owner, (Throwable) o);
                return;
        }
    }
}
