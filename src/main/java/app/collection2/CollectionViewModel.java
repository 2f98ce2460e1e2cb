/*
 * Drives the collection screen. It fetches a collection's tag items by id, fills a tag adapter and
 * a main list adapter, then asks the inherited loadPage for the first page. The constructor builds
 * both adapters, subscribes to their view-holder event streams so each bound row gets its data,
 * and starts the first load. Selection, completion and index callbacks become CollectionEvent
 * values set on the inherited events holder, or EventBus posts. Refresh reruns loadCollection,
 * which resets paging state and clears items before fetching again.
 */
package app.collection2;

import androidx.databinding.ViewDataBinding;

import com.drabeno.gomistore.R;

import app.adapter.AdapterHolder;
import app.adapter.ItemViewHolder;
import app.adapter.LoadMoreListener;
import app.adapter.ViewTypeItem;
import app.callbacks.ItemMapper;
import app.databinding.AddressBaseBinding;
import app.databinding.AddressBindingBase;
import app.databinding.BusEvents;
import app.databinding.ProductDetailBinding4;
import app.databinding.RelativeHeaderBinding;
import app.remote.CatalogGateway;
import app.shop.callback.ActionListener;
import app.shop.callback.CollectionSelectListener;
import app.shop.callback.CompletionListener;
import app.shop.callback.IndexChangeListener;
import app.shop.callback.ItemSelectListener;

import app.shop.model.CollectionItem;

import java.util.ArrayList;
import java.util.List;

import app.product.model.Product;

import productlist.ProductListPresenter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;

public class CollectionViewModel extends ProductListPresenter<CollectionEvent>
	implements CollectionSelectListener,
			IndexChangeListener,
			LoadMoreListener,
			ActionListener,
			CompletionListener,
			ItemSelectListener {
	
	/**
	 * The collection whose id drives the fetch and whose title fills the direction row.
	 */
	public CollectionItem collection;
	public AdapterHolder<CollectionItem> tagAdapter;
	
	public CollectionViewModel(CollectionItem collection) {
		super();
		this.collection = collection;
		// The collection id is stored in pageSize, which handleCollection later passes to loadPage
		// as its second argument.
		this.pageSize = collection.getCollectionId();
		List<ViewTypeItem> tagItems = new ArrayList<>();
		tagItems.add(new ViewTypeItem(R.layout.collection_tag_item, 0));
		// The tag adapter registers one layout at type 0, and SingleItemType reports 0 for every
		// position, so every tag row uses collection_tag_item.
		tagAdapter = new AdapterHolder<>(new ArrayList<>(), tagItems, new SingleItemType(this));
		// Tag holders reach onReplaceTags through kind 2, and errors reach handleError through
		// kind 3. The subscription is held in cart with the screen's other subscriptions.
		cart.add(tagAdapter.adapter.eventSubject.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(new CollectionConsumer(this, 2),
				new CollectionConsumer(this, 3))
		);
		// Type codes map to layouts: 0 direction, 1 tag list, 2 loading more, 3 product, 4 end of
		// load more. CollectionItemTypes picks one from each item's stored type.
		List<ViewTypeItem> types = new ArrayList<>();
		types.add(new ViewTypeItem(R.layout.collection_direction_layout, 0));
		types.add(new ViewTypeItem(R.layout.collection_tag_list, 1));
		types.add(new ViewTypeItem(R.layout.loading_more_item, 2));
		types.add(new ViewTypeItem(R.layout.collection_product_item, 3));
		types.add(new ViewTypeItem(R.layout.layout_end_load_more, 4));
		adapter = new AdapterHolder<>(new ArrayList<>(), types, new CollectionItemTypes(this));
		// Bound main-list holders reach onSetBinding through kind 4. Errors use kind 5, which
		// CollectionConsumer sends to handleError through its default branch.
		cart.add(adapter
			.adapter.eventSubject.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(new CollectionConsumer(this, 4),
					new CollectionConsumer(this, 5)));
		// The fetch starts only after both adapters exist, because handleCollection writes into
		// both of them.
		loadCollection();
	}

	@Override
	public void onCollectionSelected(CollectionItem item) {
		// Event type 0 carries the selected collection as its data.
		CollectionEvent event = new CollectionEvent<>(0);
		event.data = item;
		events.setValue(event);
	}

	@Override
	public void onComplete() {
		// Type 1 carries no data and only signals completion.
		events.setValue(new CollectionEvent<>(1));
	}

	@Override
	public void onItemSelected(Product item) {
		// Type 2 carries the chosen product.
		CollectionEvent event = new CollectionEvent<>(2);
		event.data = item;
		events.setValue(event);
	}

	@Override
	public void onIndexChange(int index) {
		// Index 0 posts bus code 1 and index 1 posts code 2. Any other index does nothing.
		switch (index) {
		case 0:
			BusEvents.post(1, EventBus.getDefault());
			break;
		case 1:
			BusEvents.post(2, EventBus.getDefault());
			break;
		}
	}

	/**
	 * Restarts from scratch. Paging fields go back to page 1 with nothing loaded and the end flag
	 * cleared, inherited state is reset and the items are cleared, then the collection is fetched
	 * again. onRefresh also comes here.
	 */
	public void loadCollection() {
		prefetchThreshold = 2;
		loadedCount = 0;
		itemsSinceCheck = 0;
		endReached = false;
		page = 1;
		reset();
		clearItems();
		CatalogGateway catalogGateway = CatalogGateway.getInstance();
		long collectionId = collection.getCollectionId();
		// The collection is fetched by id and mapped with ItemMapper.RESPONSE_DATA_LIST. Success reaches
		// handleCollection and failure reaches onError.
		cart.add(catalogGateway.api.getById(collectionId)
				.map(ItemMapper.RESPONSE_DATA_LIST).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new CollectionConsumer(this, 0),
						new CollectionConsumer(this, 1)));
	}

    /**
     * Runs on the main thread with the fetched tags. It inserts a type-0 product at index 0 and,
     * when at least one tag exists, a type-1 product at index 1, counting each row in loadedCount.
     * For example, three tags give rows [direction, tags] and loadedCount 2, while an empty list
     * gives only the direction row and loadedCount 1. The tags then replace the tag adapter's
     * items before the first product page is requested.
     */
    void handleCollection(List<CollectionItem> items) {
    	loadedCount++;
    	Product direction = new Product();
		direction.setType(0);
		// Index 0 is valid here because loadCollection cleared the items before fetching.
		adapter.adapter.items.add(0, direction);
		if (items.size() > 0) {
			loadedCount++;
			Product tags = new Product();
			tags.setType(1);
			adapter.adapter.items.add(1, tags);
		}
		tagAdapter.items = items;
		tagAdapter.refreshItems();
		tagAdapter.notifyDataChanged();
		// page is 1 after loadCollection, so this requests the first page; onItemsLoaded runs
		// after the request is made.
		loadPage(page, pageSize);
		onItemsLoaded();
    }

    /**
     * Binds a tag row: the holder's item is used as a CollectionItem, and this view model is set
     * on the binding before the pending bindings are flushed.
     */
    void onReplaceTags(ItemViewHolder holder) {
		RelativeHeaderBinding tagBinding = (RelativeHeaderBinding) holder.binding;
		tagBinding.setTitleModel((CollectionItem) holder.item);
		tagBinding.setViewModel(this);
		tagBinding.executePendingBindings();
    }

	/**
	 * Only prints the stack trace, leaving items and paging state as they were.
	 */
	void handleError(Throwable error) {
		error.printStackTrace();
	}

    /**
     * Chooses by binding class. Product rows get their Product and this view model, the tag-list
     * row gets the whole tag adapter, and the direction row gets the collection title with the
     * default flag set. Any other binding class is left unbound.
     */
    void onSetBinding(ItemViewHolder holder) {
		ViewDataBinding binding = holder.binding;
		if (binding instanceof ProductDetailBinding4) {
			ProductDetailBinding4 detailBinding = (ProductDetailBinding4) binding;
			detailBinding.setProduct((Product) holder.item);
			detailBinding.setVariant(this);
			detailBinding.executePendingBindings();
		} else if (binding instanceof AddressBindingBase) {
			AddressBindingBase cartBinding = (AddressBindingBase) binding;
			cartBinding.setItem(tagAdapter);
			cartBinding.executePendingBindings();
		} else if (binding instanceof AddressBaseBinding) {
			AddressBaseBinding dirBinding = (AddressBaseBinding) binding;
			dirBinding.setName(collection.getTitle());
			dirBinding.setDefault(Boolean.TRUE);
			dirBinding.setRegion(this);
			dirBinding.executePendingBindings();
		}
	}

	/**
	 * Refresh reruns the full load, which also clears the current items.
	 */
	@Override
	public void onRefresh() {
		loadCollection();
	}

	/**
	 * Further pages come from the inherited loadMore.
	 */
	@Override
	public void onLoadMore() {
		loadMore();
	}
	
}
