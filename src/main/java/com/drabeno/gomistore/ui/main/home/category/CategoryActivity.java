/*
 * Shows a category inside a mega category. initData reads both CollectionItem extras, inflates the
 * layout when needed and binds a CategoryViewModel built from the pair. initViews attaches a
 * MultiCallback to the view model's events, so it depends on initData having set viewModel. The
 * options menu offers a cart entry, and setupCartBadge is applied to the inflated menu.
 */
package com.drabeno.gomistore.ui.main.home.category;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import app.ui.BaseActivity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.callbacks2.MultiCallback;

import category.CategoryViewModel;

import com.drabeno.gomistore.R;
import com.drabeno.gomistore.ui.main.cart.CartActivity;

import app.databinding.EntityViewModelBinding;

import app.shop.model.CollectionItem;

import androidx.databinding.DataBindingUtil;

public class CategoryActivity extends BaseActivity<CategoryViewModel, EntityViewModelBinding> {
    public static final int DEFAULT_ID = 0;
    public CollectionItem megaCategory;
    public CollectionItem category;

    @Override
    public void initData() {
        megaCategory = (CollectionItem) getIntent().getSerializableExtra("MEGA_CATEGORY_ITEM");
        category = (CollectionItem) getIntent().getSerializableExtra("CATEGORY_ITEM");
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_category);
        }
        // Ignores modelClass and returns a CategoryViewModel over the two items read just above.
        // Either item is null if its extra was not supplied.
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new CategoryViewModel(megaCategory, category);
            }
        };
        // Looks up the view model in the store, creating and storing it when missing
        CategoryViewModel model = new ViewModelProvider(this, factory).get(CategoryViewModel.class);
        viewModel = (CategoryViewModel) model;

        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
    }

    @Override
    public void initViews() {
        viewModel.events.observe(this, new MultiCallback(this));
    }

    @Override
    public void initListeners() {
        // Forces onCreateOptionsMenu to run again, which reapplies the cart badge.
        invalidateOptionsMenu();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the checkout item is handled here: it opens the cart with a fade transition. All
        // other ids go to the superclass.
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
        // Returning true makes the inflated menu visible.
        setupCartBadge(menu);
        return true;
    }
}
