/*
 * An RxJava Consumer bound to one home section through its FilterState and an action code, both
 * fixed at construction. On success, actions store loaded products or collection items in the
 * presenter and apply them to the section. On failure they either call onLoadError or fall back to
 * the categories cached in application preferences. After a product load, a CallbackTask is also
 * posted on the main looper to run 250 ms later.
 */
package app.home;

import android.os.Handler;
import android.os.Looper;

import com.drabeno.gomistore.Application;

import app.product.model.Product;
import app.product.model.ProductPage;
import app.shop.model.CollectionItem;
import app.shop.model.FilterState;
import api.model.ApiResponse;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public final class CollectionCallback implements Consumer {
    /**
     * Identifies the section: its position keys presenter.sections, and its collection id seeds
     * the fallback entry in action 3.
     */
    public final FilterState filterState;
    public final int action;
    public final HomePresenter presenter;

    public CollectionCallback(HomePresenter homePresenter, FilterState filterState, int i) {
        this.action = i;
        this.presenter = homePresenter;
        this.filterState = filterState;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        switch (this.action) {
            case 0:
                HomePresenter homePresenter = this.presenter;
                FilterState filterState = this.filterState;
                ProductPage productPage = (ProductPage) obj;
                List<Product> products = productPage.getProducts();
                // The section's value is replaced before applyProducts runs, so anything that
                // reads sections during that call sees the new list.
                homePresenter.sections.get(filterState.getPosition()).value = products;
                // The task is queued on the main looper to run 250 ms later, while applyProducts
                // and onItemLoaded below run now on the calling thread.
                new Handler(Looper.getMainLooper()).postDelayed(new CallbackTask(homePresenter, filterState, products), 250L);
                homePresenter.applyProducts(filterState, products);
                homePresenter.onItemLoaded();
                return;
            case 1:
                this.presenter.onLoadError(this.filterState, (Throwable) obj);
                return;
            case 2:
                HomePresenter homePresenter2 = this.presenter;
                FilterState filterState2 = this.filterState;
                ApiResponse apiResponse = (ApiResponse) obj;
                homePresenter2.applyCollectionItems(filterState2, (List) apiResponse.getData());
                return;
            case 3:
                HomePresenter homePresenter3 = this.presenter;
                FilterState filterState3 = this.filterState;
                // On failure the error itself is dropped: onItemLoaded is called first, then a
                // one-entry list with the section's collection id and a fixed label is applied, so
                // the section still shows a single entry.
                homePresenter3.onItemLoaded();
                ArrayList arrayList = new ArrayList();
                arrayList.add(new CollectionItem(filterState3.getCollectionId(), "Tất cả"));
                homePresenter3.applyCollectionItems(filterState3, arrayList);
                return;
            case 4:
                HomePresenter homePresenter4 = this.presenter;
                FilterState filterState4 = this.filterState;
                ApiResponse apiResponse2 = (ApiResponse) obj;
                homePresenter4.applyCategories(filterState4, (List) apiResponse2.getData());
                return;
            case 5:
                HomePresenter homePresenter5 = this.presenter;
                FilterState filterState5 = this.filterState;
                Throwable error = (Throwable) obj;
                List<CollectionItem> categories = Application.getPreferences().getCachedCategories();
                // An empty cache means there is nothing to show, so the failure is reported;
                // otherwise the cached categories stand in for the network result.
                if (categories.isEmpty()) {
                    homePresenter5.onLoadError(filterState5, error);
                    return;
                } else {
                    homePresenter5.applyCategories(filterState5, categories);
                    return;
                }
            case 6:
                HomePresenter homePresenter6 = this.presenter;
                FilterState filterState6 = this.filterState;
                ProductPage productPage2 = (ProductPage) obj;
                List<Product> products2 = productPage2.getProducts();
                ((OrderBundle) homePresenter6.sections.get(filterState6.getPosition()).value).orderLines = products2;
                new Handler(Looper.getMainLooper()).postDelayed(new CallbackTask(homePresenter6, filterState6, products2), 250L);
                homePresenter6.applyProducts(filterState6, products2);
                homePresenter6.onItemLoaded();
                return;
            case 7:
                this.presenter.onLoadError(this.filterState, (Throwable) obj);
                return;
            case 8:
                HomePresenter homePresenter7 = this.presenter;
                FilterState filterState7 = this.filterState;
                ApiResponse apiResponse3 = (ApiResponse) obj;
                List<CollectionItem> list = (List) apiResponse3.getData();
                homePresenter7.applyBanners(filterState7, list);
                return;
            // Covers action 9 and any other code, with obj handled as a Throwable.
            default:
                HomePresenter homePresenter8 = this.presenter;
                FilterState filterState8 = this.filterState;
                Throwable error2 = (Throwable) obj;
                List<CollectionItem> categories2 = Application.getPreferences().getCachedCategories();
                if (categories2.isEmpty()) {
                    homePresenter8.onLoadError(filterState8, error2);
                    return;
                } else {
                    // The banner fallback uses at most the first five cached categories: with 8
                    // cached, subList(0, 5) is applied; with 3 cached, subList(0, 3). Math.min
                    // keeps the end index within the list size.
                    homePresenter8.applyBanners(filterState8, categories2.subList(0, Math.min(5, categories2.size())));
                    return;
                }
        }
    }
}
