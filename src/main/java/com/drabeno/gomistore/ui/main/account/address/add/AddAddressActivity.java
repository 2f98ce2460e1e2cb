/*
 * Opens the form for adding an address. initData reads the customer from the "CUSTOMER_ITEM" extra
 * and binds activity_add_address to an AddAddressViewModel created for that customer. initViews
 * forwards the model's navigation events to an ActivityRouter, so it reads a viewModel that
 * initData must already have set.
 */
package com.drabeno.gomistore.ui.main.account.address.add;

import android.content.Intent;

import app.address.ui.AddAddressViewModel;
import app.api.model.CustomerItem;
import app.auth.ActivityRouter;
import app.databinding.SummaryBinding;

import com.drabeno.gomistore.R;

import androidx.databinding.DataBindingUtil;

import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.ViewModel;

import app.ui.BaseActivity;
import androidx.lifecycle.ViewModelProvider;


public class AddAddressActivity extends BaseActivity<AddAddressViewModel, SummaryBinding> {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void initData() {
        Intent callingIntent = getIntent();
        // The customer is a local variable, and the anonymous factory captures it; it is null when
        // the extra is missing.
        CustomerItem customer = (CustomerItem) callingIntent.getSerializableExtra("CUSTOMER_ITEM");
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_add_address);
        }
        // create is only called when no model is retained; a retained model keeps the customer it
        // was first built with.
        Factory factory = new Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new AddAddressViewModel(customer);
            }
        };
        // Reuse the view model stored under the default key, or create and store a new one
        Class<AddAddressViewModel> viewModelClass = AddAddressViewModel.class;
        AddAddressViewModel model = new ViewModelProvider(this, factory).get(viewModelClass);
        viewModel = (AddAddressViewModel) model;
        binding.setSummary(viewModel);
        // Bound LiveData updates the views only while this lifecycle owner is active.
        binding.setLifecycleOwner(this);


    }

    @Override
    public void initViews() {
        viewModel.navigation.observe(this, new ActivityRouter(this));
    }



    @Override
    public void initListeners() {

    }
}
