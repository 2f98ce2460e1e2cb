/*
 * Presents one collection's product list: it keeps the collection id in pageSize, shows a title,
 * and feeds an adapter with loading, product and end row layouts. The constructor starts the title
 * lookup and the first page load, and each title change is mirrored into titleData. Refresh
 * restarts from page 1 through reload, load-more uses the inherited loadMore, and completion and
 * product selection are sent as CollectionItem events with codes 0 and 1.
 */
package app.collection;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.drabeno.gomistore.Application;
import com.drabeno.gomistore.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import app.adapter.AdapterHolder;
import app.adapter.LoadMoreListener;
import app.adapter.ViewTypeItem;
import app.callbacks.PayloadConverter;
import app.product.model.Product;
import app.remote.UserGateway;
import app.shop.callback.ActionListener;
import app.shop.callback.CompletionListener;
import app.shop.callback.ItemSelectListener;
import app.ui.BooleanArray;
import app.ui.SingleLiveEvent;

import productlist.ProductListPresenter;

public class CollectionFragment extends ProductListPresenter<CollectionItem> implements LoadMoreListener, ActionListener, CompletionListener, ItemSelectListener {

    public ObservableField<String> title;
    /** The title as LiveData for the collection binding; follows every change of title. */
    public final MutableLiveData<String> titleData;
    /** The product list adapter under the name the collection binding reads. */
    public AdapterHolder<Product> pages;

    public CollectionFragment(long id) {
        super();
        this.pageSize = id;
        // The search hint string is shown until the lookup sets the collection title.
        title = new ObservableField<>(Application.getInstance().getString(R.string.search_hint));
        titleData = new MutableLiveData<>(title.get());
        title.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // postValue lets the mirror run from any thread; LiveData delivers the value on
                // the main thread.
                titleData.postValue(title.get());
            }
        });

        List<ViewTypeItem> viewTypeItems = new ArrayList<>();
        viewTypeItems.add(new ViewTypeItem(R.layout.loading_more_item, 2));
        viewTypeItems.add(new ViewTypeItem(R.layout.collection_product_item, 3));
        viewTypeItems.add(new ViewTypeItem(R.layout.layout_end_load_more, 4));

        adapter = new AdapterHolder<>(new ArrayList<>(), viewTypeItems, new CollectionAdapter(this));
        // pages and adapter point to the same holder; assigning a new holder to adapter later does
        // not change pages.
        pages = adapter;
        cart.add(adapter.adapter.eventSubject.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CollectionConsumer(this, 2), new CollectionConsumer(this, 3)));
        // If this lookup fails, CollectionConsumer kind 1 retries the title with a second lookup.
        cart.add(UserGateway.getInstance().api.getProfile(id).map(PayloadConverter.CONVERTER_11)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CollectionConsumer(this, 0), new CollectionConsumer(this, 1)));

        reload();
    }

    @Override
    public void onComplete() {
        CollectionItem item = new CollectionItem<>(0);
        events.sendEvent(item);
    }

    @Override
    public void onItemSelected(Product product) {
        BooleanArray item = new CollectionItem<>(1);
        // The selected product travels as the event's data.
        item.data = product;
        ((SingleLiveEvent) events).sendEvent(item);
    }

    @Override
    public void onRefresh() {
        reload();
    }

    @Override
    public void onLoadMore() {
        loadMore();
    }

    /**
     * Clears the paging counters, the base state and the list items, then asks for page 1 of the
     * collection whose id is held in pageSize.
     */
    public void reload() {
        prefetchThreshold = 1;
        itemsSinceCheck = 0;
        loadedCount = 0;
        endReached = false;
        page = 1;
        reset();
        clearItems();
        loadPage(page, pageSize);
    }
}
