/*
 * Drives the category screen. It fetches the category list, selects one category, then loads that
 * category's collections and pages of its products into three RecyclerView adapters, whose bind
 * events CategoryClickConsumer handles. Data flows from loadCategories to setCategories and
 * reload, then to loadCategoryProducts, setCollections and loadProducts, and each page ends in
 * onPageLoaded. Scrolling near the end calls onLoadMore for the next page. The product list mixes
 * real products with placeholder rows told apart by type, and loadedCount, loadCount and
 * endReached track it across these steps.
 */
package app.category;

import android.os.Handler;
import android.os.Looper;

import app.adapter.AdapterHolder;
import app.adapter.LoadMoreListener;
import app.adapter.ViewTypeItem;
import app.callbacks.ItemMapper;
import app.callbacks.TargetRunnable;
import app.callbacks.ValueMapper;
import app.remote.AccountGateway;
import app.remote.CatalogGateway;
import app.product.model.Product;
import app.shop.callback.ActionListener;
import app.shop.callback.CollectionSelectListener;
import app.shop.callback.CompletionListener;
import app.shop.model.CollectionItem;
import app.ui.BooleanArray;
import app.ui.ScreenViewModel;

import androidx.lifecycle.MutableLiveData;

import com.drabeno.gomistore.R;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CategoryViewModel extends ScreenViewModel<PageRequest> implements CategoryListener, LoadMoreListener, CollectionSelectListener,
		CompletionListener, ActionListener {


	/**
	 * Set from each page's isFinishLoadMore. Once true, onLoadMore requests nothing more until
	 * reload clears it.
	 */
	public boolean endReached;
	/**
	 * Counts onPageLoaded calls since reload; loading is hidden only once this reaches
	 * pageThreshold.
	 */
	public int loadCount;
	public MutableLiveData<Integer> selectedIndex;
	public MutableLiveData<Boolean> loadingState;
	public MutableLiveData<Boolean> errorState;
	public MutableLiveData<Boolean> emptyState;

	public CollectionItem selectedCategory;

	public AdapterHolder<CollectionItem> categoryAdapter;
	public AdapterHolder<CollectionItem> collectionAdapter;
	public AdapterHolder<Product> productAdapter;

	public final CollectionItem initialCategory;

	/**
	 * Product page number: reload sets it to 1, and each accepted onLoadMore adds one.
	 */
	public int page;
	/**
	 * reload sets this to 2 because the first load calls onPageLoaded twice: once from
	 * setCollections and once when the first product page arrives.
	 */
	public int pageThreshold;
	/**
	 * The number of rows in the product list that are not products, namely the collection header
	 * and the end row.
	 */
	public int loadedCount;

	public boolean initialLoadDone;

	/*
	 * The home bindings read the same LiveData under their own names, each the very object named
	 * on its right: the category progress view follows error, the category error view completed,
	 * the swipe refresh loading, the empty view loadingState and the selected position selectedIndex.
	 */
	public final MutableLiveData<Boolean> categoryLoading = error;
	public final MutableLiveData<Boolean> categoryProcessed = completed;
	public final MutableLiveData<Boolean> categoryRefreshing = loading;
	public MutableLiveData<Boolean> productLoading;
	public MutableLiveData<Integer> categoryHovered;
	public MutableLiveData<Integer> scrollPosition;

	/** True from a load-more request until its page (or its error) arrives. */
	public boolean isLoadingMore;
	/** Paging counters the category tap resets; reload resets loadCount and loadedCount itself. */
	public int offset;
	public int total;

	public CategoryViewModel(final CollectionItem initialCategory) {
			this.initialCategory = initialCategory;
		// The category list has one row layout, and TagTypeResolver reports type 0 for every row.
		categoryAdapter = new AdapterHolder<>(new ArrayList<>(), new ArrayList<ViewTypeItem>() {{
			add(new ViewTypeItem(R.layout.categories_category_item, 0));
		}},  new TagTypeResolver(this));

		selectedIndex = new MutableLiveData<>();
		loadingState = new MutableLiveData<>();
		errorState = new MutableLiveData<>();
		emptyState = new MutableLiveData<>();
		productLoading = loadingState;
		categoryHovered = selectedIndex;
		scrollPosition = selectedIndex;

		cart.add(categoryAdapter.adapter.eventSubject.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new CategoryClickConsumer(this, 2), new CategoryClickConsumer(this, 3))
		);

		collectionAdapter = new AdapterHolder<>(new ArrayList<>(), new ArrayList<ViewTypeItem>() {{
			add(new ViewTypeItem(R.layout.collection_tag_item, 0));
		}}, new HeaderTypeResolver(this));

		cart.add(collectionAdapter.adapter.eventSubject.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new CategoryClickConsumer(this, 0), new CategoryClickConsumer(this, 1))
		);

		// Product rows use type 0 for the header tag list, 3 for a product, 2 for loading and 4
		// for the end row. ProductTypeResolver reads each row's Product type, so any other type
		// makes onCreateViewHolder throw.
		productAdapter = new AdapterHolder<>(new ArrayList<>(),  new ArrayList<ViewTypeItem>() {{
			add(new ViewTypeItem(R.layout.categories_tag_list, 0));
			add(new ViewTypeItem(R.layout.categories_product_item, 3));
			add(new ViewTypeItem(R.layout.loading_more_item, 2));
			add(new ViewTypeItem(R.layout.layout_end_load_more, 4));
		}}, new ProductTypeResolver(this));

		cart.add(productAdapter.adapter.eventSubject.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new CategoryClickConsumer(this, 4), new CategoryClickConsumer(this, 5))
		);

		// Started last, once every adapter and LiveData exists, since its result handlers use
		// them.
		loadCategories();
	}

	@Override
	public void onCollectionSelected(final CollectionItem item) {
		// Event id 0 carries the selected category and the tapped collection; onComplete sends id
		// 1 with no data.
		PageRequest pageRequest = new PageRequest<>(0);
		pageRequest.data = new CategoryPair(selectedCategory, item);
		events.setValue(pageRequest);
	}

	@Override
	public void onComplete() {
		events.setValue(new PageRequest<>(1));
	}

	@Override
	public void onLoadMore() {
		if (!isListEmpty() && !productAdapter.adapter.loading && !endReached) {
			page++;
			isLoadingMore = true;
			List<Product> products = productAdapter.adapter.items;
			// Appends a loading row of type 2, which the page result removes again before it adds
			// the products.
			products.add(ItemFactory.create(2));
			productAdapter.items = products;
			productAdapter.refreshItems();
			productAdapter.notifyItemChanged(products.size() - 1);
			loadProducts(page, selectedCategory.getCollectionId());
		}
	}

	public final void clearProducts() {
		// The lists are cleared in place, so each holder and its adapter keep sharing one list
		// object.
		productAdapter.items.clear();
		productAdapter.notifyDataChanged();
		collectionAdapter.items.clear();
		collectionAdapter.notifyDataChanged();
	}

	/** Drops the product and collection rows. */
	public final void resetProducts() {
		clearProducts();
	}

	/** Loads the first page of the given category, as a swipe refresh does for the selected one. */
	public final void loadProducts(CollectionItem category) {
		selectedCategory = category;
		reload();
	}

	/** Swipe refresh of the home list. */
	public void refresh() {
		reload();
	}

	public final void loadCategories() {
		reset();
		cart.add(CatalogGateway.getInstance().getAll()
				.map(ItemMapper.RESPONSE_DATA_LIST)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new CategoryClickConsumer(this, 6), new CategoryClickConsumer(this, 7)));
	}

	public final void loadProducts(int page, long id) {
		// Raised before the request so the scroll listener and onLoadMore start no second page;
		// the page result clears it.
		productAdapter.adapter.loading = true;
		cart.add(AccountGateway.getInstance().delegate.getAccountById(page, id)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new CategoryClickConsumer(this, 8), new CategoryClickConsumer(this, 9)));
	}

	public final void loadCategoryProducts(CollectionItem category) {
		// Resets the screen flags before the collections request. Both success and error go on to
		// setCollections, the error with an empty list.
		emptyState.setValue(Boolean.TRUE);
		loadingState.setValue(Boolean.FALSE);
		errorState.setValue(Boolean.FALSE);
		CatalogGateway gateway = CatalogGateway.getInstance();
		Single source = gateway.delegate.getByType(category.getId());
		Single single = source.map(ValueMapper.RESPONSE_DATA).subscribeOn(Schedulers.io());
		Scheduler mainThread = AndroidSchedulers.mainThread();
		// A NullPointerException passes through unchanged. Any other throwable is wrapped in one,
		// keeping the cause.
		// The observer is added to cart only after the subscription succeeded.
		cart.add(single.observeOn(mainThread).subscribe(new CollectionClickConsumer(this, category, 0),
				new CollectionClickConsumer(this, category, 1)));
	}


	public void reload() {
		// Without a selected category nothing loads, and loading is hidden.
		if (selectedCategory == null) {
			hideLoading();
			return;
		}
		pageThreshold = 2;
		loadCount = 0;
		loadedCount = 0;
		endReached = false;
		page = 1;

		clearProducts();
		loadCategoryProducts(selectedCategory);
	}

	@Override
	public void onRefresh() {
		// Same as reload: clears the rows and resets the paging counters.
		reload();
	}

	public final void onPageLoaded() {
		loadCount++;
		// Example: after reload, setCollections makes loadCount 1 and returns here. The first
		// product page makes it 2, and loading is hidden. Each later page, at 3 and up, hides it
		// again.
		if (loadCount < pageThreshold) return;
		hideLoading();
		boolean itemsEmpty = isListEmpty();
		new Handler(Looper.getMainLooper()).postDelayed(new TargetRunnable(this), 180);
		// Set to whether the list holds no products.
		loadingState.setValue(itemsEmpty);
	}

	public final boolean isListEmpty() {
		// Example: a header plus an end row and no products gives size 2 and loadedCount 2, so the
		// list counts as empty.
		return productAdapter.adapter.items.size() <= loadedCount;
	}

	public final void setCategories(List<CollectionItem> categories) {
		categoryAdapter.items = categories;
		categoryAdapter.refreshItems();
		categoryAdapter.notifyDataChanged();
		CollectionItem selected = null;
		// Prefers the category whose id matches the one the screen was opened with. categories
		// must not be empty, since the fallback is its first entry.
		if (initialCategory != null) {
			for (CollectionItem category : categories) {
				if (initialCategory.getId() == category.getId()) {
					selected = category;
					break;
				}
			}
		}
		if (selected == null) {
			selected = categories.get(0);
		}
		selectedCategory = selected;
		selectedCategory.setSelect(true);
		selectedIndex.setValue(categories.indexOf(selectedCategory));
	}

	public final void setCollections(long id, List<CollectionItem> collections) {
		// A non-empty collection list adds the tag list header as row 0 and counts it in
		// loadedCount.
		if (collections.size() > 0) {
			loadedCount++;
			productAdapter.adapter.items.add(0, ItemFactory.create(0));
		}

		collectionAdapter.items = collections;
		collectionAdapter.refreshItems();
		collectionAdapter.notifyDataChanged();
		// Starts the product request and counts this step toward pageThreshold without waiting for
		// it.
		loadProducts(page, id);
		onPageLoaded();
	}
}
