/*
 * Shows the success screen for a paid order from the PAYMENT_ORDER_ITEM extra and reports the
 * purchase to three analytics sinks. initBinding reads the order and binds a
 * PaymentSuccessViewModel built from it, and observeData sends the model's result to a
 * MultiCallback. initData needs paymentOrder already set. It walks the order's line items three
 * times to build an OrderCompletedEvent, a Firebase purchase event and a Facebook purchase log,
 * all priced in VND.
 */
package com.drabeno.gomistore.ui.main.checkout.vnpay.success;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.appevents.AppEventsLogger;
import com.drabeno.gomistore.Application;
import com.drabeno.gomistore.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import analytics.Analytics;

import app.ui.BaseActivity;

import app.callbacks2.MultiCallback;

import app.databinding.ReviewBinding;

import ecommerce.OrderCompletedEvent;
import ecommerce.Product;

import app.payment.PaymentOrderItem;

import app.payment.PaymentSuccessViewModel;

import app.order.LineItem;
import app.order.Order;

import facebook.FacebookProductItem;

import validation.CurrencyValidator;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;

public class PaymentSuccessActivity extends BaseActivity<PaymentSuccessViewModel, ReviewBinding> {
    public PaymentOrderItem paymentOrder;
    public static final int resultCanceled = RESULT_CANCELED;

    @Override
    public void initBinding() {
        paymentOrder = (PaymentOrderItem) getIntent().getSerializableExtra("PAYMENT_ORDER_ITEM");

        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_success);
        }
        // The factory runs only when no view model is held for this activity, so after a rotation
        // the existing one and its order are reused.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new PaymentSuccessViewModel(paymentOrder);
            }
        }).get(PaymentSuccessViewModel.class);
        binding.setReview(viewModel);
        binding.setLifecycleOwner(this);
    }

    @Override
    public void observeData() {
        viewModel.result.observe(this, new MultiCallback(this));
    }

    @Override
    public void initData() {
        // paymentMethod holds the Order whose line items, id and totals feed all three events.
        Order order = paymentOrder.paymentMethod;

        ArrayList<Product> products = new ArrayList<>();
        // Positions start at 1: an order with three line items yields positions 1, 2 and 3.
        int position = 1;
        for (LineItem lineItem : order.getLineItems()) {

            Product product = new Product();
            product.productId = lineItem.getSku();
            product.name = lineItem.getTitle();
            product.price = (float) lineItem.getPrice();
            product.position = position++;
            product.currency = "VND";
            product.quantity = lineItem.getQuantity();
            products.add(product);
        }

        OrderCompletedEvent orderCompletedEvent = new OrderCompletedEvent(products);

        String id = String.valueOf(order.getId());
        if (id != null) {
            orderCompletedEvent.transactionId = id;
        }

        if (CurrencyValidator.isValid("VND")) {
            orderCompletedEvent.customAttributes.put("currency", "VND");
        }

        Integer totalPrice = (int) order.getTotalPrice();
        if (totalPrice != null) {
            orderCompletedEvent.value = totalPrice;
        }
        Analytics.instance.track(orderCompletedEvent);

        Order transaction = paymentOrder.paymentMethod;

        // Sized from the line item count, so the loop below fills each slot in list order.
        Parcelable[] items = new Parcelable[transaction.getLineItems().size()];

        int index = 0;

        for (LineItem lineItem : transaction.getLineItems()) {
            Bundle bundle = new Bundle();
            bundle.putString("item_id", lineItem.getSku());

            String itemName = lineItem.getName();
            // Names are cut to their first 100 characters; a 130-character name keeps characters 0
            // to 99.
            if (itemName.length() > 100) {
                itemName = itemName.substring(0, 100);
            }
            bundle.putString("item_name", itemName);
            bundle.putString("currency", "VND");
            bundle.putDouble("price", lineItem.getPrice());
            bundle.putLong("quantity", lineItem.getQuantity());
            items[index] = bundle;
            index++;
        }

        Bundle bundle = new Bundle();
        bundle.putString("affiliation", Application.getInstance().getString(R.string.app_name));

        // A coupon is added only when the total discount is positive, and then at least one
        // discount code must exist, since the first one is read.
        if (transaction.getTotalDiscounts() > 0) {
            bundle.putString("coupon", transaction.getDiscountCodes().get(0).getCode());
        }

        bundle.putString("currency", "VND");
        bundle.putParcelableArray("items", items);
        bundle.putString("transaction_id", String.valueOf(transaction.getId()));
        // Shipping comes from the first shipping line only, so the order must have at least one.
        bundle.putDouble("shipping", transaction.getShippingLines().get(0).getPrice());
        bundle.putDouble("tax", 0);
        bundle.putLong("value", transaction.getTotalPrice());

        FirebaseAnalytics.getInstance(this).logEvent("purchase", bundle);

        Order purchasedOrder = paymentOrder.paymentMethod;
        Bundle params = new Bundle();
        ArrayList<String> ids = new ArrayList<>();
        ArrayList<FacebookProductItem> contents = new ArrayList<>();
        int itemCount = 0;
        for (LineItem lineItem: purchasedOrder.getLineItems()) {
            // fb_num_items counts units, not lines: two lines with quantities 2 and 3 give 5.
            itemCount += lineItem.getQuantity();
            FacebookProductItem facebookItem = new FacebookProductItem(lineItem.getSku(), lineItem.getQuantity());
            ids.add(lineItem.getSku());
            contents.add(facebookItem);
        }

        Gson contentsGson = new Gson();
        // The SKU list and the item list are sent as JSON arrays built by Gson.
        params.putString("fb_content_id", contentsGson.toJson(ids));
        params.putInt("fb_num_items", itemCount);
        params.putString("fb_content_type", "product");
        params.putString("fb_content", contentsGson.toJson(contents));
        params.putString("fb_currency", "VND");

        AppEventsLogger logger = AppEventsLogger.newLogger(this);

        // The order total goes to Facebook as a BigDecimal in VND, along with the params built
        // above.
        logger.logPurchase(BigDecimal.valueOf(purchasedOrder.getTotalPrice()),
                Currency.getInstance("VND"), params);
    }

    @Override
    public void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Layouts without a toolbar view skip the action bar setup.
        if (toolbar == null) {
            return;
        }
        setSupportActionBar(toolbar);
    }
}
