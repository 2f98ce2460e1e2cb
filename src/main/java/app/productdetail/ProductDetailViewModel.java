/*
 * Builds the state for a product detail screen. The screen is a vertical list of sections whose
 * view types are picked from the product, plus nested lists for images, recommended and related
 * products, ratings, comments and Q&A. Each list is an AdapterHolder whose row events are observed
 * on the main thread and routed to SectionRowBinder along with this model, and every Rx
 * subscription's Disposable is added to cart. The constructor also checks the favorites table,
 * stamps the product and passes it to AddToCart, preselects the first image and variant, and fills
 * the rating, comment and Q&A lists. Afterwards selectImage and refreshSelectedImage move the
 * selected flag between images and publish its position, while onItemSelected forwards a tapped
 * product as a screen event.
 */
package app.productdetail;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.drabeno.gomistore.R;
import com.drabeno.gomistore.data.source.local.favorite.FavoriteDatabase;

import app.adapter.AdapterHolder;
import app.adapter.ItemViewHolder;
import app.adapter.ViewTypeItem;
import app.databinding.ProductBaseBinding;
import app.shop.callback.ItemSelectListener;
import data.AddToCart;
import cart.CartRepository;
import app.product.model.Product;
import app.product.model.ProductImage;
import app.product.model.ProductVariant;
import app.remote.AccountGateway;
import app.remote.ServiceLocator;
import app.ui.ScreenViewModel;
import app.ui.SingleLiveEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ProductDetailViewModel extends ScreenViewModel<ProductDetailEvent> implements SearchResults, ItemSelectListener {

    /**
     * Section view types in display order; sectionAdapter renders one row per entry, looking each
     * value up in the ViewTypeItem table built in the constructor.
     */
    public final List<Integer> viewTypes;
    public LifecycleOwner stateHolder;
    public Product product;
    public ProductImageAdapter listener;
    public ProductImage selectedImage;

    /**
     * Starts as the product's first variant. Like the other LiveData fields, it must be set on the
     * main thread, because setValue throws elsewhere.
     */
    public MutableLiveData<ProductVariant> selectedVariant;

    /**
     * Position of selectedImage within product.getImages(). If selectedImage were not in that
     * list, indexOf would make this -1.
     */
    public MutableLiveData<Integer> selectedImageIndex;

    /**
     * Set to true only when the favorites query emits a record; otherwise it keeps no value, so
     * observers see null rather than false.
     */
    public MutableLiveData<Boolean> enabledState;

    public AdapterHolder<Integer> sectionAdapter;
    public AdapterHolder<ProductImage> imageAdapter;
    public AdapterHolder<Product> recommendAdapter;
    public AdapterHolder<RatingData> ratingAdapter;
    public AdapterHolder<String> commentAdapter;
    public AdapterHolder<String> qaAdapter;
    public AdapterHolder<Product> relatedAdapter;

    public ProductDetailViewModel(Product item, ProductImageAdapter listener, LifecycleOwner stateHolder) {
        product = item;
        this.listener = listener;
        this.stateHolder = stateHolder;
        viewTypes = new ArrayList<>();
        selectedVariant = new MutableLiveData<>();
        selectedImageIndex = new MutableLiveData<>();
        enabledState = new MutableLiveData<>();
        // section view types, each mapped to a layout below
        viewTypes.add(0);
        // Variant section type 1 appears only for products with two or more variants. A
        // single-variant product yields the seven sections 0, 2, 3, 4, 5, 6 and 10, while a
        // two-variant product yields eight.
        if (product.getVariants().size() > 1)
            viewTypes.add(1);
        viewTypes.add(2);
        viewTypes.add(3);
        viewTypes.add(4);
        viewTypes.add(5);
        viewTypes.add(6);
        viewTypes.add(10);
        // Maps each view type to its layout. Types 7, 8 and 9 have layouts here, but a section
        // only shows if its type is also in viewTypes.
        List<ViewTypeItem> sectionViewTypeItems = new ArrayList<>();
        sectionViewTypeItems.add(new ViewTypeItem(R.layout.detail_cover_list, 0));
        sectionViewTypeItems.add(new ViewTypeItem(R.layout.detail_variant_layout, 1));
        sectionViewTypeItems.add(new ViewTypeItem(R.layout.detail_sumary_layout, 2));
        sectionViewTypeItems.add(new ViewTypeItem(R.layout.detail_promotion_layout, 3));
        sectionViewTypeItems.add(new ViewTypeItem(R.layout.detail_recommend_layout, 4));
        sectionViewTypeItems.add(new ViewTypeItem(R.layout.detail_attribute_layout, 5));
        sectionViewTypeItems.add(new ViewTypeItem(R.layout.detail_description_layout, 6));
        sectionViewTypeItems.add(new ViewTypeItem(R.layout.detail_rating_layout, 7));
        sectionViewTypeItems.add(new ViewTypeItem(R.layout.detail_comment_layout, 8));
        sectionViewTypeItems.add(new ViewTypeItem(R.layout.detail_qa_layout, 9));
        sectionViewTypeItems.add(new ViewTypeItem(R.layout.detail_view_more_layout, 10));

        sectionAdapter = new AdapterHolder<>(viewTypes, sectionViewTypeItems, new SectionBinder(this));
        // Each bound row gets this view model (SectionRowBinder); an error only prints its trace and
        // ends that subscription.
        cart.add(
                sectionAdapter.adapter.eventSubject.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                event -> {
                                    SectionRowBinder.bind(this, event);
                                },
                                (throwable) -> {
                                    throwable.printStackTrace();
                                }
                        )
        );
        List<ViewTypeItem> mViewTypeItems = new ArrayList<>();
        mViewTypeItems.add(new ViewTypeItem(R.layout.detail_cover_item, 0));
        imageAdapter = new AdapterHolder<>(product.getImages(), mViewTypeItems, new ImageBinder(this));
        // Same wiring as the section list: row events move from the io scheduler to the main
        // thread before SectionRowBinder sees them.
        cart.add(
                imageAdapter.adapter.eventSubject.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                event -> {
                                    SectionRowBinder.bind(this, event);
                                },
                                (throwable) -> {
                                    throwable.printStackTrace();
                                }
                        )
        );
        List<ViewTypeItem> recommendViewTypeItems = new ArrayList<>();
        recommendViewTypeItems.add(new ViewTypeItem(R.layout.detail_recommend_product_item, 0));
        // Recommended, rating, comment, Q&A and related lists all start empty and are filled later
        // by replacing their items.
        recommendAdapter = new AdapterHolder<>(new ArrayList<>(), recommendViewTypeItems, new RecommendBinder(this));
        cart.add(
                recommendAdapter.adapter.eventSubject.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                event -> {
                                    SectionRowBinder.bind(this, event);
                                },
                                (throwable) -> {
                                    throwable.printStackTrace();
                                }
                        )
        );
        List<ViewTypeItem> ratingViewTypeItems = new ArrayList<>();
        ratingViewTypeItems.add(new ViewTypeItem(R.layout.detail_rating_item, 0));
        ratingAdapter = new AdapterHolder<>(new ArrayList<>(), ratingViewTypeItems, new RatingBinder(this));
        cart.add(
                ratingAdapter.adapter.eventSubject.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                event -> {
                                    SectionRowBinder.bind(this, event);
                                },
                                (throwable) -> {
                                    throwable.printStackTrace();
                                }
                        )
        );
        List<ViewTypeItem> commentViewTypeItems = new ArrayList<>();
        commentViewTypeItems.add(new ViewTypeItem(R.layout.detail_comment_item, 0));
        commentAdapter = new AdapterHolder<>(new ArrayList<>(), commentViewTypeItems, new CommentBinder(this));
        cart.add(
                commentAdapter.adapter.eventSubject.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                event -> {
                                    SectionRowBinder.bind(this, event);
                                },
                                (throwable) -> {
                                    throwable.printStackTrace();
                                }
                        )
        );
        List<ViewTypeItem> qaViewTypeItems = new ArrayList<>();
        qaViewTypeItems.add(new ViewTypeItem(R.layout.detail_qa_item, 0));
        qaAdapter = new AdapterHolder<>(new ArrayList<>(), qaViewTypeItems, new QaBinder(this));
        cart.add(
                qaAdapter.adapter.eventSubject.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                event -> {
                                    SectionRowBinder.bind(this, event);
                                },
                                (throwable) -> {
                                    throwable.printStackTrace();
                                }
                        )
        );
        List<ViewTypeItem> relatedViewTypeItems = new ArrayList<>();
        relatedViewTypeItems.add(new ViewTypeItem(R.layout.detail_recommend_product_item, 0));
        relatedAdapter = new AdapterHolder<>(new ArrayList<>(), relatedViewTypeItems, new RelatedBinder(this));
        cart.add(
                relatedAdapter.adapter.eventSubject.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                event -> {
                                    SectionRowBinder.bind(this, event);
                                },
                                (throwable) -> {
                                    throwable.printStackTrace();
                                }
                        )
        );
        // requireNonNull makes a missing delegate fail right here with a NullPointerException,
        // before any database or cart work is subscribed.
        ServiceLocator serviceLocator = ServiceLocator.getInstance();
        Objects.requireNonNull(serviceLocator.delegate);
        // getOrder is looked up by the product id. Only a success emission turns enabledState on;
        // an error just prints its trace.
        cart.add(
                FavoriteDatabase.getInstance().favoriteDao().getOrder(item.getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                (Product favorite) -> {
                                    enabledState.setValue(true);
                                },
                                (throwable) -> {
                                    throwable.printStackTrace();
                                }
                        )
        );
        // The product is stamped with the current time just before AddToCart receives it, so the
        // submitted product carries the moment this screen was built.
        product.setDateTime(System.currentTimeMillis());
        CartRepository cartRepository = ServiceLocator.getInstance().delegate;
        Objects.requireNonNull(cartRepository);
        cart.add(
                new AddToCart(cartRepository, product)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                cartResult -> {
                                },
                                (throwable) -> {
                                    throwable.printStackTrace();
                                }
                        )
        );
        // Requires a non-empty image list, because get(0) throws IndexOutOfBoundsException
        // otherwise. imageAdapter must already exist, since refreshSelectedImage notifies it.
        selectedImage = product.getImages().get(0);
        refreshSelectedImage();
        cart.add(
                AccountGateway.getInstance().getAccountById(1, 1001696612L)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                account -> {
                                },
                                (throwable) -> {
                                    throwable.printStackTrace();
                                }
                        )
        );
        // Requires at least one variant for the same reason; the first variant is the default
        // choice.
        selectedVariant.setValue(product.getVariants().get(0));

        List<RatingData> ratingDatas = new ArrayList<>();
        // Five rows, one per value from 5 down to 1. Their second arguments add up to 43 + 5 + 3 +
        // 0 + 1 = 52, which is the third argument of every row.
        ratingDatas.add(new RatingData(5, 43, 52));
        ratingDatas.add(new RatingData(4, 5, 52));
        ratingDatas.add(new RatingData(3, 3, 52));
        ratingDatas.add(new RatingData(2, 0, 52));
        ratingDatas.add(new RatingData(1, 1, 52));
        // Each fixed list is installed the same way: assign items, then refreshItems, then
        // notifyDataChanged.
        ratingAdapter.items = ratingDatas;
        ratingAdapter.refreshItems();
        ratingAdapter.notifyDataChanged();
        List<String> comments = new ArrayList<>();
        comments.add("comment1");
        comments.add("comment2");
        commentAdapter.items = comments;
        commentAdapter.refreshItems();
        commentAdapter.notifyDataChanged();
        List<String> qas = new ArrayList<>();
        qas.add("qa1");
        qaAdapter.items = qas;
        qaAdapter.refreshItems();
        qaAdapter.notifyDataChanged();
        cart.add(
                AccountGateway.getInstance().getAccountById(1, 1002055961L)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                account -> {
                                },
                                (throwable) -> {
                                    throwable.printStackTrace();
                                }
                        )
        );
    }

    /**
     * Binds only rows whose binding is a ProductBaseBinding, giving that row its Product item and
     * this model. executePendingBindings applies the values at once instead of on the next frame,
     * so a reused row does not briefly show its old product. Holders with any other binding are
     * left untouched.
     */
    public static void bindHolder(ProductDetailViewModel model, ItemViewHolder holder) {
        ViewDataBinding mBinding = holder.binding;
        // holder.item is cast to Product, so a ProductBaseBinding row holding a non-Product item
        // would throw ClassCastException.
        if (mBinding instanceof ProductBaseBinding) {
            ((ProductBaseBinding) mBinding).setSummary((Product) holder.item);
            ((ProductBaseBinding) mBinding).setDetail(model);
            ((ProductBaseBinding) mBinding).executePendingBindings();
        }
    }

    /**
     * Wraps the chosen product in a ProductDetailEvent with code 0 and sends it through events.
     * The cast assumes events is a SingleLiveEvent and throws ClassCastException if it is not.
     */
    @Override
    public void onItemSelected(Product selectedProduct) {
        ProductDetailEvent event = new ProductDetailEvent(0);
        event.data = selectedProduct;
        ((SingleLiveEvent) events).sendEvent(event);
    }

    /**
     * Images are compared by id, not by reference. Choosing the already selected image returns
     * before any notification, so an unchanged row is not rebound.
     */
    public void selectImage(ProductImage item) {
        if (selectedImage.getId() == item.getId())
            return;
        selectedImage = item;
        refreshSelectedImage();
    }

    /**
     * Clears the selected flag on the first image in list order that has it and notifies that row.
     * It then flags selectedImage, notifies its row and publishes its index. For example, moving
     * from image 0 to image 2 notifies rows 0 and 2 and sets selectedImageIndex to 2. Being final,
     * it cannot be overridden while the constructor calls it.
     */
    public final void refreshSelectedImage() {
        for (ProductImage image : product.getImages()
        ) {
            if (image.isSelected()) {
                image.setSelected(false);
                imageAdapter.notifyItemChanged(product.getImages().indexOf(image));
                // Stops after the first flagged image, so any further images that are also flagged
                // stay flagged.
                break;
            }
        }
        selectedImage.setSelected(true);
        // indexOf uses equals, so the first image equal to selectedImage decides the published
        // position.
        int index = product.getImages().indexOf(selectedImage);
        imageAdapter.notifyItemChanged(index);
        selectedImageIndex.setValue(index);
    }
}
