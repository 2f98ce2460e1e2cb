package app.watched;

import androidx.databinding.ViewDataBinding;

import app.adapter.ItemViewHolder;
import app.callbacks.MultiActionCallback;
import app.databinding.WatchedProductBinding;
import app.product.model.Product;
import app.remote.AccountGateway;

import gd.g_2;
import gd.l_2;

import java.util.List;

/**
 * One callback class for the watched screen; mode picks which stage it handles.
 */
public final class WatchedConsumer implements kd.d_2 {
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
                // An empty list only shows the empty state; no request is sent.
                if (list.size() == 0) {
                    owner.showEmpty(true);
                } else {
                    // Joins product ids with commas; ids 5 and 9 give "5,9" once the trailing
                    // comma is removed.
                    StringBuilder sb = new StringBuilder();
                    for (Product product : (List<Product>) list) {
                        sb.append(product.getId());
                        sb.append(",");
                    }
                    // The list is non-empty here, so a trailing comma always exists to delete.
                    sb.deleteCharAt(sb.lastIndexOf(","));

                    id.a_2 disposables = owner.cart;
                    l_2 single = AccountGateway.getInstance().removeAccount(sb.toString()).g(xd.a_2.b);
                    g_2 scheduler = hd.a_2.a();
                    // The success handler receives the same list that was loaded.
                    MultiActionCallback onSuccess = new MultiActionCallback(owner, list);
                    // Mode 4 reaches the default branch, which reports the error like modes 1 and
                    // 3.
                    WatchedConsumer onError = new WatchedConsumer(owner, 4);
                    od.d_2 observer = new od.d_2<>(onSuccess, onError);
                    // Observe the result on the main thread
                    try {
                        single.a(new rd.e_2.a_2<>(observer, scheduler));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        b9.a_2.l(e);
                        NullPointerException npe = new NullPointerException("subscribeActual failed");
                        npe.initCause(e);
                        throw npe;
                    }
                    disposables.b(observer);
                }
                return;
            }
            // Modes 1, 3 and any other value all log the error and call showLoading2.
            case 1:
                WatchedViewModel.onLoadError(owner, (Throwable) o);
                return;
            case 2: {
                ItemViewHolder holder = (ItemViewHolder) o;
                ViewDataBinding binding = holder.binding;
                // Only WatchedProductBinding rows are bound; other row types are left as inflated.
                if (binding instanceof WatchedProductBinding) {
                    WatchedProductBinding itemBinding = (WatchedProductBinding) binding;
                    itemBinding.setProduct((Product) holder.item);
                    itemBinding.setListener(owner);
                    itemBinding.i();
                }
                return;
            }
            case 3:
                WatchedViewModel.onLoadError(owner, (Throwable) o);
                return;
            default:
                WatchedViewModel.onLoadError(owner, (Throwable) o);
                return;
        }
    }
}
