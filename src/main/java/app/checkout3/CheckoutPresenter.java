/*
 * Drives the checkout confirm screen. It holds the CheckoutState, builds a list of six fixed
 * section view types plus a nested list of the cart's line items, and binds both through
 * CheckoutBinder subscribers on adapter events. submitOrder turns the state into an OrderRequest
 * with the customer, address, line items, shipping line, discount or coin coupon and payment
 * gateway, then sends it, and the created order goes to CheckoutSubmitConsumer. Subscriptions are
 * kept in the cart CompositeDisposable inherited from ScreenViewModel, and errors from these
 * streams go through handleError.
 */
package app.checkout3;

import com.drabeno.gomistore.Application;
import com.drabeno.gomistore.R;

import app.adapter.AdapterHolder;
import app.adapter.ViewTypeItem;
import app.callbacks.ItemMapper;
import app.checkout.PriceUtils;
import app.checkout2.CheckoutState;
import app.checkout2.Coupon;
import app.api.model.CustomerItem;
import app.order.request.OrderCustomer;
import app.order.request.OrderLineItem;
import app.order.request.OrderRequest;
import app.order.request.ShippingLine;
import app.remote.MediaGateway;
import app.shop.callback.ActionListener;
import app.ui.ScreenViewModel;

import cart.CartItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CheckoutPresenter extends ScreenViewModel<SizedList> implements ActionListener, CouponInfo {
    /**
     * Shared checkout data read by the section bindings and by submitOrder; its lineItems list
     * also backs the cart item adapter.
     */
    public CheckoutState checkout;

    /**
     * Position p holds view type p, from 0 to 5; CartSpanLookup reads this list to answer
     * getViewType.
     */
    public List<Integer> sectionTypes;

    public AdapterHolder<Integer> sectionAdapter;

    public AdapterHolder<CartItem> cartItemAdapter;

    public CheckoutPresenter(CheckoutState checkout_) {
        this.checkout = checkout_;
        this.sectionTypes = new ArrayList<>();
        this.sectionTypes.add(Integer.valueOf(0));
        this.sectionTypes.add(Integer.valueOf(1));
        this.sectionTypes.add(Integer.valueOf(2));
        this.sectionTypes.add(Integer.valueOf(3));
        this.sectionTypes.add(Integer.valueOf(4));
        this.sectionTypes.add(Integer.valueOf(5));
        // Each ViewTypeItem pairs a layout with the view type in sectionTypes that uses it; type 5
        // is a blank section that CheckoutBinder never binds.
        ArrayList sectionLayouts = new ArrayList<>();
        sectionLayouts.add(new ViewTypeItem(R.layout.checkout_confirm_cart_list, 0));
        sectionLayouts.add(new ViewTypeItem(R.layout.checkout_confirm_address_layout, 1));
        sectionLayouts.add(new ViewTypeItem(R.layout.checkout_confirm_ship_layout, 2));
        sectionLayouts.add(new ViewTypeItem(R.layout.checkout_confirm_payment_layout, 3));
        sectionLayouts.add(new ViewTypeItem(R.layout.checkout_into_money_layout, 4));
        sectionLayouts.add(new ViewTypeItem(R.layout.checkout_blank_layout, 5));
        this.sectionAdapter = new AdapterHolder<>(this.sectionTypes, sectionLayouts, new CartSpanLookup(this));

        Scheduler io = Schedulers.io();
        // Binding events are subscribed on the io scheduler and delivered on the main thread,
        // where the views are updated; kind 0 binds sections and kind 1 handles errors.
        this.cart.add(this.sectionAdapter.adapter.eventSubject.subscribeOn(io).observeOn(AndroidSchedulers.mainThread()).subscribe(new CheckoutBinder(this, 0), new CheckoutBinder(this, 1)));

        ArrayList cartLayouts = new ArrayList<>();
        cartLayouts.add(new ViewTypeItem(R.layout.checkout_cart_item, 0));
        ArrayList cartItems = new ArrayList<>();
        // Starts on an empty list and is pointed at the checkout's line items only after its event
        // subscription exists.
        this.cartItemAdapter = new AdapterHolder<>(cartItems, cartLayouts, new HeaderSpanLookup(this));
        this.cart.add(this.cartItemAdapter.adapter.eventSubject.subscribeOn(io).observeOn(AndroidSchedulers.mainThread()).subscribe(new CheckoutBinder(this, 2), new CheckoutBinder(this, 3)));
        // Points the adapter at checkout.lineItems; refreshItems and notifyDataChanged then redraw
        // the rows from that list.
        this.cartItemAdapter.items = this.checkout.lineItems;
        this.cartItemAdapter.refreshItems();
        this.cartItemAdapter.notifyDataChanged();
    }


    /**
     * Shared error sink for every CheckoutBinder error kind: it prints the stack trace and
     * schedules a delayed update of the view model instead of rethrowing.
     */
    public static void handleError(CheckoutPresenter presenter, Throwable throwable) {
        throwable.printStackTrace();
        presenter.scheduleDelayedUpdate();
    }

    /**
     * arg is passed unchanged to CheckoutSubmitConsumer and becomes the last field of the
     * transaction request; arg2 is true only after a 200 coin response, when checkout.shippingFee
     * holds the coins to apply.
     */
    public final void submitOrder(String arg, boolean arg2) {
        CustomerItem i = this.checkout.customer;
        OrderCustomer customer = new OrderCustomer(i.getFirstName(), i.getLastName(), i.getEmail());
        OrderRequest request = new OrderRequest();
        request.setCustomer(customer);
        request.setShippingAddress(this.checkout.shippingAddress);
        request.setEmail(i.getEmail());
        ArrayList<OrderLineItem> orderLineItems = new ArrayList<>();
        Iterator<CartItem> iterator = this.checkout.lineItems.iterator();

        while (iterator.hasNext()) {
            CartItem item = iterator.next();
            OrderLineItem lineItem = new OrderLineItem();
            // Each cart item becomes one line with its variant id, variant price and quantity; an
            // empty cart gives an empty line list.
            lineItem.setVariantId(item.variant.getId());
            lineItem.setPrice(item.variant.getPrice());
            lineItem.setQuantity(item.quantity);
            orderLineItems.add(lineItem);
        }

        request.setLineItems(orderLineItems);
        ArrayList<ShippingLine> shippingLines = new ArrayList<>();
        // The single shipping line takes the code, price and title of checkout.payment, with
        // "android" as its source.
        shippingLines.add(new ShippingLine(this.checkout.payment.getCode(), this.checkout.payment.getPrice(), "android", this.checkout.payment.getTitle()));
        request.setShippingLines(shippingLines);
        // Appends the shipping code to the tags the request already holds, separated by a comma.
        request.setTags(request.getTags() + "," + this.checkout.payment.getCode());
        String s = "fixed_amount";

        // With a discount, the total discount and one fixed_amount coupon both carry the amount
        // PriceUtils computes from the line items.
        if (this.checkout.discount != null) {
            request.setTotalDiscounts(PriceUtils.calculateDiscount(this.checkout.lineItems, this.checkout.discount));
            ArrayList<Coupon> coupons = new ArrayList<>();
            long discount = PriceUtils.calculateDiscount(this.checkout.lineItems, this.checkout.discount);
            Coupon coupon = new Coupon();
            coupon.setAmount(discount);
            coupon.setCode(this.checkout.discount.getCode());
            coupon.setCouponCode(this.checkout.discount.isCouponCode());
            coupon.setType(s);
            coupons.add(coupon);
            request.setDiscountCodes(coupons);
        }

        // This block runs after the discount block and replaces both the total discount and the
        // coupon list, so when both apply the request carries only the coin coupon.
        if (arg2) {
            long shippingFee = this.checkout.shippingFee;
            request.setTotalDiscounts(shippingFee);
            Coupon coupon = new Coupon();
            coupon.setAmount(shippingFee);
            // The coupon code is the localized cart_payment_coin text formatted with the coin
            // amount.
            coupon.setCode(String.format(Application.getInstance().getString(R.string.cart_payment_coin), Long.valueOf(shippingFee)));
            coupon.setCouponCode(false);
            coupon.setType(s);
            ArrayList<Coupon> coupons = new ArrayList<>();
            coupons.add(coupon);
            request.setDiscountCodes(coupons);
        }

        // quote.id picks the gateway name: 0 uses checkout_payment_cod, 1 uses
        // checkout_payment_atm and 2 uses checkout_payment_credit; any other id leaves the gateway
        // unset.
        switch (this.checkout.quote.id) {
            case 0:
                request.setGateway(Application.getInstance().getString(R.string.checkout_payment_cod));
                break;
            case 1:
                request.setGateway(Application.getInstance().getString(R.string.checkout_payment_atm));
                break;
            case 2:
                request.setGateway(Application.getInstance().getString(R.string.checkout_payment_credit));
                break;
        }

        // Any id other than 0 clears the cod gateway flag; id 0 leaves the request's default.
        if (this.checkout.quote.id != 0) {
            request.setCodGateway(false);
        }

        reset();
        // The response is mapped by ItemMapper.KIND_9. The resulting Order reaches
        // CheckoutSubmitConsumer kind 2, which takes its default branch, and errors reach
        // CheckoutBinder kind 4.
        this.cart.add(MediaGateway.getInstance().service.getMediaByRequest(request).map(ItemMapper.KIND_9).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CheckoutSubmitConsumer(this, arg, 2), new CheckoutBinder(this, 4)));
    }

    /** The error view's retry: shows the confirm sections again (the order is only sent by the Order button). */
    @Override
    public void onRefresh() {
        sectionAdapter.notifyDataChanged();
    }
}
