/*
 * Shows the order confirmation screen and reports the completed purchase. initData takes the order
 * from the intent and finishes at once when it is absent; otherwise it binds a view model built
 * from that order. initListeners then sends the same order to three reporters in turn: a generic
 * tracker as an OrderCompletedEvent, Firebase as a purchase event, and the Facebook app events
 * logger as a purchase. initViews and initListeners both return early when no order was received,
 * because no view model was set up in that case.
 */
package com.drabeno.gomistore.ui.main.checkout.success;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.appcompat.widget.Toolbar;

import analytics.Analytics;
import app.ui.BaseActivity;
import app.databinding.RecyclerPageBinding;
import app.callbacks2.MultiCallback;
import androidx.databinding.DataBindingUtil;
import facebook.FacebookProductItem;
import app.order.LineItem;
import app.order.Order;
import app.checkout5.CheckoutViewModel;
import validation.CurrencyValidator;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.drabeno.gomistore.Application;
import com.drabeno.gomistore.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import ecommerce.OrderCompletedEvent;
import ecommerce.Product;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

public class SuccessActivity extends BaseActivity<CheckoutViewModel, RecyclerPageBinding>
{
    public Order order = null;
    public static final int DEFAULT_CODE = 0;
    /** The same code under the name the screen's event router reads. */
    public static final int DEFAULT_ID = DEFAULT_CODE;

    @Override
    public void initData() {
        order = (Order) getIntent().getSerializableExtra("ORDER_ITEM");
        // Without an order there is nothing to show or report, so the screen closes before any
        // binding or view model is created.
        if (order == null) {
            finish();
            return;
        }

        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_success);
        }

        ViewModelProvider.Factory viewModelFactory = new ViewModelProvider.Factory() {
            @SuppressWarnings("unchecked")
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new CheckoutViewModel(order);
            }
        };

        // Reuse the view model kept in the store, or create one and store it under the default key
        Class<CheckoutViewModel> modelClass = CheckoutViewModel.class;
        CheckoutViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(modelClass);
        this.viewModel = (CheckoutViewModel) viewModel;
        binding.setItem((CheckoutViewModel) viewModel);
        binding.setLifecycleOwner(this);
    }

    @Override public void initViews() {
        if (order == null) return;
        viewModel.result.observe(this, new MultiCallback(this));
    }

    @Override public void initListeners() {
        if (order == null) return;
        ArrayList<ecommerce.Product> products = new ArrayList<>();
        // Positions start at 1 and follow the order's line item sequence, so two items get
        // positions 1 and 2.
        int position = 1;
        for (LineItem li : order.getLineItems()) {
            Product product = new Product();
            product.productId = li.getSku();
            product.name = li.getTitle();
            product.price = (float) li.getPrice();
            product.position = position++;
            product.currency = "VND";
            product.quantity = li.getQuantity();
            products.add(product);
        }
        OrderCompletedEvent partialOrder = new OrderCompletedEvent(products);

        String transactionId = String.valueOf(order.getId());
        if (transactionId != null)
            partialOrder.transactionId = transactionId;

        String localeCode = "VND";
        String currency = "VND";
        // The currency attribute is added only if the validator accepts the code.
        if (CurrencyValidator.isValid(localeCode)) {
            partialOrder.customAttributes.put("currency", currency);
        }

        Integer totalCheckoutPrice = (int)order.getTotalPrice();
        if(totalCheckoutPrice != null) partialOrder.value = totalCheckoutPrice;

        Analytics.tracker.track(partialOrder);

        // 파이어베이스
        Parcelable[] items = new Parcelable[order.getLineItems().size()];

        // Each line item becomes one Bundle stored at index w, in order, filling the array that
        // was sized to the line item count.
        int w = 0;
        for (LineItem li : order.getLineItems()) {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, li.getSku());
            String name = li.getName();
            // Item names longer than 100 characters are cut to their first 100, so a 130-character
            // name reports characters 0 to 99.
            if (name.length() > 100) name = name.substring(0, 100);
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, name);
            bundle.putString(FirebaseAnalytics.Param.CURRENCY, "VND");
            bundle.putDouble(FirebaseAnalytics.Param.PRICE, li.getPrice());
            bundle.putLong(FirebaseAnalytics.Param.QUANTITY, li.getQuantity());
            items[w] = bundle;
            w++;
        }
        String affiliate =  Application.getInstance().getString(R.string.app_name);
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.AFFILIATION, affiliate);
        // A coupon is reported only when the order has a discount, and it uses the first discount
        // code listed.
        if (order.getTotalDiscounts() > 0) {
            params.putString(FirebaseAnalytics.Param.COUPON, order.getDiscountCodes().get(0).getCode());
        }
        params.putString(FirebaseAnalytics.Param.CURRENCY, "VND");
        params.putParcelableArray(FirebaseAnalytics.Param.ITEMS, items);
        params.putString(FirebaseAnalytics.Param.TRANSACTION_ID, String.valueOf(order.getId()));
        // Shipping comes from the first shipping line, and tax is always sent as 0.
        params.putDouble(FirebaseAnalytics.Param.SHIPPING, order.getShippingLines().get(0).getPrice());
        params.putDouble(FirebaseAnalytics.Param.TAX, 0);
        params.putLong(FirebaseAnalytics.Param.VALUE, order.getTotalPrice());
        FirebaseAnalytics.getInstance(this).logEvent(FirebaseAnalytics.Event.PURCHASE, params);

        // facebook
        List<FacebookProductItem> items2 = new ArrayList<FacebookProductItem>();
        List<String> productId = new ArrayList<String>();
        Bundle p = new Bundle();
        // aa sums quantities across all line items, so quantities of 2 and 3 report 5 items, while
        // productId collects each SKU for the content id.
        int aa = 0;
        for (LineItem li : order.getLineItems()) {
            FacebookProductItem product2 = new FacebookProductItem(li.getSku(), li.getQuantity());
            items2.add(product2);
            productId.add(li.getSku());
            aa += li.getQuantity();
        }
        // Both the SKU list and the list of per-item SKU and quantity are sent as JSON strings
        // built by Gson.
        p.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, new Gson().toJson(productId));
        p.putInt(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, aa);
        p.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product");
        p.putString(AppEventsConstants.EVENT_PARAM_CONTENT, new Gson().toJson(items2));
        p.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "VND");

        AppEventsLogger logger = AppEventsLogger.newLogger(this);
        // The purchase amount is the order total as a BigDecimal, in VND like every other value
        // reported here.
        logger.logPurchase(/*total_sales*/BigDecimal.valueOf(order.getTotalPrice()), Currency.getInstance("VND"), p);
    }

    @Override
    public void setupToolbar() {
        // Only this screen's own toolbar is installed, and the base class setup is not called. A
        // layout without a toolbar view leaves the action bar unset.
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar == null) return;
        setSupportActionBar(toolbar);
    }
}
