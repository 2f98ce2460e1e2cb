/*
 * Opens the form for editing one address. initData takes a customer id and an Address from the
 * launching intent and binds activity_update_address to an AddressUpdateViewModel built from both.
 * initViews then sends the model's navigation events to an ActivityRouter, which relies on
 * initData having set viewModel.
 */
package com.drabeno.gomistore.ui.main.account.address.update;

import app.address2.AddressUpdateViewModel;
import app.auth.ActivityRouter;
import app.databinding.ListHeaderBinding;

import com.drabeno.gomistore.R;

import androidx.databinding.DataBindingUtil;

import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.ViewModel;

import app.model.Address;

import app.ui.BaseActivity;
import androidx.lifecycle.ViewModelProvider;


public class UpdateAddressActivity extends BaseActivity<AddressUpdateViewModel, ListHeaderBinding> {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void initData() {
        // The id is read as a long under "CUSTOMER_ITEM", and -1 comes back when the extra is
        // missing.
        long customerId = getIntent().getLongExtra("CUSTOMER_ITEM", -1L);
        Address address = (Address) getIntent().getSerializableExtra("ADDRESS_ITEM");
        // finish() does not leave this method, so the setup below still runs, with id -1, before
        // the activity closes.
        if (customerId == -1L) {
            this.finish();
        }
        if (binding == null) {
            binding = (ListHeaderBinding) DataBindingUtil.setContentView(this, R.layout.activity_update_address);
        }

        // The factory captures both customerId and address; it runs only when no model is
        // retained, so a recreated activity keeps the model from its first launch.
        Factory factory = new Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new AddressUpdateViewModel(customerId, address);
            }
        };
        // Reuse the view model stored under the default key, or create and store a new one
        Class<AddressUpdateViewModel> viewModelClass = AddressUpdateViewModel.class;
        AddressUpdateViewModel model = new ViewModelProvider(this, factory).get(viewModelClass);
        viewModel = (AddressUpdateViewModel) model;
        binding.setModel(viewModel);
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
