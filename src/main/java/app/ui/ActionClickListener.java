/*
 * A single click listener that serves five kinds of screen, chosen by the constructor that built
 * it. Each constructor sets type and target together, and onClick casts target back to the class
 * that matches type. Types 0 to 2 hide the keyboard and close a screen, and type 1 also returns a
 * result. Type 3 forwards a tap on a pin field. Type 4 turns a tapped slider item into an event or
 * a network request on a HomePresenter. Any other type value does nothing.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.shop.model.MediaItem;
import app.callbacks.CollectionMapper;
import app.callbacks.ProductMapper;
import app.callbacks.ProductsMapper;
import app.callbacks.Task2;
import app.category.CategoryFragment;
import app.checkout.DeviceUtils;
import app.home.HomeActionConsumer;
import app.home.ItemHolder;
import app.home.HomePresenter;
import app.auth.ActivityRouter;
import app.remote.CollectionRepository;
import app.remote.ProductRepository;
import app.slider.SliderConfig;
import app.ui3.AccountAddressPresenter;
import app.model2.PromotionInfo;

import com.drabeno.gomistore.ui.main.MainActivity;
import com.drabeno.gomistore.ui.main.account.address.AccountAddressActivity;
import com.drabeno.gomistore.ui.widgets.pin.PinEntryEditText;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Single;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;

public final class ActionClickListener extends Object implements android.view.View.OnClickListener{
    /**
     * Selects the branch in onClick: 0 base activity, 1 address activity, 2 category fragment, 3
     * pin field, 4 slider config.
     */
    public final int type;
    /**
     * Typed as Object and cast in onClick, so it must be an instance of the class that matches
     * type; each constructor keeps the two in step.
     */
    public final Object target;

    /**
     * Type 0. BaseActivity installs it on the toolbar's Up button, so pressing Up hides the
     * keyboard and finishes with BaseActivity's fade transition.
     */
    public ActionClickListener(BaseActivity base){
        this.type = 0;
        this.target = base;
    }

    @Override
    public final void onClick(View view) {
        // The nested checks act as a switch on type: type 0 is handled in the outermost else, type
        // 1 in the next one, and so on inward to type 4.
        if (this.type != 0) {
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        if (type == 4) {
                            SliderConfig config = ((SliderConfig) this.target);
                            SliderConfig.SliderListener listener = config.listener;
                            // A slider tap with no listener attached is ignored.
                            if (listener != null) {
                                // options holds the tapped media item. Its type picks the action
                                // below, and its data carries an id, a query, a product filter or
                                // a link.
                                MediaItem item = config.options;
                                // The listener must be an ActivityRouter whose target is
                                // a HomePresenter, or the cast throws.
                                HomePresenter viewModel = (HomePresenter) ((ActivityRouter) listener).target;
                                // Throws NullPointerException when the router has no presenter as
                                // its target.
                                Objects.requireNonNull(viewModel);
                                // Item type 1 sends event 4 with data parsed as a long id. Type 2
                                // sends event 5 with data as is. Type 3 requests products filtered
                                // by data. Type 4 treats data as a link. Any other item type does
                                // nothing.
                                int itemType = item.getType();
                                if (itemType != 1) {
                                    if (itemType != 2) {
                                        if (itemType != 3) {
                                            if (itemType == 4) {
                                                // A null link does nothing at all, not even the web
                                                // page fallback.
                                                String data = item.getData();
                                                if (data != null) {
                                                    Uri uri = Uri.parse(data);
                                                    if (uri != null) {
                                                        Logger2.logWithCaller(uri.toString());
                                                        // Routing reads only the path, never the host. A
                                                        // link ending in /collections/42 gives the segments
                                                        // collections and 42 and loads collection 42. A link
                                                        // ending in /products/7 loads product 7, and
                                                        // /search?q=shoes sends a search event with shoes. A
                                                        // link with no path, an unknown first segment, or
                                                        // collections or products with no id falls through
                                                        // to the web page event.
                                                        List<String> pathSegments = uri.getPathSegments();
                                                        if (pathSegments.size() >= 1) {
                                                            String section = pathSegments.get(0);
                                                            if (TextUtils.equals(section, "collections") && pathSegments.size() > 1) {
                                                                String collectionId = pathSegments.get(1);
                                                                // The subscription is kept in the presenter's cart
                                                                // set, so it can be disposed together with the
                                                                // presenter's other requests.
                                                                CompositeDisposable disposables = viewModel.cart;
                                                                Single request = CollectionRepository.getInstance().api.getCollection(collectionId);
                                                                CollectionMapper mapper = CollectionMapper.INSTANCE;
                                                                Objects.requireNonNull(request);
                                                                // The request and its mapping to the collection
                                                                // model run on the io scheduler. observeOn then
                                                                // moves delivery to the main thread, so both
                                                                // consumers run there.
                                                                Single scheduled = request.map(mapper).subscribeOn(Schedulers.io());
                                                                Scheduler mainThread = AndroidSchedulers.mainThread();
                                                                // Success posts action 16. Failures go to HomeActionConsumer with
                                                                // the collection id.
                                                                HomeActionConsumer onSuccess = new HomeActionConsumer(viewModel, 16);
                                                                HomeActionConsumer onError = new HomeActionConsumer(viewModel, collectionId);
                                                                disposables.add(scheduled.observeOn(mainThread).subscribe(onSuccess, onError));
                                                                // Returning here skips the web page fallback below.
                                                                return;
                                                            }
                                                            // Same flow as collections, through the product
                                                            // endpoint and mapper, with consumers built with 14
                                                            // for success and 15 for failure.
                                                            if (TextUtils.equals(section, "products") && pathSegments.size() > 1) {
                                                                String productId = pathSegments.get(1);
                                                                CompositeDisposable disposables = viewModel.cart;
                                                                Single request = ProductRepository.getInstance().api.getProduct(productId);
                                                                ProductMapper mapper = ProductMapper.INSTANCE;
                                                                Objects.requireNonNull(request);
                                                                Single scheduled = request.map(mapper).subscribeOn(Schedulers.io());
                                                                Scheduler mainThread = AndroidSchedulers.mainThread();
                                                                HomeActionConsumer onSuccess = new HomeActionConsumer(viewModel, 14);
                                                                HomeActionConsumer onError = new HomeActionConsumer(viewModel, 15);
                                                                disposables.add(scheduled.observeOn(mainThread).subscribe(onSuccess, onError));
                                                                return;
                                                            }
                                                            // Unlike the other two, this needs no second
                                                            // segment. A link without a q parameter sends the
                                                            // event with null data.
                                                            if (TextUtils.equals(section, "search")) {
                                                                String query = uri.getQueryParameter("q");
                                                                BooleanArray event = new ItemHolder<>(5);
                                                                event.data = query;
                                                                ((SingleLiveEvent) viewModel.events).sendEvent(event);
                                                                return;
                                                            }
                                                        }
                                                    }
                                                    // Any other link is opened as a web page
                                                    PromotionInfo page = new PromotionInfo("B\u00e0i vi\u1ebft", data);
                                                    BooleanArray event = new ItemHolder<>(7);
                                                    event.data = page;
                                                    ((SingleLiveEvent) viewModel.events).sendEvent(event);
                                                }
                                            }
                                        } else {
                                            // Item type 3: data goes to getProducts unchanged, and
                                            // the list mapper runs on the io scheduler. Consumers
                                            // built with 12 and 13 handle success and failure on
                                            // the main thread.
                                            String data = item.getData();
                                            CompositeDisposable disposables = viewModel.cart;
                                            Single request = ProductRepository.getInstance().api.getProducts(data);
                                            ProductsMapper mapper = ProductsMapper.INSTANCE;
                                            Objects.requireNonNull(request);
                                            Single scheduled = request.map(mapper).subscribeOn(Schedulers.io());
                                            Scheduler mainThread = AndroidSchedulers.mainThread();
                                            HomeActionConsumer onSuccess = new HomeActionConsumer(viewModel, 12);
                                            HomeActionConsumer onError = new HomeActionConsumer(viewModel, 13);
                                            disposables.add(scheduled.observeOn(mainThread).subscribe(onSuccess, onError));
                                        }
                                    } else {
                                        // Item type 2: the same event kind as a search link, with
                                        // the item data itself as the query.
                                        BooleanArray event = new ItemHolder<>(5);
                                        event.data = item.getData();
                                        ((SingleLiveEvent) viewModel.events).sendEvent(event);
                                    }
                                } else {
                                    // Item type 1: data must be a decimal number, or parseLong
                                    // throws NumberFormatException out of onClick. For example,
                                    // data "15" sends event 4 with id 15L.
                                    long id = Long.parseLong(item.getData());
                                    BooleanArray event = new ItemHolder<>(4);
                                    event.data = id;
                                    ((SingleLiveEvent) viewModel.events).sendEvent(event);
                                }
                            }
                        }
                    } else {
                        // Moves the cursor to the end of the entered text, then forwards the tap
                        // to the field's own click listener if it has one.
                        PinEntryEditText pinEntryEditText = ((PinEntryEditText) this.target);
                        pinEntryEditText.setSelection(pinEntryEditText.getText().length());
                        View.OnClickListener clickListener = pinEntryEditText.clickListener;
                        if (clickListener != null) {
                            clickListener.onClick(view);
                        }
                    }
                } else {
                    // Closes the activity that hosts the fragment, not only the fragment. The
                    // fragment must be attached, since both calls go through getActivity.
                    Fragment categoryFragment = ((CategoryFragment) this.target);
                    DeviceUtils.hideKeyboard(categoryFragment.getActivity());
                    categoryFragment.getActivity().finish();
                }
            } else {
                // Hands the presenter's account back as the CUSTOMER_ITEM extra with RESULT_OK.
                // The result is set before finish, so the caller receives it. setResult delivers
                // to whichever activity started this one, whatever class the intent names.
                AccountAddressActivity activity = ((AccountAddressActivity) this.target);
                DeviceUtils.hideKeyboard(activity);
                Intent intent = new Intent(activity, MainActivity.class);
                intent.putExtra("CUSTOMER_ITEM", ((AccountAddressPresenter) activity.viewModel).account);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        } else {
            BaseActivity base = ((BaseActivity) this.target);
            DeviceUtils.hideKeyboard(base);
            base.finish();
        }
    }

    /**
     * The constructors below each pair one target class with its type code: 1, 2, 3 and 4 in
     * order.
     */
    public ActionClickListener(AccountAddressActivity activity){
        this.type = 1;
        this.target = activity;
    }

    public ActionClickListener(CategoryFragment fragment){
        this.type = 2;
        this.target = fragment;
    }

    public ActionClickListener(PinEntryEditText editText){
        this.type = 3;
        this.target = editText;
    }

    public ActionClickListener(SliderConfig config){
        this.type = 4;
        this.target = config;
    }
}
