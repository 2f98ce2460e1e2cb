/*
 * Lists products matching a search. initData reads the KEYWORD extra, inflates the layout, and
 * binds a ProductListPresenter built from the keyword as the layout's state. initViews forwards
 * the presenter's events to a MultiCallback and depends on initData having set viewModel. The menu
 * carries a checkout action that opens CartActivity with a fade, and initListeners invalidates the
 * menu so its cart badge is set up again.
 */
package com.drabeno.gomistore.ui.main.search.result;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.callbacks2.MultiCallback;
import app.databinding.StateBinding;
import app.product.ProductListPresenter;
import app.ui.BaseActivity;

import com.drabeno.gomistore.R;
import com.drabeno.gomistore.ui.main.cart.CartActivity;

import androidx.databinding.DataBindingUtil;

public class SearchResultActivity extends BaseActivity<ProductListPresenter, StateBinding> {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public void initData() {
        final String keyword = getIntent().getStringExtra("KEYWORD");

        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_search_result);
        }

        ViewModelProvider.Factory viewModelFactory = new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                // Built only when the store holds no ProductListPresenter, so after a
                // configuration change the keyword from the first launch stays in effect.
                return (T) new ProductListPresenter(keyword);
            }
        };

        // Look up the view model in the activity's store, creating and storing it when missing
        Class<ProductListPresenter> modelClass = ProductListPresenter.class;
        ProductListPresenter model = new ViewModelProvider(this, viewModelFactory).get(modelClass);
        viewModel = (ProductListPresenter) model;

        binding.setState(viewModel);
        binding.setLifecycleOwner(this);
    }

    @Override
    public void initViews() {
        viewModel.events.observe(this, new MultiCallback(this));
    }

    @Override
    public void initListeners() {
        // Makes the system call onCreateOptionsMenu again, which re-runs setupCartBadge.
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

        // Items other than checkout go to the default handling; returning true above marks the
        // checkout selection as consumed.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home, menu);
        setupCartBadge(menu);

        return true;
    }
}
