package com.drabeno.gomistore.ui.main.home.collection;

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

import app.collection.CollectionFragment;

import com.drabeno.gomistore.R;
import com.drabeno.gomistore.ui.main.cart.CartActivity;

import app.databinding.HomeBindingBase;

import v0.g_2;

/**
 * Shows one collection chosen by the "COLLECTION_ID" extra.
 */
public class CollectionActivity extends BaseActivity<CollectionFragment, HomeBindingBase> {
    public static final int DEFAULT_ID = 0;

    @Override
    public void initData() {
        // A missing extra gives 0, which is passed on unchanged.
        long id = getIntent().getLongExtra("COLLECTION_ID", 0L);

        if (binding == null) {
            binding = g_2.d(this, R.layout.activity_collection);
        }
        p_2 factory = new p_2() {
            @Override
            public <T extends n_2> T a(Class<T> modelClass) {
                // Uses the captured id. It runs only when no CollectionFragment is stored, so a
                // kept instance keeps its first id.
                return (T) new CollectionFragment(id);
            }
        };
        // Looks up the view model in the store, creating and storing it when missing
        t_2 viewModelStore = getViewModelStore();
        // Anonymous and local classes have no canonical name, and the key needs one.
        String canonicalName = CollectionFragment.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        n_2 model = viewModelStore.a.get(key);
        // False for a null entry too, so a missing model is created.
        if (CollectionFragment.class.isInstance(model)) {
            if (factory instanceof s_2) {
                ((s_2) factory).b(model);
            }
        } else {
            model = factory instanceof q_2 ? ((q_2) factory).c(key, CollectionFragment.class) : factory.a(CollectionFragment.class);
            n_2 previous = viewModelStore.a.put(key, model);
            // Non-null only when the key held another type, which gets k() once replaced.
            if (previous != null) {
                previous.k();
            }
        }
        viewModel = (CollectionFragment) model;

        binding.setItem(viewModel);
        binding.y(this);
    }

    @Override
    public void initViews() {
        // Needs viewModel from initData; while it is null this throws.
        viewModel.result.e(this, new MultiCallback(this));
    }

    @Override
    public void initListeners() {
        // Re-runs onCreateOptionsMenu so the cart badge is set up again.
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
