package com.drabeno.gomistore.ui.main.home.megacategory;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import app.ui.BaseActivity;

import c1.n_2;
import c1.p_2;
import c1.q_2;
import c1.s_2;
import c1.t_2;

import app.callbacks2.MultiCallback;

import com.drabeno.gomistore.R;
import com.drabeno.gomistore.ui.main.cart.CartActivity;

import app.databinding.ProfileBinding;

import app.collection2.CollectionViewModel;

import app.shop.model.CollectionItem;

import v0.g_2;

/**
 * Shows a mega category taken from the "MEGA_CATEGORY_ITEM" extra, which is null when absent.
 */
public class MegaCategoryActivity extends BaseActivity<CollectionViewModel, ProfileBinding> {
    public static final int DEFAULT_ID = 0;
    public CollectionItem megaCategory;

    @Override
    public void initData() {
        megaCategory = (CollectionItem) getIntent().getSerializableExtra("MEGA_CATEGORY_ITEM");

        if (binding == null) {
            binding = g_2.d(this, R.layout.activity_mega_category);
        }
        p_2 factory = new p_2() {
            @Override
            public <T extends n_2> T a(Class<T> modelClass) {
                // Runs only when no CollectionViewModel is stored, so a kept instance keeps the
                // mega category it was first built with.
                return (T) new CollectionViewModel(megaCategory);
            }
        };
        // Looks up the view model in the store, creating and storing it when missing
        t_2 viewModelStore = getViewModelStore();
        // Anonymous and local classes have no canonical name, and the store key is built from it.
        String canonicalName = CollectionViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        n_2 model = viewModelStore.a.get(key);
        // False for a null entry too, so a missing model is created.
        if (CollectionViewModel.class.isInstance(model)) {
            if (factory instanceof s_2) {
                ((s_2) factory).b(model);
            }
        } else {
            model = factory instanceof q_2 ? ((q_2) factory).c(key, CollectionViewModel.class) : factory.a(CollectionViewModel.class);
            n_2 previous = viewModelStore.a.put(key, model);
            // Non-null only when the key held another type, which gets k() once replaced.
            if (previous != null) {
                previous.k();
            }
        }
        viewModel = (CollectionViewModel) model;

        binding.setViewModel(viewModel);
        binding.y(this);
    }

    @Override
    public void initViews() {
        // Needs viewModel from initData; while it is null this throws.
        viewModel.result.e(this, new MultiCallback(this));
    }

    @Override
    public void initListeners() {
        // Re-runs onCreateOptionsMenu so setupCartBadge runs again.
        invalidateOptionsMenu();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_checkout) {
            startActivity(new Intent(this, CartActivity.class));
            // Must follow startActivity to apply to that launch.
            overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home, menu);
        setupCartBadge(menu);
        return true;
    }
}
