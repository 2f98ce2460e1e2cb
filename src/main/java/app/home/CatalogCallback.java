/*
 * A single RxJava Consumer whose behaviour is fixed by the action code given at construction, with
 * each code reading the emitted object as a different type. Actions 0, 2, 8 and 10 bind recycled
 * item view holders to their data-binding layouts. Actions 4, 5 and 6 signal the presenter with
 * onDataReady, and 4 and 6 first cache the emitted list in application preferences. Actions 12,
 * 14, 16 and 17 cast the presenter to ScreenViewModel and post ItemHolder events. The remaining
 * codes print a Throwable, and action 7 also schedules a delayed update. The caller must pair each
 * code with the matching emission type, or the cast in that branch throws ClassCastException.
 */
package app.home;

import androidx.databinding.ViewDataBinding;

import com.drabeno.gomistore.Application;

import app.databinding.CheckoutBinding;
import app.databinding.ProductDetailBinding2;
import app.databinding.OptionsBinding;
import app.databinding.CartBaseBinding;
import app.databinding.PaymentBindingBase;
import app.databinding.TitleBaseBinding;
import app.databinding.CheckoutBinding5;
import app.databinding.BaseBannerBinding;
import app.adapter.ItemViewHolder;
import app.product.model.Product;
import app.shop.model.CollectionItem;
import app.shop.model.FilterState;
import app.ui.ScreenViewModel;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class CatalogCallback implements Consumer {
    /**
     * Chooses the branch of accept and never changes after construction, so one instance handles
     * exactly one kind of emission.
     */
    public final int action;
    /**
     * Actions 7, 12, 14, 16 and 17 cast this to ScreenViewModel, so for those codes the object
     * passed in must also be of that type.
     */
    public final HomePresenter presenter;

    public CatalogCallback(HomePresenter homePresenter, int i) {
        this.action = i;
        this.presenter = homePresenter;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        // Each case casts obj to the type its code expects: for example, action 4 expects a List
        // and action 1 a Throwable.
        switch (this.action) {
            case 0:
                HomePresenter homePresenter = this.presenter;
                ItemViewHolder itemViewHolder = (ItemViewHolder) obj;
                ViewDataBinding viewDataBinding = itemViewHolder.binding;
                // Rows whose binding is any other layout type are left unbound by this action.
                if (viewDataBinding instanceof PaymentBindingBase) {
                    PaymentBindingBase paymentBindingBase = (PaymentBindingBase) viewDataBinding;
                    // setPresenter receives the row's CollectionItem and setItem receives the
                    // presenter; both are set before executePendingBindings so the layout renders
                    // with the two values together.
                    paymentBindingBase.setPresenter((CollectionItem) itemViewHolder.item);
                    paymentBindingBase.setItem(homePresenter);
                    // executePendingBindings applies the new values at once instead of on the next
                    // frame, so a recycled row does not briefly show its previous data.
                    paymentBindingBase.executePendingBindings();
                    return;
                }
                return;
            case 1:
                ((Throwable) obj).printStackTrace();
                return;
            // Runs the same binding as action 0, so two subscriptions can share this logic under
            // different codes.
            case 2:
                HomePresenter homePresenter2 = this.presenter;
                ItemViewHolder itemViewHolder2 = (ItemViewHolder) obj;
                ViewDataBinding viewDataBinding2 = itemViewHolder2.binding;
                if (viewDataBinding2 instanceof PaymentBindingBase) {
                    PaymentBindingBase paymentBindingBase2 = (PaymentBindingBase) viewDataBinding2;
                    paymentBindingBase2.setPresenter((CollectionItem) itemViewHolder2.item);
                    paymentBindingBase2.setItem(homePresenter2);
                    paymentBindingBase2.executePendingBindings();
                    return;
                }
                return;
            case 3:
                ((Throwable) obj).printStackTrace();
                return;
            case 4:
                HomePresenter homePresenter3 = this.presenter;
                List<CollectionItem> list = (List) obj;
                // Categories are cached before onDataReady; CollectionCallback reads this cache
                // back through getCachedCategories when a later categories or banners request
                // fails.
                Application.getPreferences().cacheCategories(list);
                homePresenter3.onDataReady();
                return;
            case 5:
                // Ignores the emitted value and only signals the presenter.
                HomePresenter homePresenter4 = this.presenter;
                homePresenter4.onDataReady();
                return;
            case 6:
                HomePresenter homePresenter5 = this.presenter;
                List<CollectionItem> list2 = (List) obj;
                // Banners are stored through cacheBanners, which is separate from the categories
                // cache written by action 4.
                Application.getPreferences().cacheBanners(list2);
                homePresenter5.onDataReady();
                return;
            case 7:
                ScreenViewModel screenViewModel = (ScreenViewModel) this.presenter;
                Throwable error = (Throwable) obj;
                error.printStackTrace();
                // The error is printed first, then a delayed update is scheduled, and only after
                // that is the model marked completed.
                screenViewModel.scheduleDelayedUpdate();
                screenViewModel.setCompleted();
                return;
            case 8:
                HomePresenter homePresenter6 = this.presenter;
                ItemViewHolder itemViewHolder3 = (ItemViewHolder) obj;
                // The row's item is a ValueHolder whose source FilterState carries the section's
                // position and type. The binding is stored under that position so the presenter
                // can reach the row later.
                FilterState filterState = ((ValueHolder) itemViewHolder3.item).source;
                homePresenter6.bindings.put(filterState.getPosition(), itemViewHolder3.binding);
                // Runs after the binding is stored and before the type switch, so it can already
                // see this row's binding in bindings.
                homePresenter6.updateSectionState(filterState);
                // The type selects the layout cast: 1 BaseBannerBinding, 2 TitleBaseBinding, 3
                // ProductDetailBinding2, 4 CheckoutBinding5 and 5 OptionsBinding. Each cast must
                // match the layout the adapter inflated for that type, and any other type binds
                // nothing.
                switch (filterState.getType()) {
                    case 1:
                        BaseBannerBinding baseBannerBinding = (BaseBannerBinding) itemViewHolder3.binding;
                        baseBannerBinding.setViewState(homePresenter6.bannerAdapter);
                        // For a type-1 section the value stored at this position in sections must
                        // be a ProductBundle, or this cast fails.
                        baseBannerBinding.setHandler((ProductBundle) homePresenter6.sections.get(filterState.getPosition()).value);
                        baseBannerBinding.setPresenter(homePresenter6);
                        baseBannerBinding.executePendingBindings();
                        return;
                    case 2:
                        TitleBaseBinding titleBaseBinding = (TitleBaseBinding) itemViewHolder3.binding;
                        titleBaseBinding.setPrice(homePresenter6.categoryAdapter);
                        titleBaseBinding.setBanner(filterState);
                        titleBaseBinding.setRating(homePresenter6);
                        titleBaseBinding.executePendingBindings();
                        return;
                    case 3:
                        ProductDetailBinding2 productDetailBinding2 = (ProductDetailBinding2) itemViewHolder3.binding;
                        productDetailBinding2.setPrice(filterState);
                        productDetailBinding2.setRating(homePresenter6);
                        productDetailBinding2.setGallery(homePresenter6);
                        // The section value is read as an OrderBundle, the same object whose
                        // orderLines CollectionCallback action 6 fills.
                        ValueHolder valueHolder = homePresenter6.sections.get(filterState.getPosition());
                        productDetailBinding2.setReviews((OrderBundle) valueHolder.value);
                        // productAdapters is keyed by the same position as sections and bindings.
                        productDetailBinding2.setBadge(homePresenter6.productAdapters.get(filterState.getPosition()));
                        productDetailBinding2.executePendingBindings();
                        return;
                    case 4:
                        CheckoutBinding5 checkoutBinding5 = (CheckoutBinding5) itemViewHolder3.binding;
                        checkoutBinding5.setPageItems(homePresenter6.productAdapters.get(filterState.getPosition()));
                        checkoutBinding5.setCategory(homePresenter6);
                        checkoutBinding5.setOption(filterState);
                        checkoutBinding5.executePendingBindings();
                        return;
                    case 5:
                        OptionsBinding optionsBinding = (OptionsBinding) itemViewHolder3.binding;
                        optionsBinding.setListState(homePresenter6.productAdapters.get(filterState.getPosition()));
                        optionsBinding.setOptionState(homePresenter6);
                        optionsBinding.setFilterState(filterState);
                        optionsBinding.executePendingBindings();
                        return;
                    default:
                        return;
                }
            case 9:
                ((Throwable) obj).printStackTrace();
                return;
            case 10:
                HomePresenter homePresenter7 = this.presenter;
                ItemViewHolder itemViewHolder4 = (ItemViewHolder) obj;
                ViewDataBinding viewDataBinding3 = itemViewHolder4.binding;
                // Two row layouts share this action: both CheckoutBinding and CartBaseBinding
                // receive the Product and the presenter, and any other binding is skipped.
                if (viewDataBinding3 instanceof CheckoutBinding) {
                    CheckoutBinding checkoutBinding = (CheckoutBinding) viewDataBinding3;
                    checkoutBinding.setCheckout((Product) itemViewHolder4.item);
                    checkoutBinding.setCheckoutHandler(homePresenter7);
                    checkoutBinding.executePendingBindings();
                    return;
                } else if (viewDataBinding3 instanceof CartBaseBinding) {
                    CartBaseBinding cartBaseBinding = (CartBaseBinding) viewDataBinding3;
                    cartBaseBinding.setCartItem((Product) itemViewHolder4.item);
                    cartBaseBinding.setCartSummary(homePresenter7);
                    cartBaseBinding.executePendingBindings();
                    return;
                } else {
                    return;
                }
            case 11:
                ((Throwable) obj).printStackTrace();
                return;
            case 12:
                ScreenViewModel screenViewModel2 = (ScreenViewModel) this.presenter;
                Product product = (Product) obj;
                // A null product posts nothing; otherwise an ItemHolder built with 6 carries the
                // product to the observers of events.
                if (product != null) {
                    ItemHolder itemHolder = new ItemHolder(6);
                    itemHolder.data = product;
                    screenViewModel2.events.setValue(itemHolder);
                    return;
                }
                return;
            case 13:
                ((Throwable) obj).printStackTrace();
                return;
            case 14:
                ScreenViewModel screenViewModel3 = (ScreenViewModel) this.presenter;
                Product product2 = (Product) obj;
                if (product2 != null) {
                    ItemHolder itemHolder2 = new ItemHolder(6);
                    itemHolder2.data = product2;
                    screenViewModel3.events.setValue(itemHolder2);
                    return;
                }
                return;
            case 15:
                ((Throwable) obj).printStackTrace();
                return;
            case 16:
                ScreenViewModel screenViewModel4 = (ScreenViewModel) this.presenter;
                // The Long is unboxed into the holder's data, so a null emission throws
                // NullPointerException at longValue.
                Long value = (Long) obj;
                ItemHolder itemHolder3 = new ItemHolder(4);
                itemHolder3.data = value.longValue();
                screenViewModel4.events.setValue(itemHolder3);
                return;
            case 17:
                ScreenViewModel screenViewModel5 = (ScreenViewModel) this.presenter;
                Long value2 = (Long) obj;
                ItemHolder itemHolder4 = new ItemHolder(4);
                itemHolder4.data = value2.longValue();
                screenViewModel5.events.setValue(itemHolder4);
                return;
            // Action 9 falls through to here along with any unlisted code, and obj is treated as a
            // Throwable; an unknown code paired with a non-error value throws ClassCastException.
            default:
                ((Throwable) obj).printStackTrace();
                return;
        }
    }
}
