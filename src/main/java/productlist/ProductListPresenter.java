/*
 * Pages products into an adapter. loadMore appends a loading row, raises page and calls loadPage.
 * loadPage marks the adapter as loading and subscribes ProductsConsumer type 0 for results and
 * type 1 for errors. The results consumer and onError both clear the loading flag. Both then call
 * onItemsLoaded, which hides loading once enough loads have finished.
 */
package productlist;

import io.reactivex.Scheduler;
import io.reactivex.Single;


import app.adapter.AdapterHolder;
import app.product.model.Product;
import app.remote.AccountGateway;
import app.ui.BooleanArray;
import app.ui.ScreenViewModel;

import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ProductListPresenter<T extends BooleanArray> extends ScreenViewModel<T> {
    public AdapterHolder<Product> adapter;

    /**
     * Raised once for each end row appended; isAllLoaded compares the item count against it.
     */
    public int loadedCount;
    public boolean endReached;

    public int page;
    public long pageSize;

    /**
     * Counts finished loads, both successes and failures; when it reaches prefetchThreshold,
     * loading is hidden. With a threshold of 0, the first load already hides it.
     */
    public int itemsSinceCheck;
    public int prefetchThreshold;

    public void clearItems() {
        adapter.items.clear();
        adapter.refreshItems();
        adapter.notifyDataChanged();
    }

    public void loadPage(int page, long accountId) {
        // Set before the request; loadMore refuses to start while it is set, so only one page is
        // fetched at a time.
        adapter.adapter.loading = true;
        Single single = AccountGateway.getInstance()
                .service.getAccountById(page, accountId)
                .subscribeOn(Schedulers.io());
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        ProductsConsumer onSuccess = new ProductsConsumer(this, 0);
        ProductsConsumer onFailure = new ProductsConsumer(this, 1);
        // Other failures while subscribing are rethrown as NullPointerException with the cause
        // attached.
        // The observer is added to cart only after a successful subscribe.
        cart.add(single.observeOn(mainScheduler).subscribe(onSuccess, onFailure));
    }

    public void loadMore() {
        // No request while a load is running, after the last page, or when isAllLoaded holds.
        if (isAllLoaded() || adapter.adapter.loading || endReached) return;

        page++;
        long account = pageSize;

        List<Product> items = adapter.adapter.items;
        // Type 2 marks the loading row; the results consumer or onError removes it.
        Product product = new Product();
        product.setType(2);
        items.add(product);
        adapter.items = items;
        adapter.refreshItems();

        // The loading row sits at the last position, so only that position is refreshed.
        adapter.notifyItemChanged(items.size() - 1);
        loadPage(page, account);
    }

    public void onItemsLoaded() {
        itemsSinceCheck++;
        if (itemsSinceCheck >= prefetchThreshold) {
            hideLoading();
            // Reports success, with isAllLoaded as the argument.
            setSuccess(isAllLoaded());
        }
    }

    public boolean isAllLoaded() {
        return adapter.adapter.items.size() <= loadedCount;
    }

    public void onError(Throwable throwable) {
        throwable.printStackTrace();
        adapter.adapter.loading = false;
        List<Product> items = adapter.adapter.items;
        // Drops the loading row of a failed load-more, so the next one adds a fresh one.
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i).getType() == 2) {
                items.remove(i);
                adapter.refreshItems();
                break;
            }
        }
        // A failure counts as a finished load too, so the loading state can still be hidden.
        onItemsLoaded();
        setCompleted();
    }
}
