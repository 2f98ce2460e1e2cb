/*
 * Builds the home screen's state from a cached menu of sections read from shared preferences. Each
 * section becomes one row of the main adapter, and banner, category and product sections also get
 * a child adapter. All of these are keyed by the section's position, and that same key finds a
 * section's holder, its product adapter and its row binding through SelectionLookup.
 * loadAllSections starts one network request per section, and the apply and error methods write
 * the results back, each counting toward loadedCount until it reaches totalCount and loading is
 * hidden. With no cached menu, onRefresh fetches labels and categories, and onDataReady rebuilds
 * the menu once both arrive.
 */
package app.home;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drabeno.gomistore.Application;
import com.drabeno.gomistore.R;
import com.google.gson.Gson;

import app.adapter.AdapterHolder;
import app.adapter.ViewTypeItem;
import app.databinding.OptionsBinding;
import app.databinding.ProductDetailBinding2;
import app.databinding.CheckoutBinding5;
import app.databinding.SelectionLookup;

import app.remote.AccountGateway;
import app.remote.CatalogGateway;

import app.callbacks.ValueMapper;
import app.callbacks.PayloadConverter;
import app.callbacks.RoutingConverter;
import app.callbacks.ObservableFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.shop.model.CollectionItem;
import app.shop.model.FilterState;
import app.shop.model.MediaItem;
import app.shop.callback.ActionListener;
import app.shop.callback.CompletionListener;
import app.shop.callback.ItemSelectListener;
import app.shop.callback.Rating;
import app.product.model.Product;
import app.storage.HomeBannerTypeToken;
import app.storage.HomeMenuTypeToken;
import app.storage.Preferences;
import app.ui.ScreenViewModel;
import app.ui.SingleLiveEvent;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Screen view model whose subscriptions are all added to cart and whose screen events go out
 * through events as ItemHolder objects tagged with a number: 0 for a section tap, 2 for a product
 * tap and 3 for completion.
 */
public class HomePresenter extends ScreenViewModel<ItemHolder> implements
    Gallery,
    CompletionListener,
    ItemSelectListener,
    ActionListener,
    Rating {

    /**
     * Number of refresh requests that have finished since the last onRefresh. It is reset to 0
     * there and compared with 2 in onDataReady and loadHomeMenu.
     */
    public int pendingLoads = 0;
    /**
     * Progress counters for one loadAllSections pass. Both are reset at its start, totalCount
     * grows as requests are started, and loadedCount grows in onItemLoaded.
     */
    public int loadedCount = 0;
    public int totalCount = 0;
    /**
     * Section holders keyed by position. Insertion order becomes the row order of mainAdapter, and
     * putting an existing position again replaces its holder but keeps its original place.
     */
    public final Map<Integer, ValueHolder> sections = new LinkedHashMap<>();
    /**
     * Product list adapters for sections of type 3, 4 and 5, keyed by the same position as
     * sections.
     */
    public final Map<Integer, AdapterHolder<Product>> productAdapters = new LinkedHashMap<>();
    /**
     * Set only when the menu has a type 1 section, and replaced if a later type 1 entry appears.
     * applyBanners uses it without a null check.
     */
    @Nullable public AdapterHolder<CollectionItem> bannerAdapter;
    /**
     * Set only when the menu has a type 2 section. applyCategories uses it without a null check.
     */
    @Nullable public AdapterHolder<CollectionItem> categoryAdapter;
    @NonNull public AdapterHolder<ValueHolder> mainAdapter;
    /**
     * Row bindings keyed by section position. The four indicator setters return early while a
     * section has no entry here.
     */
    public final Map<Integer, ViewDataBinding> bindings = new LinkedHashMap<>();

    /**
     * The second argument of each ViewTypeItem is the row type number, matching the section types
     * 1 to 5 that loadHomeMenu switches on.
     */
    public HomePresenter() {
        List<ValueHolder> items = new ArrayList<>();
        List<ViewTypeItem> types = new ArrayList<>();
        types.add(new ViewTypeItem(R.layout.home_header_item, 1));
        types.add(new ViewTypeItem(R.layout.home_promotion_list, 5));
        types.add(new ViewTypeItem(R.layout.home_collection_list, 4));
        types.add(new ViewTypeItem(R.layout.home_product_list, 3));
        types.add(new ViewTypeItem(R.layout.home_category_list, 2));
        ProductSpanSizeLookup span = new ProductSpanSizeLookup(this);
        mainAdapter = new AdapterHolder<>(items, types, span);
        // Each bound row of the main adapter goes to CatalogCallback 8, which binds its section.
        cart.add(mainAdapter.adapter.eventSubject
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                new CatalogCallback(this, 8),
                new CatalogCallback(this, 9)
            )
        );

        // The menu load starts here with pendingLoads at 0, so an empty cache leads to one
        // refresh.
        loadHomeMenu();
    }

    /**
     * Resets the section's indicators, then requests its collection list through setAccountActive
     * with the section's own collection id. CollectionCallback 0 handles success and 1 handles
     * errors.
     */
    public final void loadCollectionProducts(@NonNull FilterState data) {
        setSectionState(data, 0);
        cart.add(AccountGateway.getInstance()
            .setAccountActive(data.getCollectionId(), data.isRandomProduct())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                new CollectionCallback(this, data, 0),
                new CollectionCallback(this, data, 1)
            )
        );
    }

    /**
     * The list must not be empty, because its first element is marked as selected and its
     * collection id drives the product load. An empty list throws IndexOutOfBoundsException here.
     */
    public final void applyCollectionItems(@NonNull FilterState data, @NonNull List<CollectionItem> list) {
        int position = data.getPosition();
        list.get(0).setSelect(true);
        OrderBundle bundle = new OrderBundle(list);
        ValueHolder pair = sections.get(position);
        Objects.requireNonNull(pair).value = bundle;
        // Products load for the first collection only, matching the item marked as selected above.
        loadProductsByCollection(data, list.get(0).getCollectionId());
        // This counts the collection step as one finished load. The product request started above
        // counts again when it ends.
        onItemLoaded();
        position = data.getPosition();
        // The row list is rebuilt from every section so that the new OrderBundle value is part of
        // it. The section's position is used as its row index.
        mainAdapter.items = new ArrayList<>(sections.values());
        mainAdapter.refreshItems();
        // redraw only the row of this section
        mainAdapter.adapter.notifyItemRangeChanged(position, 1, null);
    }

    public final void loadHomeMenu() {
        Preferences preferences = Application.getPreferences();
        String json = preferences.sharedPreferences.getString("HOME_MENU", null);
        Type type = new HomeMenuTypeToken(preferences).getType();
        List<FilterState> data = new Gson().fromJson(json, type);
        if (data == null) {
            data = new ArrayList<>();
        }
        // With no cached menu, onRefresh fetches data and onDataReady calls this method again once
        // both requests finish. If the menu is still empty after that, loading simply ends.
        if (data.isEmpty()) {
            if (pendingLoads < 2) {
                onRefresh();
            } else {
                hideLoading();
            }
            return;
        }
        // Every menu entry gets a row, including types the switch ignores. Those types get no
        // child adapter and no request in loadAllSections.
        for (FilterState item : data) {
            sections.put(item.getPosition(), new ValueHolder<>(item));
            int itemType = item.getType();
            switch (itemType) {
                case 1:
                    preferences = Application.getPreferences();
                    // Banners come from their own cached JSON and are shown at once through the
                    // section's ProductBundle. applyBanners later replaces that bundle's items
                    // with the fetched list.
                    json = preferences.sharedPreferences.getString("HOME_BANNER", null);
                    type = new HomeBannerTypeToken(preferences).getType();
                    List<MediaItem> banners = new Gson().fromJson(json, type);
                    if (banners == null) {
                        banners = new ArrayList<>();
                    }
                    int position = item.getPosition();
                    ProductBundle source = new ProductBundle(banners);
                    ValueHolder pair = sections.get(position);
                    Objects.requireNonNull(pair).value = source;
                    List<ViewTypeItem> types = new ArrayList<>();
                    types.add(new ViewTypeItem(R.layout.home_category_item, 0));
                    // The adapter starts empty, and its list is filled by applyBanners.
                    bannerAdapter = new AdapterHolder<>(new ArrayList<>(), types, new HeaderSpanSizeLookup(this));
                    cart.add(bannerAdapter.adapter.eventSubject
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            new CatalogCallback(this, 0),
                            new CatalogCallback(this, 1)
                        )
                    );
                    break;
                case 2:
                    types = new ArrayList<>();
                    types.add(new ViewTypeItem(R.layout.home_category_item, 0));
                    categoryAdapter = new AdapterHolder<>(new ArrayList<>(), types, new FooterSpanSizeLookup(this));
                    cart.add(categoryAdapter.adapter.eventSubject
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            new CatalogCallback(this, 2),
                            new CatalogCallback(this, 3)
                        )
                    );
                    break;
                case 3:
                case 4:
                case 5:
                    // All three product section types share one adapter layout: a shimmer
                    // placeholder and two product item types. Only the span lookup, built from the
                    // section's FilterState, differs between sections.
                    position = item.getPosition();
                    types = new ArrayList<>();
                    types.add(new ViewTypeItem(R.layout.layout_product_shimmer_item, 0));
                    types.add(new ViewTypeItem(R.layout.home_product_item, 1));
                    types.add(new ViewTypeItem(R.layout.home_promotion_product_item, 2));
                    AdapterHolder<Product> adapter = new AdapterHolder<>(new ArrayList<>(), types, new CollectionSpanSizeLookup(this, item));
                    cart.add(adapter.adapter.eventSubject
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            new CatalogCallback(this, 10),
                            new CatalogCallback(this, 11)
                        )
                    );
                    productAdapters.put(position, adapter);
                    break;
                default:
                    break;
            }
        }

        // After this the main adapter shows one row per section in menu order, before any network
        // data has arrived.
        mainAdapter.items = new ArrayList<>(sections.values());
        mainAdapter.refreshItems();
        mainAdapter.notifyDataChanged();
        loadAllSections();
    }

    /**
     * Starts one request per known section type and counts how many completions must arrive before
     * loading is hidden. For example, a menu with types 1, 3 and 5 gives totalCount 1 + 2 + 1 = 4.
     */
    public void loadAllSections() {
        if (sections.isEmpty()) {
            hideLoading();
            return;
        }

        // The counters reset on every pass, so a reload does not carry old completions over.
        loadedCount = 0;
        totalCount = 0;

        for (int position : sections.keySet()) {
            ValueHolder section = sections.get(position);
            FilterState data = Objects.requireNonNull(section).source;
            int itemType = data.getType();
            switch (itemType) {
                case 1:
                    // Featured items for the banner section are handled by CollectionCallback 8
                    // and errors by 9.
                    cart.add(CatalogGateway.getInstance().api.getFeatured()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            new CollectionCallback(this, data, 8),
                            new CollectionCallback(this, data, 9)
                        )
                    );
                    totalCount++;
                    break;
                case 4:
                case 5:
                    totalCount++;
                    loadCollectionProducts(data);
                    break;
                case 3:
                    // this section waits for its collections and then for their products
                    totalCount += 2;
                    loadPromotionProducts(data);
                    break;
                case 2:
                    // All categories for the category section are handled by CollectionCallback 4
                    // and errors by 5.
                    cart.add(CatalogGateway.getInstance().getAll()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            new CollectionCallback(this, data, 4),
                            new CollectionCallback(this, data, 5)
                        )
                    );
                    totalCount++;
                    break;
                // Unknown types start no request and add nothing to totalCount.
                default:
                    break;
            }
        }
    }

    @Override
    public void onRefresh() {
        // pendingLoads must be 0 before the two requests start, so that onDataReady sees exactly
        // two completions from this refresh.
        pendingLoads = 0;
        clearAll();
        // Labels are converted and mapped into filters by position id. Both this request and the
        // categories request below go through ObservableFactory with a CatalogCallback and cart.
        ObservableFactory.createObservable_Single_CatalogCallback(
            this,
            7,
            CatalogGateway.getInstance().getLabels()
                .map(PayloadConverter.CONVERTER_4)
                .map(ValueMapper.FILTERS_BY_POSITION_ID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()),
            new CatalogCallback(this, 4),
            cart
        );
        ObservableFactory.createObservable_Single_CatalogCallback(
            this,
            5,
            CatalogGateway.getInstance().getCategories()
                .map(RoutingConverter.CONVERTER_5)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()),
            new CatalogCallback(this, 6),
            cart
        );
    }

    @Override
    public void onComplete() {
        // Completion is reported as an event with code 3 and no data.
        events.sendEvent(new ItemHolder<>(3));
    }

    @Override
    public void onItemSelected(Product data) {
        // A product tap goes out as event 2 carrying the product.
        ItemHolder event = new ItemHolder<>(2);
        event.data = data;
        events.sendEvent(event);
    }

    public void onItemSelected(FilterState data) {
        // A section tap goes out as event 0 carrying the section's FilterState.
        ItemHolder event = new ItemHolder<>(0);
        event.data = data;
        events.sendEvent(event);
    }

    /** Section header of a product row (types 4, 5): the section tap event. */
    public void openCollection(FilterState data) {
        onItemSelected(data);
    }

    /** Section header of a promotion row (type 3): the section tap event. */
    public void openItem(FilterState data) {
        onItemSelected(data);
    }

    /**
     * Both success and failure call onItemLoaded, through CollectionCallback 6 and 7.
     */
    public final void loadProductsByCollection(@NonNull FilterState data, long collectionId) {
        // The collectionId argument, not the one in data, selects the products, so any chosen
        // collection of the section can be loaded. data still supplies the random-product flag and
        // identifies the section for the callbacks.
        cart.add(AccountGateway.getInstance().api
            .setAccountActive(collectionId, data.isRandomProduct())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                new CollectionCallback(this, data, 6),
                new CollectionCallback(this, data, 7)
            )
        );
    }

    /**
     * A promotion section first resets its indicators, then loads the collections owned by its
     * collection id. CollectionCallback 2 handles success and 3 handles errors.
     */
    public final void loadPromotionProducts(@NonNull FilterState data) {
        setSectionState(data, 0);
        cart.add(CatalogGateway.getInstance().api
            .getByOwner(data.getCollectionId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                new CollectionCallback(this, data, 2),
                new CollectionCallback(this, data, 3)
            )
        );
    }

    /**
     * These four setters do nothing while the section's row has no binding. The binding class
     * follows the section type: 3 is ProductDetailBinding2, 4 is CheckoutBinding5 and 5 is
     * OptionsBinding. Other types are ignored.
     */
    public final void setFooterVisible(@NonNull FilterState data, boolean mVisible) {
        // Unlike the other three setters, this one takes the FilterState first and the flag
        // second. On a type 4 row it drives flag C.
        ViewDataBinding binding = (ViewDataBinding) SelectionLookup.findByPosition(data, bindings);
        if (binding == null) {
            return;
        }
        switch (data.getType()) {
            case 4:
                ((CheckoutBinding5) binding).setFlagC(mVisible);
                break;
            case 5:
                ((OptionsBinding) binding).setSelected(mVisible);
                break;
            case 3:
                ((ProductDetailBinding2) binding).setEnabled(mVisible);
                break;
            default:
                break;
        }
    }

    /**
     * On a type 4 row this drives flag B, on type 5 the discount view and on type 3 the visible
     * property.
     */
    public final void setContentVisible(boolean mVisible, @NonNull FilterState data) {
        ViewDataBinding binding = (ViewDataBinding) SelectionLookup.findByPosition(data, bindings);
        if (binding == null) {
            return;
        }
        switch (data.getType()) {
            case 4:
                ((CheckoutBinding5) binding).setFlagB(mVisible);
                break;
            case 5:
                ((OptionsBinding) binding).setDiscountVisible(mVisible);
                break;
            case 3:
                ((ProductDetailBinding2) binding).setVisible(mVisible);
                break;
            default:
                break;
        }
    }

    /**
     * On a type 4 row this drives flag D, on type 5 the enabled property and on type 3 the
     * selected property.
     */
    public final void setLoadingState(boolean mVisible, @NonNull FilterState data) {
        ViewDataBinding binding = (ViewDataBinding) SelectionLookup.findByPosition(data, bindings);
        if (binding == null) {
            return;
        }
        switch (data.getType()) {
            case 4:
                ((CheckoutBinding5) binding).setFlagD(mVisible);
                break;
            case 5:
                ((OptionsBinding) binding).setEnabled(mVisible);
                break;
            case 3:
                ((ProductDetailBinding2) binding).setSelected(mVisible);
                break;
            default:
                break;
        }
    }

    /**
     * On a type 4 row this drives flag A, on type 5 the badge and on type 3 the in-stock property.
     */
    public final void setHeaderVisible(boolean mVisible, @NonNull FilterState data) {
        ViewDataBinding binding = (ViewDataBinding) SelectionLookup.findByPosition(data, bindings);
        if (binding == null) {
            return;
        }
        switch (data.getType()) {
            case 4:
                ((CheckoutBinding5) binding).setFlagA(mVisible);
                break;
            case 5:
                ((OptionsBinding) binding).setBadgeVisible(mVisible);
                break;
            case 3:
                ((ProductDetailBinding2) binding).setInStock(mVisible);
                break;
            default:
                break;
        }
    }

    /**
     * Throws NullPointerException if the section has no product adapter, which happens for types
     * other than 3, 4 and 5. The list replaces the adapter's items rather than adding to them.
     */
    public final void applyProducts(FilterState data, List<Product> list) {
        AdapterHolder<Product> pair = (AdapterHolder<Product>) SelectionLookup.findByPosition(data, productAdapters);
        Objects.requireNonNull(pair);
        pair.items = list;
        pair.refreshItems();
        pair = (AdapterHolder<Product>) SelectionLookup.findByPosition(data, productAdapters);
        Objects.requireNonNull(pair);
        pair.notifyDataChanged();
    }

    /**
     * The list is stored both as the section's value and as the category adapter's items, and the
     * request is then counted as finished.
     */
    public final void applyCategories(FilterState data, List<CollectionItem> list) {
        int position = data.getPosition();
        ValueHolder pair = sections.get(position);
        Objects.requireNonNull(pair).value = list;

        categoryAdapter.items = list;
        categoryAdapter.refreshItems();
        categoryAdapter.notifyDataChanged();
        onItemLoaded();
    }

    /**
     * State 0 hides all four indicators. A non-zero state only turns indicators on, so moving from
     * state 1 to state 2 without passing 0 leaves the header shown as well.
     */
    public final void updateSectionState(@NonNull FilterState data) {
        ValueHolder pair = (ValueHolder) SelectionLookup.findByPosition(data, sections);
        Objects.requireNonNull(pair);
        int state = pair.state;
        // state 0 hides every indicator, any other state shows the footer and its own indicator
        if (state == 0) {
            setFooterVisible(data, false);
            setHeaderVisible(false, data);
            setContentVisible(false, data);
            setLoadingState(false, data);
            return;
        }
        // The footer appears 180 ms later on the main thread, and only if the state is still
        // non-zero by then. A reset to 0 within that delay keeps it hidden.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (pair.state != 0) {
                setFooterVisible(data, true);
            }
        }, 180L);
        switch (state) {
            case 1:
                setHeaderVisible(true, data);
                break;
            case 2:
                setContentVisible(true, data);
                break;
            case 3:
                setLoadingState(true, data);
                break;
            default:
                break;
        }
    }

    /**
     * The section's value must be the ProductBundle stored by loadHomeMenu for type 1, or the cast
     * fails. Its items and the banner adapter both receive the fetched list.
     */
    public final void applyBanners(@NonNull FilterState data, @NonNull List<CollectionItem> list) {
        int position = data.getPosition();
        ValueHolder pair = sections.get(position);
        Objects.requireNonNull(pair);
        ((ProductBundle) pair.value).items = list;

        bannerAdapter.items = list;
        bannerAdapter.refreshItems();
        bannerAdapter.notifyDataChanged();
        onItemLoaded();
    }

    /**
     * Every state change goes through here so the row's indicators always follow the stored state.
     * 0 is used before a request and 2 after an error.
     */
    public final void setSectionState(@NonNull FilterState data, int i) {
        ValueHolder pair = (ValueHolder) SelectionLookup.findByPosition(data, sections);
        Objects.requireNonNull(pair);
        pair.state = i;
        updateSectionState(data);
    }

    /**
     * A failed request still counts as finished, so loading can end. State 2 then shows the
     * section's content indicator through setContentVisible.
     */
    public final void onLoadError(FilterState data, Throwable th) {
        th.printStackTrace();
        onItemLoaded();
        setSectionState(data, 2);
    }

    // the menu is rebuilt once both refresh requests have finished
    public final void onDataReady() {
        // Only the exact second call acts, so further calls before the next onRefresh do nothing.
        // With pendingLoads at 2, an empty menu in loadHomeMenu ends loading instead of refreshing
        // again.
        pendingLoads++;
        if (pendingLoads == 2) {
            finishRefresh();
            loadHomeMenu();
        }
    }

    /**
     * The check uses >= so completions that go past totalCount still hide loading, and hideLoading
     * may then run more than once. For example, with totalCount 4 loading is hidden on the fourth
     * call and again on any later one.
     */
    public final void onItemLoaded() {
        loadedCount++;
        if (loadedCount >= totalCount) {
            hideLoading();
        }
    }
}
