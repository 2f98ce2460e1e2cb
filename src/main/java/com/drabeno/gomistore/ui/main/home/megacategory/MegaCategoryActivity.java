/*
 * Shows one mega category. initData reads the CollectionItem under MEGA_CATEGORY_ITEM, inflates
 * the layout if no binding exists, and binds a CollectionViewModel built from it with the activity
 * as lifecycle owner. initViews subscribes a MultiCallback to the view model's events. The options
 * menu, rebuilt by initListeners, offers a cart shortcut.
 */
package com.drabeno.gomistore.ui.main.home.megacategory;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import app.ui.BaseActivity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.callbacks2.MultiCallback;

import com.drabeno.gomistore.R;
import com.drabeno.gomistore.ui.main.cart.CartActivity;

import app.databinding.ProfileBinding;

import app.collection2.CollectionViewModel;

import app.shop.model.CollectionItem;

import androidx.databinding.DataBindingUtil;

public class MegaCategoryActivity extends BaseActivity<CollectionViewModel, ProfileBinding> {
    public static final int DEFAULT_ID = 0;
    public CollectionItem megaCategory;

    @Override
    public void initData() {
        megaCategory = (CollectionItem) getIntent().getSerializableExtra("MEGA_CATEGORY_ITEM");

        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_mega_category);
        }
        // Returns a CollectionViewModel over megaCategory whatever modelClass is. It runs only
        // when the store has no such model, so a stored one keeps its original category.
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new CollectionViewModel(megaCategory);
            }
        };
        // Looks up the view model in the store, creating and storing it when missing
        CollectionViewModel model = new ViewModelProvider(this, factory).get(CollectionViewModel.class);
        viewModel = (CollectionViewModel) model;

        binding.setViewModel(viewModel);
        // A lifecycle owner is needed for LiveData values in the layout to refresh automatically.
        binding.setLifecycleOwner(this);
    }

    @Override
    public void initViews() {
        viewModel.events.observe(this, new MultiCallback(this));
    }

    @Override
    public void initListeners() {
        // Triggers onCreateOptionsMenu again so the cart badge is reapplied.
        invalidateOptionsMenu();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_checkout) {
            startActivity(new Intent(this, CartActivity.class));
            overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home, menu);
        // The badge is set up on each rebuild of the menu, and returning true shows it.
        setupCartBadge(menu);
        return true;
    }
}
