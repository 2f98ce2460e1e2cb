/*
 * Drives a category screen with two adapters: a chip list of sub-categories and a main list whose
 * rows pick their layout by Product type; the constructor subscribes to each adapter's bind
 * events. loadCategory resets the paging state inherited from ProductListPresenter and fetches the
 * sub-categories. showSubCategories then inserts the header rows and starts the first product
 * page, and a failed fetch takes the same path with no chips. User actions go to the activity as
 * PageRequest events, breadcrumb taps go out on the EventBus, and subscriptions are collected in
 * cart.
 */
package category;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.drabeno.gomistore.R;

import app.adapter.AdapterHolder;
import app.adapter.ItemViewHolder;
import app.adapter.LoadMoreListener;
import app.adapter.ViewTypeItem;
import app.callbacks.ItemMapper;
import app.callbacks.RoutingConverter;
import app.category.PageRequest;
import app.collections.SlotBase;
import app.databinding.AddressBaseBinding;
import app.databinding.AddressBindingBase;
import app.databinding.BusEvents;
import app.databinding.ProductDetailBinding4;
import app.databinding.RelativeHeaderBinding;
import app.list.ViewTypeResolver;
import app.product.model.Product;
import app.remote.CatalogGateway;
import app.shop.callback.ActionListener;
import app.shop.callback.CollectionSelectListener;
import app.shop.callback.CompletionListener;
import app.shop.callback.IndexChangeListener;
import app.shop.callback.ItemSelectListener;
import app.shop.model.CollectionItem;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import productlist.ProductListPresenter;

/**
 * View model of CategoryActivity: a category inside a mega category. Its sub-categories (own API
 * "subcategories" for the category's ID) show as chips above the products of the category's
 * collection, which load page by page. Events (PageRequest): 0 a sub-category chip with the
 * CollectionItem, 1 the search bar, 2 a product.
 */
public class CategoryViewModel extends ProductListPresenter<PageRequest>
        implements CollectionSelectListener, IndexChangeListener, LoadMoreListener, ActionListener,
        CompletionListener, ItemSelectListener {

    /**
     * May be null, in which case the breadcrumb gets no mega category title.
     */
    public final CollectionItem megaCategory;
    /** The category shown; its title is the screen title. */
    public final CollectionItem collection;
    /**
     * Adapter of the chips; the main list's type-1 row binds it whole.
     */
    public AdapterHolder<CollectionItem> tagAdapter;
    public final MutableLiveData<Boolean> empty = new MutableLiveData<>();
    public final MutableLiveData<Boolean> refreshing = new MutableLiveData<>();

    public CategoryViewModel(CollectionItem megaCategory, CollectionItem category) {
        this.megaCategory = megaCategory;
        this.collection = category;
        // pageSize holds the category's collection id, which loadPage later receives as its second
        // argument.
        this.pageSize = category.getCollectionId();
        List<ViewTypeItem> tagItems = new ArrayList<>();
        tagItems.add(new ViewTypeItem(R.layout.collection_tag_item, 0));
        // One view type only: every chip uses collection_tag_item.
        tagAdapter = new AdapterHolder<>(new ArrayList<>(), tagItems, new ViewTypeResolver(1) {
            @Override
            public int getViewType(int position) {
                return 0;
            }
        });
        // Each chip bind event is handled on the main thread by bindTag.
        cart.add(tagAdapter.adapter.eventSubject.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::bindTag, Throwable::printStackTrace));
        // 0 breadcrumb, 1 sub-category chips, 2 loading row, 3 product, 4 end of the list.
        List<ViewTypeItem> types = new ArrayList<>();
        types.add(new ViewTypeItem(R.layout.collection_direction_layout, 0));
        types.add(new ViewTypeItem(R.layout.collection_tag_list, 1));
        types.add(new ViewTypeItem(R.layout.loading_more_item, 2));
        types.add(new ViewTypeItem(R.layout.collection_product_item, 3));
        types.add(new ViewTypeItem(R.layout.layout_end_load_more, 4));
        // The row's Product type picks the layout, so the header rows are bare Products with only
        // their type set.
        adapter = new AdapterHolder<>(new ArrayList<>(), types, new ViewTypeResolver(1) {
            @Override
            public int getViewType(int position) {
                return adapter.adapter.items.get(position).getType();
            }
        });
        cart.add(adapter.adapter.eventSubject.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::bindRow, Throwable::printStackTrace));
        // Loading starts at once, so the screen fills without a further call.
        loadCategory();
    }

    /** Loads the sub-categories, then the first page of products; the list starts again. */
    public void loadCategory() {
        // Paging state is reset before the request, so a refresh starts again at page 1 with an
        // empty list.
        prefetchThreshold = 2;
        loadedCount = 0;
        itemsSinceCheck = 0;
        endReached = false;
        page = 1;
        reset();
        empty.setValue(false);
        clearItems();
        // Sub-categories are looked up by the category's id, mapped by CONVERTER_3 and then to the
        // response's data list, and then handed to showSubCategories.
        cart.add(CatalogGateway.getInstance().getPage(collection.getId())
                .map(RoutingConverter.CONVERTER_3)
                .map(ItemMapper.RESPONSE_DATA_LIST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> showSubCategories((List<CollectionItem>) list), this::onSubCategoriesError));
    }

    public void showSubCategories(List<CollectionItem> items) {
        // Header rows: the breadcrumb, and the chips when there are sub-categories.
        loadedCount++;
        Product direction = new Product();
        direction.setType(0);
        // Positions 0 and then 1 keep the breadcrumb above the chips.
        adapter.adapter.items.add(0, direction);
        // An empty sub-category list adds no chip row, which is always the case after
        // onSubCategoriesError.
        if (items.size() > 0) {
            loadedCount++;
            Product tags = new Product();
            tags.setType(1);
            adapter.adapter.items.add(1, tags);
        }
        tagAdapter.items = items;
        tagAdapter.refreshItems();
        tagAdapter.notifyDataChanged();
        // Products load only once the headers are in place, which is why the sub-category fetch
        // comes first.
        loadPage(page, pageSize);
        onItemsLoaded();
    }

    /** Without sub-categories the products still load. */
    public void onSubCategoriesError(Throwable error) {
        error.printStackTrace();
        // An empty list keeps the breadcrumb and the product loading going without chips.
        showSubCategories(new ArrayList<>());
    }

    @Override
    public void onItemsLoaded() {
        super.onItemsLoaded();
        refreshing.setValue(false);
        // The empty flag changes only once itemsSinceCheck reaches prefetchThreshold (2 after
        // loadCategory). It becomes true only when everything is loaded and the end has been
        // reached.
        if (itemsSinceCheck >= prefetchThreshold) {
            empty.setValue(isAllLoaded() && endReached);
        }
    }

    public void bindTag(ItemViewHolder holder) {
        RelativeHeaderBinding binding = (RelativeHeaderBinding) holder.binding;
        binding.setTitleModel((CollectionItem) holder.item);
        binding.setViewModel(this);
        binding.executePendingBindings();
    }

    public void bindRow(ItemViewHolder holder) {
        ViewDataBinding binding = holder.binding;
        // Row bindings are told apart by their class: product rows, the chip row, then the
        // breadcrumb.
        if (binding instanceof ProductDetailBinding4) {
            ProductDetailBinding4 productBinding = (ProductDetailBinding4) binding;
            productBinding.setProduct((Product) holder.item);
            productBinding.setVariant(this);
            productBinding.executePendingBindings();
        } else if (binding instanceof AddressBindingBase) {
            AddressBindingBase tagsBinding = (AddressBindingBase) binding;
            // The chip row binds the whole chip adapter rather than one item.
            tagsBinding.setItem(tagAdapter);
            tagsBinding.executePendingBindings();
        } else if (binding instanceof AddressBaseBinding) {
            // Breadcrumb: home > categories > mega category > category.
            AddressBaseBinding pathBinding = (AddressBaseBinding) binding;
            // The breadcrumb reuses these binding fields: name carries the mega category title and
            // phone the category title.
            pathBinding.setName(megaCategory == null ? null : megaCategory.getTitle());
            pathBinding.setPhone(collection.getTitle());
            pathBinding.setDefault(Boolean.TRUE);
            pathBinding.setRegion(this);
            pathBinding.executePendingBindings();
        }
    }

    /** Binding refresh handler (pull to refresh, retry). */
    public void refresh() {
        // Raised before reloading and lowered again in onItemsLoaded.
        refreshing.setValue(true);
        loadCategory();
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    @Override
    public void onLoadMore() {
        loadMore();
    }

    @Override
    public void onCollectionSelected(CollectionItem item) {
        // The event's data is the tapped chip's CollectionItem.
        PageRequest event = new PageRequest<>(0);
        event.data = item;
        events.setValue(event);
    }

    @Override
    public void onComplete() {
        events.setValue(new PageRequest<>(1));
    }

    @Override
    public void onItemSelected(Product product) {
        PageRequest event = new PageRequest<>(2);
        event.data = product;
        events.setValue(event);
    }

    /** Breadcrumb taps: 0 home tab, 1 categories tab, 2 the mega category. */
    @Override
    public void onIndexChange(int index) {
        switch (index) {
            case 0:
                // Codes 1 and 2 go out through BusEvents; the mega category tap needs its item, so
                // it is posted as a SlotBase with code 3.
                BusEvents.post(1, EventBus.getDefault());
                break;
            case 1:
                BusEvents.post(2, EventBus.getDefault());
                break;
            case 2: {
                SlotBase<CollectionItem> event = new SlotBase<>(3);
                event.data = megaCategory;
                EventBus.getDefault().post(event);
                break;
            }
            // Any other index is ignored.
            default:
                break;
        }
    }
}
