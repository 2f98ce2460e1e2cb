/*
 * Shows one sub-category's collection screen. initData reads three CollectionItem extras from the
 * launching intent, inflates the layout, and binds a CollectionPresenter built from those items.
 * initViews then routes the presenter's events to a MultiCallback, so it relies on viewModel
 * already having been set by initData. The options menu offers a checkout action that opens
 * CartActivity.
 */
package com.drabeno.gomistore.ui.main.home.subcategory;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.callbacks2.MultiCallback;
import app.collection3.CollectionPresenter;
import app.databinding.HomeBinding7;
import app.shop.model.CollectionItem;
import app.ui.BaseActivity;

import com.drabeno.gomistore.R;
import com.drabeno.gomistore.ui.main.cart.CartActivity;

import androidx.databinding.DataBindingUtil;

public class SubCategoryActivity extends BaseActivity<CollectionPresenter, HomeBinding7> {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public void initData() {
        // Each of the three extras is null when the intent lacks it; the values go to the
        // presenter without any check.
        final CollectionItem megaCategoryItem = (CollectionItem) getIntent().getSerializableExtra("MEGA_CATEGORY_ITEM");

        final CollectionItem categoryItem = (CollectionItem) getIntent().getSerializableExtra("CATEGORY_ITEM");

        final CollectionItem subCategoryItem = (CollectionItem) getIntent().getSerializableExtra("SUB_CATEGORY_ITEM");

        // Inflates only when no binding exists yet, so an already set binding is kept.
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_sub_category);
        }

        // The factory ignores modelClass and always builds a CollectionPresenter. It runs only
        // when the activity's store holds none, so after a configuration change the existing
        // presenter, with the items from the first launch, is reused.
        ViewModelProvider.Factory viewModelFactory = new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new CollectionPresenter(megaCategoryItem, categoryItem, subCategoryItem);
            }
        };

        // Look up the view model in the activity's store, creating and storing it when missing
        Class<CollectionPresenter> modelClass = CollectionPresenter.class;
        CollectionPresenter model = new ViewModelProvider(this, viewModelFactory).get(modelClass);
        viewModel = (CollectionPresenter) model;

        binding.setHomeState(viewModel);
        binding.setLifecycleOwner(this);
    }

    @Override
    public void initViews() {
        viewModel.events.observe(this, new MultiCallback(this));
    }

    @Override
    public void initListeners() {
        // Makes the system call onCreateOptionsMenu again, which re-runs setupCartBadge on the
        // rebuilt menu.
        invalidateOptionsMenu();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        if (id == R.id.action_checkout) {
            startActivity(new Intent(this, CartActivity.class));
            overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home, menu);
        setupCartBadge(menu);

        return true;
    }
}
