/*
 * Shows the products of one collection, identified by the COLLECTION_ID long extra. initData
 * builds and binds a CollectionFragment view model for that id, and initViews routes its events to
 * a MultiCallback. The options menu provides a cart shortcut with the cart badge applied. The view
 * model is kept in the activity's ViewModelProvider store, so it survives configuration changes.
 */
package com.drabeno.gomistore.ui.main.home.collection;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import app.ui.BaseActivity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.callbacks2.MultiCallback;

import app.collection.CollectionFragment;

import com.drabeno.gomistore.R;
import com.drabeno.gomistore.ui.main.cart.CartActivity;

import app.databinding.HomeBindingBase;

import androidx.databinding.DataBindingUtil;

public class CollectionActivity extends BaseActivity<CollectionFragment, HomeBindingBase> {
    public static final int DEFAULT_ID = 0;

    @Override
    public void initData() {
        // A missing extra yields 0L, so the view model is then created with id 0.
        long id = getIntent().getLongExtra("COLLECTION_ID", 0L);

        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_collection);
        }
        // The anonymous factory captures id, which is effectively final. It is called only when
        // the store holds no CollectionFragment yet, so a later intent id does not replace a
        // stored model.
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new CollectionFragment(id);
            }
        };
        // Looks up the view model in the store, creating and storing it when missing
        CollectionFragment model = new ViewModelProvider(this, factory).get(CollectionFragment.class);
        viewModel = (CollectionFragment) model;

        binding.setItem(viewModel);
        binding.setLifecycleOwner(this);
    }

    @Override
    public void initViews() {
        viewModel.events.observe(this, new MultiCallback(this));
    }

    @Override
    public void initListeners() {
        // Rebuilds the options menu so the cart badge is set up again.
        invalidateOptionsMenu();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Opens the cart with a fade transition. Every other item id falls through to the
        // superclass.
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
        setupCartBadge(menu);
        return true;
    }
}
