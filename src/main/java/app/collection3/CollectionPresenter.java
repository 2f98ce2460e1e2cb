/*
 * Drives a paged product list for one collection and routes user actions. The constructor
 * registers five row layouts, binds rows through CollectionConsumer fed by the adapter's event
 * stream, and calls reload. reload clears the list, inserts a header and requests page 1;
 * onLoadMore continues that cycle and onRefresh restarts it. Listener callbacks turn item
 * selections and index changes into screen events or EventBus posts.
 */
package app.collection3;

import com.drabeno.gomistore.R;

import app.adapter.AdapterHolder;
import app.adapter.LoadMoreListener;
import app.adapter.ViewTypeItem;
import app.category.ItemFactory;
import app.collections.SlotBase;
import app.databinding.BusEvents;
import app.product.model.Product;
import app.shop.callback.ActionListener;
import app.shop.callback.CompletionListener;
import app.shop.callback.IndexChangeListener;
import app.shop.callback.ItemSelectListener;
import app.shop.model.CollectionItem;
import app.ui.BooleanArray;

import java.util.ArrayList;

import productlist.ProductListPresenter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;

public class CollectionPresenter extends ProductListPresenter<CollectionEvent>
        implements IndexChangeListener, LoadMoreListener,ActionListener, CompletionListener, ItemSelectListener{
    public CollectionItem info;
    public CollectionItem sortInfo;
    public CollectionItem collection;

    public CollectionPresenter(CollectionItem info, CollectionItem sortInfo, CollectionItem collection) {
        this.info = info;
        this.sortInfo = sortInfo;
        this.collection = collection;
        this.pageSize=collection.getCollectionId();

        // The second number of each ViewTypeItem links a layout to the type value that items
        // report through getType, which CollectionItemTypeLookup returns.
        ArrayList<ViewTypeItem> viewTypes = new ArrayList<>();
        viewTypes.add(new ViewTypeItem(R.layout.collection_direction_layout, 0));
        viewTypes.add(new ViewTypeItem(R.layout.collection_tag_list, 1));
        viewTypes.add(new ViewTypeItem(R.layout.loading_more_item, 2));

        viewTypes.add(new ViewTypeItem(R.layout.collection_product_item, 3));

        viewTypes.add(new ViewTypeItem(R.layout.layout_end_load_more, 4));

		adapter = new AdapterHolder<>(new ArrayList(), viewTypes, new CollectionItemTypeLookup(this));

        // Adapter events are observed on the main thread, where binding happens; keeping the
        // subscription in cart lets it be disposed with the others.
        cart.add(
                adapter.adapter.eventSubject
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CollectionConsumer(this, 0),
                        new CollectionConsumer(this, 1))
        );

		reload();
    }

    @Override
    public void onComplete() {
        events.sendEvent(new CollectionEvent(1));
    }

    @Override
    public void onItemSelected(Product product) {
        CollectionEvent<Product> event = new CollectionEvent<>(2);
        event.data = product;
        events.sendEvent(event);
    }

    @Override
    public void onIndexChange(int which) {

        // Indexes 0 and 1 post bus codes 1 and 2, index 2 posts info on the EventBus, and index 3
        // sends screen event 0; any other index does nothing.
        switch (which){
            case 1:
                BusEvents.post(2, EventBus.getDefault());
                break;
            case 0: {
                BusEvents.post(1, EventBus.getDefault());
                break;
            }
            case 3: {
                CollectionEvent<CollectionItem> event = new CollectionEvent<>(0);
                events.sendEvent(event);
                break;
            }
            case 2: {
                BooleanArray<CollectionItem> event = new SlotBase<>(3);
                event.data=info;
                EventBus.getDefault().post(event);
                break;
            }
        }
    }

	public void reload() {
		// Paging counters restart so that a refresh behaves like a first load; loadedCount ends at
		// 1, counting the header added below.
		prefetchThreshold = 1;
        itemsSinceCheck = 0;
        loadedCount=0;
        endReached = false;
        page = 1;
        
		reset();
        clearItems();
		loadedCount++;

        Product header = ItemFactory.create(0);
        // The header goes in at index 0 before the first page is requested, so product rows follow
        // it.
        adapter.adapter.items.add(0, header);
        loadPage(page,pageSize);
    }

    @Override
    public void onLoadMore() {
        loadMore();
    }

    @Override
    public void onRefresh() {
		reload();
    }
}
