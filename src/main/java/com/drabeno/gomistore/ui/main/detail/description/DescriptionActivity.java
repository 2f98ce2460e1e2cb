/*
 * Shows a product's description screen. initData takes the Product from the PRODUCT_ITEM intent
 * extra, inflates the layout if no binding exists yet, and binds a BodyHtmlViewModel built from
 * that product with this activity as lifecycle owner. The options menu sends taps to the cart, to
 * search, to a home event on the default EventBus, or to a plain-text share of the product link.
 * The share branch reads the product field, so it depends on initData having set it.
 */
package com.drabeno.gomistore.ui.main.detail.description;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import app.ui.BaseActivity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.drabeno.gomistore.R;
import com.drabeno.gomistore.ui.main.cart.CartActivity;
import com.drabeno.gomistore.ui.main.search.SearchActivity;

import app.databinding.AddressItemBinding2;
import app.databinding.BusEvents;

import app.viewmodel.BodyHtmlViewModel;

import java.lang.reflect.Method;

import app.product.model.Product;

import androidx.databinding.DataBindingUtil;

public class DescriptionActivity extends BaseActivity<BodyHtmlViewModel, AddressItemBinding2> {

    /**
     * Set from the PRODUCT_ITEM extra, then passed to the view model factory and read by the share
     * action.
     */
    public Product product;

    @Override
    public void initData() {
        if (getIntent() == null) {
            finish();
        }

        product = (Product) getIntent().getSerializableExtra("PRODUCT_ITEM");

        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_description);
        }
        // The factory ignores modelClass and always builds a BodyHtmlViewModel around the current
        // product. It runs only when the store holds no instance yet, so after recreation the
        // stored model keeps the product it was first built with.
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new BodyHtmlViewModel(product);
            }
        };
        // Looks up the view model in the store, creating and storing it when missing
        BodyHtmlViewModel model = new ViewModelProvider(this, factory).get(BodyHtmlViewModel.class);
        viewModel = (BodyHtmlViewModel) model;

        binding.setItem(viewModel);
        // With a lifecycle owner set, LiveData-backed expressions in the layout update while the
        // activity is active.
        binding.setLifecycleOwner(this);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {
        // Asks the framework to rebuild the options menu, so onCreateOptionsMenu runs again and
        // the cart badge is set up anew.
        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.product_detail_menu, menu);
        setupCartBadge(menu);
        // fix hiện thị icon tren overflow menu
        if (menu.getClass().getSimpleName().equals("MenuBuilder")) {
            try {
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
            startActivity(new Intent(this, CartActivity.class));
            // Called right after startActivity so the fade pair replaces the default animation for
            // this transition.
            overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
            return true;
        } else if (id == R.id.action_search) {
            startActivity(new Intent(this, SearchActivity.class));
            overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
            return true;
        } else if (id == R.id.action_home) {
            BusEvents.post(1, org.greenrobot.eventbus.EventBus.getDefault());
            return true;
        } else if (id == R.id.action_share) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            // The link is the fixed products base URL with the handle appended directly: a handle
            // of blue-mug gives the base followed by blue-mug.
            String contentUrl = String.format("%s%s", "https://shop.example/products/", product.getHandle());

            share.putExtra(Intent.EXTRA_SUBJECT, product.getTitle());
            share.putExtra(Intent.EXTRA_TEXT, contentUrl);

            // The product title serves both as the chooser header and, above, as the shared
            // subject.
            startActivity(Intent.createChooser(share, product.getTitle()));
            return true;
        }

        // Any item id not matched here goes to the superclass handling, and its result is
        // returned.
        return super.onOptionsItemSelected(item);
    }
}
