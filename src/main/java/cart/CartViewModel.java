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

import com.drabeno.gomistore.Application;
import com.drabeno.gomistore.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

/**
 * Cart screen state. The main list is a sequence of sections whose view types sit in viewTypes,
 * with separate nested adapters for products, free-ship coupons and vouchers.
 */
public class CartViewModel extends ScreenViewModel<TypedCartItem>
        implements BaseFragment {

    public c1.j_2<Coupon> voucherLiveData;
    public c1.j_2<Coupon> shippingLiveData;
    public c1.j_2<String> titleLiveData;
    public c1.j_2<String> errorMessage;
    public AdapterHolder<Integer> mainAdapter;
    public final List<Integer> viewTypes;
    public c1.j_2<List<CartItem>> cartItemsLiveData;
    public AdapterHolder<CartItem> productAdapter;
    public AdapterHolder<Coupon> freeShipAdapter;
    public AdapterHolder<Coupon> voucherAdapter;
    public c1.j_2<Long> totalAmount;
    public c1.j_2<Boolean> checkedAll;
    public final c1.f_2 host;

    public CartViewModel(c1.f_2 host) {
        this.host = host;
        voucherLiveData = new c1.j_2<>();
        shippingLiveData = new c1.j_2<>();
        titleLiveData = new c1.j_2<>();
        cartItemsLiveData = new c1.j_2<>();
        errorMessage = new c1.j_2<>();
        totalAmount = new c1.j_2<>(0L);
        checkedAll = new c1.j_2<>();

        // Initial sections: header, product list, promotion, total
        viewTypes = new ArrayList<>();
        viewTypes.add(0);
        viewTypes.add(1);
        viewTypes.add(4);
        viewTypes.add(6);

        // Maps each view type to its layout. Type 7 replaces 1 in showEmptyCart, and types 2 and 3
        // are inserted only when their coupon lists load non-empty.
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
        gd.d_2 mainEvents = mainAdapter.adapter.eventSubject.h(xd.a_2.b).d(hd.a_2.a());
        // Kind 3 binds main-section rows and kind 4 handles their errors. The other adapters pair
        // 5/6 for products, 11/12 for free-ship and 1/2 for vouchers.
        od.e_2 mainObserver = new od.e_2<>(
                new CartConsumer(this, 3),
                new CartConsumer(this, 4),
                md.a_2.c,
                md.a_2.d);
        mainEvents.f(mainObserver);
        cart.b(mainObserver);

        List<ViewTypeItem> productModels = new ArrayList<>();
        productModels.add(new ViewTypeItem(R.layout.cart_product_item, 0));
        productAdapter = new AdapterHolder<>(new ArrayList<>(), productModels, new ProductSpanLookup(this));
        gd.d_2 productEvents = productAdapter.adapter.eventSubject.h(xd.a_2.b).d(hd.a_2.a());
        od.e_2 productObserver = new od.e_2<>(
                new CartConsumer(this, 5),
                new CartConsumer(this, 6),
                md.a_2.c,
                md.a_2.d);
        productEvents.f(productObserver);
        cart.b(productObserver);

        List<ViewTypeItem> freeShipModels = new ArrayList<>();
        freeShipModels.add(new ViewTypeItem(R.layout.cart_free_ship_item, 0));
        freeShipAdapter = new AdapterHolder<>(new ArrayList<>(), freeShipModels, new FreeShipSpanLookup(this));
        gd.d_2 freeShipEvents = freeShipAdapter.adapter.eventSubject.h(xd.a_2.b).d(hd.a_2.a());
        od.e_2 freeShipItemObserver = new od.e_2<>(
                new CartConsumer(this, 11),
                new CartConsumer(this, 12),
                md.a_2.c,
                md.a_2.d);
        freeShipEvents.f(freeShipItemObserver);
        cart.b(freeShipItemObserver);

        List<ViewTypeItem> voucherModels = new ArrayList<>();
        voucherModels.add(new ViewTypeItem(R.layout.cart_voucher_item, 0));
        voucherAdapter = new AdapterHolder<>(new ArrayList<>(), voucherModels, new VoucherSpanLookup(this));
        gd.d_2 voucherEvents = voucherAdapter.adapter.eventSubject.h(xd.a_2.b).d(hd.a_2.a());
        od.e_2 voucherItemObserver = new od.e_2<>(
                new CartConsumer(this, 1),
                new CartConsumer(this, 2),
                md.a_2.c,
                md.a_2.d);
        voucherEvents.f(voucherItemObserver);
        cart.b(voucherItemObserver);

        List<CartItem> localCartData = Application.getPreferences().getCartItems();
        // An empty cart shows the empty layout with a 0-item title and sends no requests.
        if (localCartData.size() == 0) {
            showEmptyCart();
            updateTitle(localCartData.size());
        } else {
            // Free-ship list: mapped, then delivered on the main thread
            gd.l_2 freeShipSource = TagGateway.getInstance().api.getTagCounts().g(xd.a_2.b);
            gd.g_2 freeShipScheduler = hd.a_2.a();
            // Kind 18 has no case of its own and falls to the default error branch.
            od.d_2 freeShipObserver = new od.d_2<>(new CartConsumer(this, 17),
                    new CartConsumer(this, 18));
            // A NullPointerException is rethrown as is. Any other Throwable is passed to b9.a_2.l
            // and then wrapped as the cause of a new NullPointerException, so callers only ever
            // see that type.
            try {
                rd.e_2.a_2 freeShipOnMain = new rd.e_2.a_2<>(freeShipObserver, freeShipScheduler);
                try {
                    freeShipSource.a(new rd.d_2.a_2<>(freeShipOnMain, FreeShipListMapper.INSTANCE));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    b9.a_2.l(e);
                    NullPointerException npe = new NullPointerException("subscribeActual failed");
                    npe.initCause(e);
                    throw npe;
                }
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                b9.a_2.l(e);
                NullPointerException npe = new NullPointerException("subscribeActual failed");
                npe.initCause(e);
                throw npe;
            }
            cart.b(freeShipObserver);

            // Voucher list: mapped, then delivered on the main thread
            gd.l_2 voucherSource = TagGateway.getInstance().api.getTags().g(xd.a_2.b);
            gd.g_2 voucherScheduler = hd.a_2.a();
            od.d_2 voucherObserver = new od.d_2<>(new CartConsumer(this, 15),
                    new CartConsumer(this, 16));
            try {
                rd.e_2.a_2 voucherOnMain = new rd.e_2.a_2<>(voucherObserver, voucherScheduler);
                try {
                    voucherSource.a(new rd.d_2.a_2<>(voucherOnMain, VoucherListMapper.INSTANCE));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    b9.a_2.l(e);
                    NullPointerException npe = new NullPointerException("subscribeActual failed");
                    npe.initCause(e);
                    throw npe;
                }
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                b9.a_2.l(e);
                NullPointerException npe = new NullPointerException("subscribeActual failed");
                npe.initCause(e);
                throw npe;
            }
            cart.b(voucherObserver);

            reset();
            // Joins product ids with commas, keeping duplicates: ids 12, 7, 12 give "12,7,12". The
            // cart is non-empty here, so a trailing comma always exists to delete.
            StringBuilder builder = new StringBuilder();
            for (CartItem item : localCartData) {
                builder.append(item.product.getId());
                builder.append(",");
            }
            builder.deleteCharAt(builder.lastIndexOf(","));

            gd.l_2 productSource = AccountGateway.getInstance().removeAccount(builder.toString())
                    .g(xd.a_2.b);
            gd.g_2 productScheduler = hd.a_2.a();
            // Success goes to MultiActionCallback with the local items, and failure goes to kind
            // 0, which shows the empty cart.
            od.d_2 productsObserver = new od.d_2<>(new MultiActionCallback(this, localCartData),
                    new CartConsumer(this, 0));
            try {
                productSource.a(new rd.e_2.a_2<>(productsObserver, productScheduler));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                b9.a_2.l(e);
                NullPointerException npe = new NullPointerException("subscribeActual failed");
                npe.initCause(e);
                throw npe;
            }
            cart.b(productsObserver);
        }
    }

    /**
     * Only the applied flag changes, never the list, so updating during iteration is allowed.
     * indexOf returns the first equal element.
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
     * The old items are copied before the adapter's list is replaced, because the diff needs the
     * previous contents. An empty result switches to the empty layout, and the title is updated
     * every time.
     */
    public final void refreshCartItems() {
        List<CartItem> refreshedCartItems = Application.getPreferences().getCartItems();
        cartItemsLiveData.i(refreshedCartItems);
        List<CartItem> previousItems = new ArrayList<>(productAdapter.adapter.items);
        productAdapter.items = refreshedCartItems;
        productAdapter.refreshItems();
        CartDiffState diffState = new CartDiffState(
                previousItems,
                refreshedCartItems
        );
        diffState.diffResult.dispatchUpdatesTo(productAdapter.adapter);
        if (refreshedCartItems.size() == 0) {
            showEmptyCart();
        }
        updateTitle(refreshedCartItems.size());
    }

    /**
     * Drops a stored coupon once the total falls below its maxAmount. A total of 180000 drops a
     * 200000 coupon, while an equal total keeps it. One message is sent even if both coupons are
     * dropped.
     */
    public final void checkFreeShipThreshold() {
        long totalAmount = PriceUtils.calculateTotal(Application.getPreferences().getCartItems());
        boolean noticeUser = false;
        Coupon currentShipping = shippingLiveData.d();
        if (currentShipping != null) {
            if (totalAmount < currentShipping.maxAmount) {
                noticeUser = true;
                shippingLiveData.i(null);
                clearShippingChecks();
            }
        }
        Coupon currentVoucher = voucherLiveData.d();
        if (currentVoucher != null) {
            if (totalAmount < currentVoucher.maxAmount) {
                noticeUser = true;
                voucherLiveData.i(null);
                clearVoucherChecks();
            }
        }
        if (noticeUser) {
            String string = Application.getInstance().getString(R.string.cart_free_ship_condition);
            TypedCartItem<Object> event = new TypedCartItem<>(3);
            event.data = string;
            ((SingleLiveEvent) events).sendEvent(event);
        }
        // Posted on every call, whether or not anything was dropped.
        IntegerSlot slot = new IntegerSlot(0);
        EventBus.getDefault().f(slot);
    }

    @SuppressWarnings("unchecked")
    public final void openCheckout(CustomerItem item) {
        List<CartItem> cartItems;
        // Both paths keep only in-stock items by the same rule as InStockPredicate, and they must
        // stay in sync.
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
                voucherLiveData.d(),
                shippingLiveData.d(),
                item
        );
        // The values are copied only when both are non-null; otherwise CheckoutState keeps its own
        // defaults.
        if (checkedAll.d() != null &&
                totalAmount.d() != null) {
            checkoutState.submitted = checkedAll.d();
            checkoutState.shippingFee = totalAmount.d();
        }
        TypedCartItem<Object> event = new TypedCartItem<>(1);
        event.data = checkoutState;
        ((SingleLiveEvent) events).sendEvent(event);
    }

    /**
     * Success goes to kind 9, which applies the coupon, and failure goes to kind 10.
     */
    public final void fetchCartData(String promotionCode) {
        reset();
        cart.b(TagGateway
                .getInstance()
                .api
                .getTag(promotionCode)
                .g(xd.a_2.b)
                .c(hd.a_2.a())
                .e(new CartConsumer(this, 9),
                        new CartConsumer(this, 10)));
    }

    public void resetVoucher() {
        voucherLiveData.i(null);
        clearVoucherChecks();
    }

    // Shows the empty layout instead of the product list and drops the free-ship, voucher and coin sections
    public final void showEmptyCart() {
        // Assumes index 1 still holds the product-list section.
        viewTypes.set(1, 7);
        // Integer.valueOf makes these removals by value, not by index. remove(3) with an int would
        // delete the element at position 3.
        viewTypes.remove(Integer.valueOf(3));
        viewTypes.remove(Integer.valueOf(2));
        viewTypes.remove(Integer.valueOf(5));
        mainAdapter.notifyDataChanged();
    }

    /**
     * The format uses the default locale, so digits follow the device settings.
     */
    public final void updateTitle(int cartSize) {
        titleLiveData.i(String.format(Locale.getDefault(),
                Application.getInstance().getString(R.string.cart_title), Integer.valueOf(cartSize)));
    }
}
