/*
 * Continues the order submission when each step finishes, with the kind number choosing the step.
 * Kind 0 reads the coin deduction response and kind 1 handles its failure; both call submitOrder,
 * and coins are applied only after a 200 response. Any other kind receives the created Order. It
 * removes the ordered items from the saved cart, posts a cart event, tags the discount and coupon
 * codes, and sends the transaction record. It then either emits the order as a screen event or,
 * for quote ids 1 and 2, requests a payment for the order total.
 */
package app.checkout3;

import com.drabeno.gomistore.Application;

import api.model.ApiResponse;
import api.model.OrderPriceModel;
import api.model.OrderTransactionRequest;
import app.callbacks.MultiActionCallback;
import app.callbacks.PayloadConverter;
import app.callbacks.RoutingConverter;
import app.callbacks.ValueMapper;
import app.collections.IntegerSlot;
import app.order.Order;
import app.remote.ConfigGateway;
import app.remote.SessionGateway;
import app.remote.TagGateway;
import app.ui.BooleanArray;
import app.ui.SingleLiveEvent;

import cart.CartItem;

import org.greenrobot.eventbus.EventBus;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public final class CheckoutSubmitConsumer implements Consumer {
    public final int kind;
    public final CheckoutPresenter presenter;
    /**
     * Passed back into submitOrder and used as the last field of the OrderTransactionRequest.
     */
    public final String argument;

    public CheckoutSubmitConsumer(CheckoutPresenter presenter, String argument, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.argument = argument;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0:
                {
                    ApiResponse response = (ApiResponse) o;
                    // Only code 200 stores the fee and turns coins on; any other code submits the
                    // order without coins.
                    if (response.getCode() == 200) {
                        // Stores the absolute value, e.g. a response of -5000 is kept as 5000, so
                        // the coupon carries the coins the server took.
                        presenter.checkout.shippingFee = Math.abs(((Long) response.getData()).longValue());
                    }
                    presenter.submitOrder(argument, response.getCode() == 200);
                    return;
                }
            case 1:
                // A failed coin call still submits the order, only without coins.
                presenter.submitOrder(argument, false);
                return;
            default:
                {
                    Order order = (Order) o;
                    presenter.scheduleDelayedUpdate();
                    // Removes every ordered line item from the saved cart in the preferences.
                    for (CartItem item : presenter.checkout.lineItems) {
                        Application.getPreferences().removeFromCart(item);
                    }
                    // Broadcasts an IntegerSlot holding 0 on the default EventBus.
                    IntegerSlot cartEvent = new IntegerSlot(0);
                    EventBus.getDefault().post(cartEvent);
                    // The discount code and the coupon code are tagged separately, each only when
                    // it is set, and their results go to RoutingConverter and PayloadConverter
                    // respectively.
                    if (presenter.checkout.discount != null) {
                        CompositeDisposable disposables = presenter.cart;
                        Single tagSingle = TagGateway.getInstance().addTag(presenter.checkout.discount.getCode()).subscribeOn(Schedulers.io());
                        Scheduler mainThread = AndroidSchedulers.mainThread();
                        disposables.add(tagSingle.observeOn(mainThread).subscribe(RoutingConverter.INSTANCE));
                    }
                    if (presenter.checkout.coupon != null) {
                        CompositeDisposable disposables = presenter.cart;
                        Single tagSingle = TagGateway.getInstance().addTag(presenter.checkout.coupon.getCode()).subscribeOn(Schedulers.io());
                        Scheduler mainThread = AndroidSchedulers.mainThread();
                        disposables.add(tagSingle.observeOn(mainThread).subscribe(PayloadConverter.INSTANCE));
                    }
                    // Records the transaction with the order id, the order number, "android" as
                    // the source and the argument given to submitOrder.
                    OrderTransactionRequest transactionRequest = new OrderTransactionRequest(order.getId(), order.getOrderNumber(), "android", argument);
                    CompositeDisposable disposables = presenter.cart;
                    Single<ApiResponse> transactionSingle = SessionGateway.getInstance().delegate.getResponse(transactionRequest);
                    Scheduler io = Schedulers.io();
                    Single transactionSource = transactionSingle.subscribeOn(io);
                    Scheduler mainThread = AndroidSchedulers.mainThread();
                    ValueMapper onTransactionSuccess = ValueMapper.KIND_8;
                    CheckoutBinder onTransactionError = new CheckoutBinder(presenter, 5);
                    // A NullPointerException passes through unchanged. Any other Throwable goes to
                    // Exceptions.throwIfFatal and is rethrown as a NullPointerException carrying the original as
                    // its cause.
                    // Registered only after subscribing succeeded. A throw above skips this line.
                    disposables.add(transactionSource.observeOn(mainThread).subscribe(onTransactionSuccess, onTransactionError));
                    // Any quote id other than 1 or 2 ends here by handing the order to the screen
                    // as a single live event.
                    int paymentType = presenter.checkout.quote.id;
                    if (paymentType != 1 && paymentType != 2) {
                        // The event is a SizedList of capacity 0 whose data field carries the
                        // order.
                        BooleanArray orderEvent = new SizedList<>(0);
                        orderEvent.data = order;
                        ((SingleLiveEvent) presenter.events).sendEvent(orderEvent);
                    } else {
                        // ATM and credit payments need a payment request for the order total
                        OrderPriceModel priceModel = new OrderPriceModel(order.getId(), order.getTotalPrice());
                        CompositeDisposable paymentDisposables = presenter.cart;
                        // Creates the shared ConfigGateway under a class lock when none exists
                        // yet, and checks again inside the lock before creating it.
                        if (ConfigGateway.instance == null) {
                            synchronized (ConfigGateway.class) {
                                if (ConfigGateway.instance == null) {
                                    ConfigGateway.instance = new ConfigGateway();
                                }
                            }
                        }
                        Single paymentSource = ConfigGateway.instance.updateConfig(priceModel).subscribeOn(io);
                        Scheduler paymentMainThread = AndroidSchedulers.mainThread();
                        // On success MultiActionCallback gets the presenter and the order;
                        // failures go to CheckoutBinder kind 6, which takes the default error
                        // branch.
                        MultiActionCallback onPaymentSuccess = new MultiActionCallback(presenter, order);
                        CheckoutBinder onPaymentError = new CheckoutBinder(presenter, 6);
                        paymentDisposables.add(paymentSource.observeOn(paymentMainThread).subscribe(onPaymentSuccess, onPaymentError));
                    }
                    return;
                }
        }
    }
}
