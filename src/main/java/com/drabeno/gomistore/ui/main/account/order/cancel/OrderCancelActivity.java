package com.drabeno.gomistore.ui.main.account.order.cancel;

import android.content.Intent;

import app.api.model.CustomerItem;
import app.auth.ActivityRouter;
import app.databinding.ItemBaseBinding;

import com.drabeno.gomistore.R;

import databinding.DataBindingUtil;

import lifecycle.Factory;
import lifecycle.KeyedFactory;
import lifecycle.OnRequeryFactory;
import lifecycle.ViewModel;
import lifecycle.ViewModelStore;

import ordercancel.OrderCancelViewModel;

import app.ui.BaseActivity;

import util.ViewModelKeyBuilder;

public class OrderCancelActivity extends BaseActivity<OrderCancelViewModel, ItemBaseBinding> {
    public static final int DEFAULT_VALUE = 0;
    @Override
    public void initData() {
        Intent callingIntent = getIntent();
        // This is null when the caller omitted the extra, and that null reaches the view model.
        CustomerItem customer = (CustomerItem) callingIntent.getSerializableExtra("CUSTOMER_ITEM");
        if(binding == null) {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_order_cancel);
        }
        Factory factory = new Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                // This ignores modelClass and always builds OrderCancelViewModel from the captured
                // customer. It is used only on first creation, never on reuse.
                return (T) new OrderCancelViewModel(customer);
            }
        };
        // Reuse the view model stored under the default key, or create and store a new one
        ViewModelStore viewModelStore = getViewModelStore();
        String canonicalName = OrderCancelViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            // Local and anonymous classes have no canonical name, so no store key could be formed.
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<OrderCancelViewModel> viewModelClass = OrderCancelViewModel.class;
        String key = ViewModelKeyBuilder.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        ViewModel model = viewModelStore.mMap.get(key);
        // A model of the right type is reused. Otherwise a new one is stored under the same key.
        if (viewModelClass.isInstance(model)) {
            if (factory instanceof OnRequeryFactory) {
                ((OnRequeryFactory) factory).onRequery(model);
            }
        } else {
            model = factory instanceof KeyedFactory ? ((KeyedFactory) factory).create(key, OrderCancelViewModel.class) : factory.create(OrderCancelViewModel.class);
            ViewModel previous = viewModelStore.mMap.put(key, model);
            if (previous != null) {
                // k() is called on the model that this put replaced.
                previous.k();
            }
        }
        viewModel = (OrderCancelViewModel) model;
        // The model is bound before the lifecycle owner is set, so bound data follows this
        // activity.
        binding.setViewModel(viewModel);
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
