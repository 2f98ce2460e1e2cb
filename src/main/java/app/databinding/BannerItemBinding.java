/*
 * Binds one promotion or news row: it copies a PromotionInfo's discount code, date, image and
 * description into four views and sends taps on the row to a static router. Setters record which
 * input changed as bits in dirtyFlags and ask for a rebind. executeBindings later clears those
 * flags under the lock and redraws only the views that depend on them. The router turns the row's
 * type and data string into one of two results: a navigation event sent through the view model's
 * SingleLiveEvent, or a background fetch whose subscription is kept in the view model's
 * disposables.
 */
package app.databinding;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.drabeno.gomistore.R;

import java.util.List;

import app.callbacks.MultiActionCallback;
import app.callbacks.CollectionMapper;
import app.callbacks.ProductsMapper;
import app.callbacks.ProductMapper;
import app.remote.CollectionRepository;
import app.remote.ProductRepository;
import app.listener.ItemClickListener;
import app.model2.PromotionInfo;
import app.ui.Logger2;
import app.ui.UiEvent;
import ui.notifications.NotificationResultViewModelBase;
import ui.notifications.NotificationsConsumer;
import ui.notifications.NotificationsViewModel;
import app.ui.SingleLiveEvent;
import app.ui2.NotificationBindings;

public class BannerItemBinding extends BannerBinding implements ItemClickListener.ItemClickHandler {
    /**
     * Bit 0x1 means the banner changed, 0x2 the view model changed and 0x4 a full invalidation.
     * The field starts with every bit set until the constructor's invalidateAll narrows it to 0x4.
     */
    public long dirtyFlags = -1L;
    public final android.widget.LinearLayout container;
    public final android.widget.TextView titleText;
    public final android.widget.TextView dateText;
    public final android.widget.ImageView thumbnail;
    public final android.widget.TextView discountText;

    public final android.view.View.OnClickListener clickListener;

    public BannerItemBinding(DataBindingComponent bindingComponent, View root) {
        // Expects the layout to hold five bound views, read by slot index 0 to 4 below; no
        // included layouts or id-only views are declared.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private BannerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, so only the setters trigger rebinds.
        super(bindingComponent, root, 0);
        this.container = ((android.widget.LinearLayout) bindings[0]);
        this.container.setTag(null);
        this.titleText = ((android.widget.TextView) bindings[1]);
        this.titleText.setTag(null);
        this.dateText = ((android.widget.TextView) bindings[2]);
        this.dateText.setTag(null);
        this.thumbnail = ((android.widget.ImageView) bindings[3]);
        this.thumbnail.setTag(null);
        this.discountText = ((android.widget.TextView) bindings[4]);
        this.discountText.setTag(null);
        // Tagging the root lets data binding find this binding again from the view.
        root.setTag(R.id.dataBinding, this);
        // Id 1 is passed back to onItemClick(int, View), which ignores it because the row has a
        // single click target.
        this.clickListener = new ItemClickListener(this, 1);
        // Schedules the first full bind; the click listener is attached only on a pass with flag
        // 0x4, and this call is what sets it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still owed; this binding has no child bindings to ask.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every case returns false, so a field change never marks this binding dirty.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 2: {
                return false;
            }
            case 1: {
                return false;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter that runs during the
        // bind sets fresh bits and is redrawn on the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        PromotionInfo banner = this.banner;
        java.lang.String bannerDescription = null;
        java.lang.String bannerDate = null;
        java.lang.String bannerCodeDisCount = null;
        java.lang.String bannerImg = null;

        // 0x5 covers a banner change and the full pass. A view-model change alone (0x2) redraws
        // nothing here, because the click handler reads the view model at tap time.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null banner all four strings stay null, so the texts are cleared and the
            // thumbnail is hidden.
            if (banner != null) {
                bannerDescription = banner.getDescription();
                bannerDate = banner.getDateTime();
                bannerImg = banner.getImg();
                bannerCodeDisCount = banner.getCodeDisCount();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.container.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The title view shows the discount code, while the discount view further down shows
            // the description.
            TextViewBindingAdapter.setText(this.titleText, bannerCodeDisCount);
            NotificationBindings.setNotificationTime(this.dateText, bannerDate);
            java.lang.String imageUrl = bannerImg;
            // A null URL skips the Glide request; the visibility rule below then hides the image
            // view.
            if (imageUrl != null) {
                com.bumptech.glide.Glide.with(this.thumbnail).load(imageUrl).placeholder(R.drawable.ic_placeholder)
                        .apply(new com.bumptech.glide.request.RequestOptions().centerCrop().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).into(this.thumbnail);
            }
            android.widget.ImageView view = this.thumbnail;
            android.widget.ImageView imageView = view;
            // 4 is View.INVISIBLE and 0 is View.VISIBLE, and INVISIBLE keeps the image's space in
            // the layout. Example: null or "" hides the thumbnail, while any other URL shows it.
            imageView.setVisibility((bannerImg == null || bannerImg.isEmpty()) ? 4 : 0);

            TextViewBindingAdapter.setText(this.discountText, bannerDescription);
        }
    }

    @Override
    public final void onItemClick(int id, View view) {
        // Reads the current fields when tapped, so a view model set after the last bind is still
        // the one used.
        onItemClick(this.viewModel, this.banner);
    }

    /**
     * Routes a tap on a news or promotion row by the row's type; CouponCodeBinding's rows pass
     * theirs on here.
     */
    public static void onItemClick(ui.notifications.PageViewModel viewModel, PromotionInfo banner) {
        // Default payload for navigation events is the whole banner; search links replace it with
        // the query.
        java.lang.Object item = banner;

        // Without a view model the tap is ignored. With one, banner must be non-null, because
        // getType is called on it.
        if (viewModel != null) {
            // The cast throws ClassCastException for any other PageViewModel.
            NotificationsViewModel vm = ((NotificationsViewModel) viewModel);
            int type = banner.getType();
            UiEvent event;
            // Type 2 sends event code 1 carrying the banner. Type 4 parses a link, 5 loads a
            // product list, 6 sends code 3 with the raw data and 7 sends code 4 with a numeric id.
            // Any other type does nothing.
            if (type != 2) {
                if (type == 4) {
                    // A link row without data does nothing.
                    if (banner.getData() != null) {
                        Uri uri = Uri.parse(banner.getData());
                        UiEvent linkEvent;
                        link:
                        {
                            if (uri != null) {
                                Logger2.log(uri.toString());
                                List<String> pathSegments = uri.getPathSegments();
                                // Example: data "/collections/42" gives the segments [collections,
                                // 42] and fetches collection 42. "/products" alone has one
                                // segment, matches neither fetch and falls through to event code
                                // 1.
                                if (pathSegments.size() >= 1) {
                                    String section = pathSegments.get(0);
                                    if (TextUtils.equals(section, "collections") && pathSegments.size() >= 2) {
                                        String collectionId = pathSegments.get(1);
                                        // Fetches on the io scheduler and delivers on the main
                                        // thread. Success goes to NotificationsConsumer with code
                                        // 15, and failure goes to MultiActionCallback, which also
                                        // receives the id.
                                        vm.disposables.add(CollectionRepository.getInstance().api.getCollection(collectionId)
                                                .map(CollectionMapper.INSTANCE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(new NotificationsConsumer(vm, 15), new MultiActionCallback(vm, collectionId)));
                                        // Returns early because the result arrives asynchronously
                                        // through the consumers, not through a navigation event.
                                        return;
                                    }
                                    if (TextUtils.equals(section, "products") && pathSegments.size() >= 2) {
                                        String productId = pathSegments.get(1);
                                        // Follows the same pattern as the collection branch, with
                                        // code 16 for success and 17 for failure.
                                        vm.disposables.add(ProductRepository.getInstance().api.getProduct(productId)
                                                .map(ProductMapper.INSTANCE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(new NotificationsConsumer(vm, 16), new NotificationsConsumer(vm, 17)));
                                        return;
                                    }
                                    if (TextUtils.equals(section, "search")) {
                                        // The q parameter becomes the payload; it is null when the
                                        // link has no such parameter.
                                        item = uri.getQueryParameter("q");
                                        linkEvent = new NotificationResultViewModelBase<>(3);
                                        // Skips the fallback below so the search event is not
                                        // overwritten.
                                        break link;
                                    }
                                }
                            }
                            // Fallback for any link that is not a recognised collection, product
                            // or search path: code 1 with the banner as payload.
                            linkEvent = new NotificationResultViewModelBase<>(1);
                        }
                        linkEvent.data = item;
                        ((SingleLiveEvent) vm.navigation).send(linkEvent);
                    }
                    return;
                }
                if (type == 5) {
                    String data = banner.getData();
                    // The data string is passed to getProducts; codes 1 and 2 report success and
                    // failure.
                    vm.disposables.add(ProductRepository.getInstance().api.getProducts(data)
                            .map(ProductsMapper.INSTANCE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new NotificationsConsumer(vm, 1), new NotificationsConsumer(vm, 2)));
                    return;
                }
                if (type != 6) {
                    if (type != 7) {
                        return;
                    }
                    // Long.parseLong throws NumberFormatException when the data is null or not a
                    // decimal number; "17" becomes 17L.
                    long itemId = Long.parseLong(banner.getData());
                    UiEvent idEvent = new NotificationResultViewModelBase<>(4);
                    idEvent.data = itemId;
                    ((SingleLiveEvent) vm.navigation).send(idEvent);
                    return;
                }
                event = new NotificationResultViewModelBase<>(3);
                event.data = banner.getData();
            } else {
                event = new NotificationResultViewModelBase<>(1);
                event.data = item;
            }
            ((SingleLiveEvent) vm.navigation).send(event);
        }
    }

    @Override
    public void setViewModel(ui.notifications.PageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Sets only bit 0x2; as noted in executeBindings, this redraws nothing on its own.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public void setBanner(app.model2.PromotionInfo Banner) {
        this.banner = Banner;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 25 and 30 are the ids that setViewModel and setBanner pass to notifyPropertyChanged. Any
        // other id returns false, telling the caller the variable does not belong to this layout.
        if (25 == variableId) {
            setViewModel((ui.notifications.PageViewModel) variable);
        }
        else if (30 == variableId) {
            setBanner((app.model2.PromotionInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
