/*
 * Shows a customer's address list. initData reads the customer from the launching intent, binds
 * the activity_account_address layout and gets an AccountAddressPresenter built for that customer.
 * initViews then sends the presenter's navigation events to an ActivityRouter, so it needs
 * initData to have set viewModel first. When a screen started from here returns RESULT_OK under
 * request code 9003 or 9004, onActivityResult asks the presenter to reload the addresses.
 */
package com.drabeno.gomistore.ui.main.account.address;

import android.content.Intent;

import androidx.appcompat.widget.Toolbar;

import app.ui3.AccountAddressPresenter;
import app.api.model.CustomerItem;
import androidx.appcompat.app.ActionBar;
import app.auth.ActivityRouter;
import app.databinding.ItemBaseBinding2;

import com.drabeno.gomistore.R;

import androidx.databinding.DataBindingUtil;

import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.ViewModel;

import app.ui.ActionClickListener;
import app.ui.BaseActivity;
import androidx.lifecycle.ViewModelProvider;


public class AccountAddressActivity extends BaseActivity<AccountAddressPresenter, ItemBaseBinding2> {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Customer taken from the "CUSTOMER_ITEM" extra, or null if that extra is absent; the factory
     * below reads this field when it builds the presenter.
     */
    public CustomerItem customer;

    @Override
    public void initData() {
        Intent callingIntent = getIntent();
        customer = (CustomerItem) callingIntent.getSerializableExtra("CUSTOMER_ITEM");
        // The layout is inflated and set only when no binding exists yet, so running setup again
        // keeps the same view hierarchy.
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_account_address);
        }
        // create runs only when no presenter is retained for this activity; after a configuration
        // change the kept presenter, with the customer it was first given, is returned and this
        // factory is not used.
        Factory factory = new Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new AccountAddressPresenter(customer);
            }
        };
        // Reuse the view model stored under the default key, or create and store a new one
        Class<AccountAddressPresenter> viewModelClass = AccountAddressPresenter.class;
        AccountAddressPresenter model = new ViewModelProvider(this, factory).get(viewModelClass);
        viewModel = (AccountAddressPresenter) model;

        binding.setItem(viewModel);
        // Lets LiveData bound in the layout update the views while this activity is active.
        binding.setLifecycleOwner(this);
    }



    @Override
    public void initViews() {
        viewModel.navigation.observe(this, new ActivityRouter(this));
    }
    @Override
    public void initListeners() {

    }
    @Override
    public void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            getDelegate().setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            // With no action bar the method returns before the listener below is set, so the
            // toolbar's navigation icon then gets no ActionClickListener.
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
            else {
                return;
            }

            toolbar.setNavigationOnClickListener(new ActionClickListener(this));

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Either request code that returns RESULT_OK reloads the address list. Cancelled or
        // other results leave the list as it is.
        AccountAddressPresenter presenter = (AccountAddressPresenter)viewModel;
        if(requestCode == 9003) {
            if(resultCode == RESULT_OK) {
                presenter.loadAddresses();
            }
        } else if(requestCode == 9004 && resultCode == RESULT_OK){
            presenter.loadAddresses();
        }

    }

}
