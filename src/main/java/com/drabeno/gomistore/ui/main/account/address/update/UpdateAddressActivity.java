package com.drabeno.gomistore.ui.main.account.address.update;

import app.address2.AddressUpdateViewModel;
import app.auth.ActivityRouter;
import app.databinding.ListHeaderBinding;

import com.drabeno.gomistore.R;

import databinding.DataBindingUtil;

import lifecycle.Factory;
import lifecycle.KeyedFactory;
import lifecycle.OnRequeryFactory;
import lifecycle.ViewModel;
import lifecycle.ViewModelStore;

import app.model.Address;

import app.ui.BaseActivity;

import util.ViewModelKeyBuilder;

public class UpdateAddressActivity extends BaseActivity<AddressUpdateViewModel, ListHeaderBinding> {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void initData() {
        // Here CUSTOMER_ITEM is read as a long id, and -1 marks a missing extra.
        long customerId = getIntent().getLongExtra("CUSTOMER_ITEM", -1L);
        // This may be null, and it reaches the view model without a check.
        Address address = (Address) getIntent().getSerializableExtra("ADDRESS_ITEM");
        // finish() does not leave this method. The binding and view model below are still set up,
        // with customerId -1.
        if (customerId == -1L) {
            this.finish();
        }
        if (binding == null) {
            binding = (ListHeaderBinding) DataBindingUtil.setContentView(this, R.layout.activity_update_address);
        }

        Factory factory = new Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                // customerId and address are used only on first creation. A model already stored
                // keeps the values it was built with.
                return (T) new AddressUpdateViewModel(customerId, address);
            }
        };
        // Reuse the view model stored under the default key, or create and store a new one
        ViewModelStore viewModelStore = getViewModelStore();
        String canonicalName = AddressUpdateViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<AddressUpdateViewModel> viewModelClass = AddressUpdateViewModel.class;
        String key = ViewModelKeyBuilder.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        ViewModel model = viewModelStore.mMap.get(key);
        // A stored instance is reused. The requery hook runs only for factories that implement
        // OnRequeryFactory.
        if (viewModelClass.isInstance(model)) {
            if (factory instanceof OnRequeryFactory) {
                ((OnRequeryFactory) factory).onRequery(model);
            }
        } else {
            model = factory instanceof KeyedFactory ? ((KeyedFactory) factory).create(key, AddressUpdateViewModel.class) : factory.create(AddressUpdateViewModel.class);
            ViewModel previous = viewModelStore.mMap.put(key, model);
            if (previous != null) {
                // k() is called on whatever model this put displaced under the same key.
                previous.k();
            }
        }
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
