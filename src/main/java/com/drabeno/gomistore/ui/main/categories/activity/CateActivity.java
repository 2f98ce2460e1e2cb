/*
 * Shows one category's contents. It reads a CollectionItem from the launching intent and builds a
 * CateViewModel bound to the activity_cate layout. It then places a CategoryFragment in
 * R.id.fragment, with that item and an up-navigation flag as its arguments. The options menu
 * reuses menu_home with a cart badge, and its checkout action opens CartActivity with a fade.
 */
package com.drabeno.gomistore.ui.main.categories.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.drabeno.gomistore.R;
import com.drabeno.gomistore.ui.main.cart.CartActivity;

import app.category.CategoryFragment;
import app.cate.CateViewModel;
import app.databinding.ContainerBinding2;
import app.shop.model.CollectionItem;
import app.ui.BaseActivity;

public class CateActivity extends BaseActivity<CateViewModel, ContainerBinding2> {

    /**
     * Null when the intent has no CATEGORY_ITEM extra, and in that case null is passed on to the
     * fragment.
     */
    public CollectionItem category;
    /**
     * Set in initListeners, which creates a new fragment instance each time it runs.
     */
    public CategoryFragment categoryFragment;

    @Override
    public void initData() {
        category = (CollectionItem) getIntent().getSerializableExtra("CATEGORY_ITEM");

        // The layout is inflated only while binding is unset, so an existing binding is kept
        // instead of being inflated a second time.
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_cate);
        }

        // The factory ignores modelClass and always returns a CateViewModel. ViewModelProvider
        // calls it only when the store holds no CateViewModel yet, so a retained instance outlives
        // configuration changes.
        viewModel = new ViewModelProvider(getViewModelStore(), new ViewModelProvider.Factory() {
            @SuppressWarnings("unchecked")
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new CateViewModel();
            }
        }).get(CateViewModel.class);
        ((ContainerBinding2) binding).setData(viewModel);
        ((ContainerBinding2) binding).setLifecycleOwner(this);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {
        // Asks the system to rebuild the options menu, so onCreateOptionsMenu and its badge setup
        // run again.
        invalidateOptionsMenu();

        // The category goes on under a different key, MEGA_CATEGORY_ITEM, than the CATEGORY_ITEM
        // extra it arrived with.
        Bundle bundle = new Bundle();
        bundle.putSerializable("MEGA_CATEGORY_ITEM", category);
        bundle.putSerializable("DISPLAY_HOME_AS_UP", Boolean.TRUE);
        CategoryFragment fragment = new CategoryFragment();
        fragment.setArguments(bundle);
        categoryFragment = fragment;

        // commit is asynchronous, so categoryFragment is not attached to R.id.fragment until the
        // transaction runs. It replaces the copy that the fragment manager restores after a rotation.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment, categoryFragment).commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home, menu);

        setupCartBadge(menu);

        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        //noinspection SimplifiableIfStatement
        if (item.getItemId() == R.id.action_checkout) {
            startActivity(new Intent(CateActivity.this, CartActivity.class));
            overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
            // True marks the checkout action as handled, and every other item falls through to the
            // superclass.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
