package com.drabeno.gomistore.ui.main.account.address.add;

import android.content.Intent;

import app.address.ui.AddAddressViewModel;
import app.api.model.CustomerItem;
import app.auth.ActivityRouter;
import app.databinding.SummaryBinding;

import com.drabeno.gomistore.R;

import databinding.DataBindingUtil;

import lifecycle.Factory;
import lifecycle.KeyedFactory;
import lifecycle.OnRequeryFactory;
import lifecycle.ViewModel;
import lifecycle.ViewModelStore;

import app.ui.BaseActivity;

import util.ViewModelKeyBuilder;

public class AddAddressActivity extends BaseActivity<AddAddressViewModel, SummaryBinding> {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void initData() {
        Intent callingIntent = getIntent();
        // This is null if the extra is absent, and the factory below passes it on unchecked.
        CustomerItem customer = (CustomerItem) callingIntent.getSerializableExtra("CUSTOMER_ITEM");
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_add_address);
        }
        Factory factory = new Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                // This always builds AddAddressViewModel, whatever modelClass is. It runs only
                // when no model of this type is stored, so a reused model keeps its first
                // customer.
                return (T) new AddAddressViewModel(customer);
            }
        };
        // Reuse the view model stored under the default key, or create and store a new one
        ViewModelStore viewModelStore = getViewModelStore();
        String canonicalName = AddAddressViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<AddAddressViewModel> viewModelClass = AddAddressViewModel.class;
        // The key joins the default-key prefix with the canonical name, so this activity holds at
        // most one model of this class.
        String key = ViewModelKeyBuilder.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        ViewModel model = viewModelStore.mMap.get(key);
        if (viewModelClass.isInstance(model)) {
            if (factory instanceof OnRequeryFactory) {
                ((OnRequeryFactory) factory).onRequery(model);
            }
        } else {
            model = factory instanceof KeyedFactory ? ((KeyedFactory) factory).create(key, AddAddressViewModel.class) : factory.create(AddAddressViewModel.class);
            ViewModel previous = viewModelStore.mMap.put(key, model);
            if (previous != null) {
                // k() is called on the model that this put displaced.
                previous.k();
            }
        }
        viewModel = (AddAddressViewModel) model;
        // The lifecycle owner is set after the model so that bound data updates with this
        // activity.
        binding.setSummary(viewModel);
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
