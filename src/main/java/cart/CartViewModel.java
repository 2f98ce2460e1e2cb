/*
 * Holds the cart screen's state and wires its four lists: a main list whose rows are sections
 * numbered in viewTypes, and nested product, free-ship and voucher lists. Construction reads the
 * stored cart lines and, when there are any, starts requests for free-ship coupons, vouchers,
 * products and the coin balance, each answered on the main thread by a CartConsumer of a fixed
 * kind or an inline consumer. An applied coupon is kept in voucherLiveData or shippingLiveData
 * with its row marked. openCheckout packs in-stock lines, both coupons, the coin switch and the
 * balance into a CheckoutState sent as an event.
 */
package cart;

import android.os.Build;

import app.adapter.AdapterHolder;
import app.adapter.ViewTypeItem;
import app.api.model.CustomerItem;
import app.callbacks.FreeShipListMapper;
import app.callbacks.MultiActionCallback;
import app.callbacks.VoucherListMapper;
import app.checkout.PriceUtils;
import app.checkout2.CheckoutState;
import app.checkout2.Coupon;
import app.collections.IntegerSlot;
import app.remote.AccountGateway;
import app.remote.TagGateway;
import app.ui.ScreenViewModel;
import app.ui.SingleLiveEvent;
import app.update.SessionHelper;
import app.remote.SessionGateway;
import api.model.ApiResponse;
import api.model.SocialIdModel;
import io.reactivex.functions.Consumer;

import com.drabeno.gomistore.Application;
import com.drabeno.gomistore.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CartViewModel extends ScreenViewModel<TypedCartItem>
        implements BaseFragment {

    /**
     * The applied voucher, or null when none; checkFreeShipThreshold, resetVoucher and the coupon
     * lookup change it.
     */
    public MutableLiveData<Coupon> voucherLiveData;
    /**
     * The applied free-ship coupon, or null when none.
     */
    public MutableLiveData<Coupon> shippingLiveData;
    public MutableLiveData<String> titleLiveData;
    public MutableLiveData<String> errorMessage;
    public AdapterHolder<Integer> mainAdapter;
    /**
     * Section numbers in display order, one per main-list row. The layouts registered below give 0
     * header, 1 product list, 7 empty cart, 4 promotion, 2 free-ship, 3 voucher, 5 coin card and 6
     * total.
     */
    public final List<Integer> viewTypes;
    public MutableLiveData<List<CartItem>> cartItemsLiveData;
    public AdapterHolder<CartItem> productAdapter;
    public AdapterHolder<Coupon> freeShipAdapter;
    public AdapterHolder<Coupon> voucherAdapter;
    public MutableLiveData<Long> totalAmount;
    /**
     * Starts with no value; openCheckout copies the coin state only once this and totalAmount are
     * both set.
     */
    public MutableLiveData<Boolean> checkedAll;
    public final LifecycleOwner host;

    /*
     * The cart screen's bindings read the objects above under their own names; each of these is the
     * very object named on its right (set in the constructor): title = titleLiveData, voucher =
     * selectedVoucher = voucherLiveData, checked = checkedAll (the coin switch), balance =
     * totalAmount (the coin balance), items = cartItemsLiveData, adapter = mainAdapter, busy = error
     * (the progress view) and cartAction = events.
     */
    public MutableLiveData<String> title;
    public MutableLiveData<Coupon> voucher;
    public MutableLiveData<Coupon> selectedVoucher;
    public MutableLiveData<Boolean> checked;
    public MutableLiveData<Long> balance;
    public MutableLiveData<List<CartItem>> items;
    public AdapterHolder<Integer> adapter;
    /**
     * Field initializers run after the superclass constructor, so the inherited error and events
     * are already in place when these aliases are read.
     */
    public final MutableLiveData<Boolean> busy = error;
    public final SingleLiveEvent<TypedCartItem> cartAction = events;

    public CartViewModel(LifecycleOwner host) {
        this.host = host;
        voucherLiveData = new MutableLiveData<>();
        shippingLiveData = new MutableLiveData<>();
        titleLiveData = new MutableLiveData<>();
        cartItemsLiveData = new MutableLiveData<>();
        errorMessage = new MutableLiveData<>();
        // Starts at 0, so it is never null unless a caller sets null.
        totalAmount = new MutableLiveData<>(0L);
        checkedAll = new MutableLiveData<>();
        title = titleLiveData;
        voucher = voucherLiveData;
        selectedVoucher = voucherLiveData;
        checked = checkedAll;
        balance = totalAmount;
        items = cartItemsLiveData;

        // Initial sections: header, product list, promotion, total
        viewTypes = new ArrayList<>();
        viewTypes.add(0);
        viewTypes.add(1);
        viewTypes.add(4);
        viewTypes.add(6);

        // Each ViewTypeItem ties a section number to its layout; replacing 1 by 7 in viewTypes is
        // enough to show the empty layout in that row.
        List<ViewTypeItem> mainModels = new ArrayList<>();
        mainModels.add(new ViewTypeItem(R.layout.cart_header_layout, 0));
        mainModels.add(new ViewTypeItem(R.layout.cart_product_list, 1));
        mainModels.add(new ViewTypeItem(R.layout.cart_empty_layout, 7));
        mainModels.add(new ViewTypeItem(R.layout.cart_promotion_layout, 4));
        mainModels.add(new ViewTypeItem(R.layout.cart_free_ship_layout, 2));
        mainModels.add(new ViewTypeItem(R.layout.cart_voucher_layout, 3));
        mainModels.add(new ViewTypeItem(R.layout.cart_payment_coin, 5));
        mainModels.add(new ViewTypeItem(R.layout.cart_into_money_layout, 6));
        mainAdapter = new AdapterHolder<>(viewTypes, mainModels, new CartSpanLookup(this));
        adapter = mainAdapter;
        // Row-binding events are observed on the main thread: kind 3 binds each main-list row and
        // kind 4 handles errors.
        Observable mainEvents = mainAdapter.adapter.eventSubject.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // Each subscription is kept by adding it to the inherited cart field, as are those below.
        cart.add(mainEvents.subscribe(
                new CartConsumer(this, 3),
                new CartConsumer(this, 4)));

        List<ViewTypeItem> productModels = new ArrayList<>();
        productModels.add(new ViewTypeItem(R.layout.cart_product_item, 0));
        // Starts with an empty list; the product request answered by MultiActionCallback fills it.
        productAdapter = new AdapterHolder<>(new ArrayList<>(), productModels, new ProductSpanLookup(this));
        Observable productEvents = productAdapter.adapter.eventSubject.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        cart.add(productEvents.subscribe(
                new CartConsumer(this, 5),
                new CartConsumer(this, 6)));

        List<ViewTypeItem> freeShipModels = new ArrayList<>();
        freeShipModels.add(new ViewTypeItem(R.layout.cart_free_ship_item, 0));
        freeShipAdapter = new AdapterHolder<>(new ArrayList<>(), freeShipModels, new FreeShipSpanLookup(this));
        Observable freeShipEvents = freeShipAdapter.adapter.eventSubject.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        cart.add(freeShipEvents.subscribe(
                new CartConsumer(this, 11),
                new CartConsumer(this, 12)));

        List<ViewTypeItem> voucherModels = new ArrayList<>();
        voucherModels.add(new ViewTypeItem(R.layout.cart_voucher_item, 0));
        voucherAdapter = new AdapterHolder<>(new ArrayList<>(), voucherModels, new VoucherSpanLookup(this));
        Observable voucherEvents = voucherAdapter.adapter.eventSubject.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        cart.add(voucherEvents.subscribe(
                new CartConsumer(this, 1),
                new CartConsumer(this, 2)));

        List<CartItem> localCartData = Application.getPreferences().getCartItems();
        // With no stored lines, no request is made and the title shows 0.
        if (localCartData.size() == 0) {
            showEmptyCart();
            updateTitle(localCartData.size());
        } else {
            // Free-ship list: mapped, then delivered on the main thread
            Single freeShipSource = TagGateway.getInstance().api.getTagCounts().subscribeOn(Schedulers.io());
            Scheduler freeShipScheduler = AndroidSchedulers.mainThread();
            // Kind 17 inserts the free-ship section and fills its list; kind 18 falls into
            // CartConsumer's default error branch.
            cart.add(freeShipSource.map(FreeShipListMapper.INSTANCE).observeOn(freeShipScheduler).subscribe(new CartConsumer(this, 17),
                    new CartConsumer(this, 18)));

            // Voucher list: mapped, then delivered on the main thread
            Single voucherSource = TagGateway.getInstance().api.getTags().subscribeOn(Schedulers.io());
            Scheduler voucherScheduler = AndroidSchedulers.mainThread();
            cart.add(voucherSource.map(VoucherListMapper.INSTANCE).observeOn(voucherScheduler).subscribe(new CartConsumer(this, 15),
                    new CartConsumer(this, 16)));

            reset();
            // Joins the product ids with commas and drops the trailing one, e.g. ids 12 and 34
            // give "12,34," then "12,34". The list is non-empty here, so a comma always exists.
            StringBuilder builder = new StringBuilder();
            for (CartItem item : localCartData) {
                builder.append(item.product.getId());
                builder.append(",");
            }
            builder.deleteCharAt(builder.lastIndexOf(","));

            Single productSource = AccountGateway.getInstance().removeAccount(builder.toString())
                    .subscribeOn(Schedulers.io());
            Scheduler productScheduler = AndroidSchedulers.mainThread();
            // MultiActionCallback receives the result together with the stored lines; a failure
            // shows the empty cart through kind 0.
            cart.add(productSource.observeOn(productScheduler).subscribe(new MultiActionCallback(this, localCartData),
                    new CartConsumer(this, 0)));
            // Starts last; it returns without a request when no user is signed in.
            loadCoinBalance();
        }
    }

    /**
     * Unmarks every applied free-ship coupon and refreshes just those rows, leaving
     * shippingLiveData to the caller.
     */
    public final void clearShippingChecks() {
        for (Coupon item : freeShipAdapter.adapter.items) {
            if (item.applied) {
                item.applied = false;
                int updatedIndex = freeShipAdapter.adapter.items.indexOf(item);
                freeShipAdapter.notifyItemChanged(updatedIndex);
            }
        }
    }

    /**
     * Same as clearShippingChecks, for the voucher list; voucherLiveData is left to the caller.
     */
    public final void clearVoucherChecks() {
        for (Coupon item : voucherAdapter.adapter.items) {
            if (item.applied) {
                item.applied = false;
                int updatedIndex = voucherAdapter.adapter.items.indexOf(item);
                voucherAdapter.notifyItemChanged(updatedIndex);
            }
        }
    }

    /**
     * Reloads the stored lines and animates the product list from its previous contents to them,
     * then updates the empty layout and title.
     */
    public final void refreshCartItems() {
        List<CartItem> refreshedCartItems = Application.getPreferences().getCartItems();
        cartItemsLiveData.setValue(refreshedCartItems);
        // The copy is taken before the items are replaced, so the diff still has the old contents
        // to compare against.
        List<CartItem> previousItems = new ArrayList<>(productAdapter.adapter.items);
        productAdapter.items = refreshedCartItems;
        productAdapter.refreshItems();
        CartDiffState diffState = new CartDiffState(
                previousItems,
                refreshedCartItems
        );
        // The diff is computed synchronously on this thread before the updates are dispatched to
        // the product adapter.
        diffState.diffResult.dispatchUpdatesTo(productAdapter.adapter);
        if (refreshedCartItems.size() == 0) {
            showEmptyCart();
        }
        updateTitle(refreshedCartItems.size());
    }

    /**
     * Drops each applied coupon whose maxAmount the current cart total no longer reaches. For
     * example, with a total of 90000, a voucher needing 100000 is removed while a free-ship coupon
     * needing 50000 stays.
     */
    public final void checkFreeShipThreshold() {
        long totalAmount = PriceUtils.calculateTotal(Application.getPreferences().getCartItems());
        boolean noticeUser = false;
        Coupon currentShipping = shippingLiveData.getValue();
        if (currentShipping != null) {
            if (totalAmount < currentShipping.maxAmount) {
                noticeUser = true;
                shippingLiveData.setValue(null);
                clearShippingChecks();
            }
        }
        Coupon currentVoucher = voucherLiveData.getValue();
        if (currentVoucher != null) {
            if (totalAmount < currentVoucher.maxAmount) {
                noticeUser = true;
                voucherLiveData.setValue(null);
                clearVoucherChecks();
            }
        }
        // One message is sent even when both coupons were dropped.
        if (noticeUser) {
            String string = Application.getInstance().getString(R.string.cart_free_ship_condition);
            TypedCartItem<Object> event = new TypedCartItem<>(3);
            event.data = string;
            ((SingleLiveEvent) events).sendEvent(event);
        }
        // An IntegerSlot built with 0 is posted on the default EventBus in every call, whether or
        // not anything changed.
        IntegerSlot slot = new IntegerSlot(0);
        EventBus.getDefault().post(slot);
    }

    @SuppressWarnings("unchecked")
    public final void openCheckout(CustomerItem item) {
        List<CartItem> cartItems;
        // Streams need API 24 (N); older devices use the loop below, which applies the same
        // in-stock rule as InStockPredicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            cartItems = (List<CartItem>) Application.getPreferences()
                    .getCartItems()
                    .stream()
                    .filter(InStockPredicate.INSTANCE)
                    .collect(Collectors.toList());
        } else {
            cartItems = new ArrayList<>();
            for (CartItem cartItem : Application.getPreferences().getCartItems()) {
                boolean inStock = cartItem.variant.getInventory_management() == null ||
                        cartItem.variant.getInventory_quantity() > 0;
                if (inStock) cartItems.add(cartItem);
            }
        }
        CheckoutState checkoutState = new CheckoutState(
                cartItems,
                voucherLiveData.getValue(),
                shippingLiveData.getValue(),
                item
        );
        // The coin switch and balance are copied only when both have values; otherwise
        // CheckoutState keeps whatever its constructor set.
        if (checkedAll.getValue() != null &&
                totalAmount.getValue() != null) {
            checkoutState.submitted = checkedAll.getValue();
            checkoutState.shippingFee = totalAmount.getValue();
        }
        // Event built with 1 and carrying the checkout state.
        TypedCartItem<Object> event = new TypedCartItem<>(1);
        event.data = checkoutState;
        ((SingleLiveEvent) events).sendEvent(event);
    }

    /**
     * Looks up a typed promotion code; CartConsumer kind 9 applies or rejects the coupon and kind
     * 10 handles failure.
     */
    public final void fetchCartData(String promotionCode) {
        reset();
        cart.add(TagGateway
                .getInstance()
                .api
                .getTag(promotionCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CartConsumer(this, 9),
                        new CartConsumer(this, 10)));
    }

    /**
     * A signed-in user's coin balance (own API): with a balance above 0 it becomes totalAmount and
     * the coin card (section 5) is shown before the total.
     */
    public final void loadCoinBalance() {
        // Without a signed-in user no request is made, and the coin section stays hidden.
        if (!SessionHelper.isLoggedIn()) {
            return;
        }
        cart.add(SessionGateway.getInstance().getCount(new SocialIdModel())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse<Long>>() {
                    @Override
                    public void accept(ApiResponse<Long> response) {
                        // Only a 200 response with a balance above 0 goes on; any other response
                        // leaves the screen unchanged.
                        if (response.getCode() != 200 || response.getData() == null || response.getData() <= 0) {
                            return;
                        }
                        totalAmount.setValue(response.getData());
                        // Inserted before the total, e.g. [0,1,2,3,4,6] has 6 at index 5 and
                        // becomes [0,1,2,3,4,5,6]. The contains check keeps a repeated call from
                        // adding a second coin section, and an empty cart (no 6) gets none.
                        int totalIndex = viewTypes.indexOf(6);
                        if (!viewTypes.contains(5) && totalIndex >= 0) {
                            viewTypes.add(totalIndex, 5);
                            mainAdapter.notifyDataChanged();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Errors are only logged; the coin section stays as it was.
                        throwable.printStackTrace();
                    }
                }));
    }

    /**
     * The coin switch was turned on: coins are used for the order instead of a voucher, so an
     * applied voucher is dropped (applying a voucher turns the switch off in turn).
     */
    public void applyCoin() {
        resetVoucher();
        checkedAll.setValue(true);
    }

    /** The applied voucher was tapped again: it is dropped. */
    public void cancelVoucher() {
        resetVoucher();
    }

    /** The cart's lines were replaced by fresh products: shows them again. */
    public void refreshCart() {
        refreshCartItems();
    }

    /**
     * Clears the applied voucher and its row mark, leaving the coin switch as it is.
     */
    public void resetVoucher() {
        voucherLiveData.setValue(null);
        clearVoucherChecks();
    }

    // Shows the empty layout instead of the product list and drops the free-ship, voucher and coin sections
    public final void showEmptyCart() {
        // Assumes position 1 is still the product row. The removals pass Integer objects, so
        // List.remove(Object) deletes those section numbers by value instead of by index; a number
        // that is absent is simply not removed.
        viewTypes.set(1, 7);
        viewTypes.remove(Integer.valueOf(3));
        viewTypes.remove(Integer.valueOf(2));
        viewTypes.remove(Integer.valueOf(5));
        mainAdapter.notifyDataChanged();
    }

    /**
     * Formats the title resource with the item count, using the device's default locale.
     */
    public final void updateTitle(int cartSize) {
        titleLiveData.setValue(String.format(Locale.getDefault(),
                Application.getInstance().getString(R.string.cart_title), Integer.valueOf(cartSize)));
    }
}
