/*
 * Shows one product passed in the PRODUCT_ITEM extra, with an image adapter and a
 * ProductDetailViewModel bound to the layout. It logs a product view to the Analytics tracker,
 * Firebase and Facebook. initData reads the product and builds the view model, and initViews and
 * initListeners use both, so they depend on initData running first. The options menu opens the
 * cart, opens search, shares the product or posts a bus event for home. A result for request 9007
 * updates the selected variant.
 */
package com.drabeno.gomistore.ui.main.detail;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.appevents.AppEventsLogger;
import com.drabeno.gomistore.R;
import com.drabeno.gomistore.ui.main.cart.CartActivity;
import com.drabeno.gomistore.ui.main.search.SearchActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import analytics.Analytics;

import app.ui.BaseActivity;

import app.callbacks2.MultiCallback;

import app.product.model.Product;
import app.product.model.ProductVariant;

import contract.ProductDetailContract;
import contract.ProductDetailPresenter;

import app.databinding.BusEvents;
import app.databinding.SectionBinding2;

import ecommerce.ProductViewedEvent;

import app.productdetail.ProductDetailViewModel;
import app.productdetail.ProductImageAdapter;

import app.bundle.BundleFactory;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Objects;

public class ProductDetailActivity extends BaseActivity<ProductDetailViewModel, SectionBinding2> implements ProductDetailContract {
    public Product product;
    public ProductDetailPresenter presenter;
    public static final int resultCanceled = RESULT_CANCELED;

    @Override
    public void initData() {
        product = (Product) getIntent().getSerializableExtra("PRODUCT_ITEM");

        final ProductImageAdapter adapter = new ProductImageAdapter(product.getImages(), this);

        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_product_detail);
        }

        // The factory runs only when no view model exists yet for this activity; otherwise the
        // kept one is returned with the product it was built with.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new ProductDetailViewModel(product, adapter, ProductDetailActivity.this);
            }
        }).get(ProductDetailViewModel.class);
        // A view model kept over a rotation takes this screen's adapter and lifecycle.
        viewModel.listener = adapter;
        viewModel.stateHolder = this;
        (binding).setViewModel(viewModel);
        (binding).setLifecycleOwner(this);
    }

    @Override
    public void initViews() {
        viewModel.events.observe(this, new MultiCallback(this));
    }

    @Override
    public void initListeners() {
        // Makes onCreateOptionsMenu, and with it setupCartBadge, run again.
        invalidateOptionsMenu();
        // send analytic
        ecommerce.Product eventProduct = new ecommerce.Product();
        // All three events use the first variant's SKU and price, so the product must have at
        // least one variant.
        eventProduct.productId = product.getVariants().get(0).getSku();
        eventProduct.name = product.getTitle();
        eventProduct.price = (float) product.getVariants().get(0).getPrice();
        eventProduct.position = 1;
        eventProduct.currency = "VND";
        // Dispatch the event
        ProductViewedEvent event = new ProductViewedEvent(eventProduct);
        Analytics.instance.track(event);

        Bundle item = new Bundle();
        item.putString("item_id", product.getVariants().get(0).getSku());
        String itemName = product.getTitle();
        // Titles over 100 characters are cut to the first 100; the Facebook description below is
        // cut the same way.
        if (itemName.length() > 100) {
            itemName = itemName.substring(0, 100);
        }
        item.putString("item_name", itemName);
        item.putString("currency", "VND");
        item.putDouble("price", product.getVariants().get(0).getPrice());

        Parcelable[] items = new Parcelable[] {item};

        Bundle params = BundleFactory.createBundle("currency", "VND");
        params.putParcelableArray("items", items);
        // The same variant price goes in as a double on the item and as a long for the event
        // value.
        params.putLong("value", product.getVariants().get(0).getPrice());

        FirebaseAnalytics.getInstance(this).logEvent("view_item", params);

        Bundle parameters = new Bundle();
        parameters.putString("fb_content_type", "product");
        ArrayList<String> ids = new ArrayList<>();
        ids.add((product.getVariants().get(0).getSku()));
        Gson gson = new Gson();
        parameters.putString("fb_content_id", gson.toJson(ids));
        String description = product.getTitle();
        if (description.length() > 100) {
            description = description.substring(0, 100);
        }
        parameters.putString("fb_description", description);
        parameters.putString("fb_currency", "VND");
        // This price is passed as the value to sum of the Facebook content view event.
        long value = product.getVariants().get(0).getPrice();

        AppEventsLogger logger = AppEventsLogger.newLogger(this);
        logger.logEvent("fb_mobile_content_view", value, parameters);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        ProductDetailViewModel viewModel = (ProductDetailViewModel) this.viewModel;
        // Fails at once if no view model is set by the time a result arrives.
        Objects.requireNonNull(viewModel);

        // Update selected variant if required
        if (requestCode == 9007 && resultCode == RESULT_OK) {
            // Other request codes and non-OK results are ignored; setting selectedVariant notifies
            // its observers.
            viewModel.selectedVariant.setValue((ProductVariant) data.getSerializableExtra("VARIANT_ITEM"));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.product_detail_menu, menu);

        setupCartBadge(menu);

        // Show icons of the overflow menu items
        if (menu.getClass().getSimpleName().equals("MenuBuilder")) {
            try {
                // setOptionalIconsVisible is not public on the menu class, so it is found and
                // called through reflection; any failure is printed and the menu is still
                // returned.
                Method m = menu.getClass().getDeclaredMethod("setOptionalIconsVisible", Boolean.TYPE);
                m.setAccessible(true);
                m.invoke(menu, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_checkout) {
            Intent intent = new Intent(this, CartActivity.class);
            startActivity(intent);
            overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
            return true;
        }

        if (id == R.id.action_search) {
            Intent intent = new Intent(this, SearchActivity.class);
            startActivity(intent);
            overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
            return true;
        }

        if (id == R.id.action_home) {
            // Home starts no activity here; it posts 1 on the default EventBus through BusEvents
            // and leaves handling to subscribers.
            BusEvents.post(1, EventBus.getDefault());
            return true;
        }

        // Share product URL
        if (id == R.id.action_share) {
            Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            // The shared text is a fixed product base address followed by the product handle.
            String link = String.format("%s%s", "https://shop.example/products/", product.getHandle());
            sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, product.getTitle());
            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, link);
            // The chooser title and the subject both use the product title.
            startActivity(Intent.createChooser(sharingIntent, product.getTitle()));

            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
