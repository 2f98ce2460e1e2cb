package com.drabeno.gomistore.ui.main.account.order.success;

import lifecycle.KeyedViewModelFactory;
import lifecycle.RecreatableFactory;
import lifecycle.ViewModel;
import lifecycle.ViewModelFactory;
import lifecycle.ViewModelStore;

import com.drabeno.gomistore.R;

import app.api.model.CustomerItem;

import app.auth.ActivityRouter;

import app.databinding.DeliveryItemBinding;

import order.OrderViewModel;

import success.OrderSuccessViewModel;

import app.ui.BaseActivity;

import util.ViewModelKeyBuilder;

import binding.DataBindingHelper;

/**
 * Success screen built from the CUSTOMER_ITEM extra. initData must run before initViews, which
 * reads viewModel.
 */
public class OrderSuccessActivity extends BaseActivity<OrderSuccessViewModel, DeliveryItemBinding> {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public void initData() {
        // This is null when the extra is absent, and the view model is built with that null.
        final CustomerItem customerItem = (CustomerItem) getIntent().getSerializableExtra("CUSTOMER_ITEM");
        // Inflated on the first call only, so a repeat call keeps the existing binding.
        if(binding == null) {
            binding = DataBindingHelper.inflate(this, R.layout.activity_order_success);
        }
        // The factory ignores modelClass and always returns an OrderSuccessViewModel holding
        // customerItem.
        ViewModelFactory factory = new ViewModelFactory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new OrderSuccessViewModel(customerItem);
            }
        };
        // Reuse the view model kept in the store, or create one through the factory
        ViewModelStore viewModelStore = getViewModelStore();
        String canonicalName = OrderViewModel.class.getCanonicalName();
        // getCanonicalName is null for local and anonymous classes, so no store key could be
        // built.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<OrderViewModel> viewModelClass = OrderViewModel.class;
        // The key is the default-key prefix plus the class name, so the store keeps one model per
        // key.
        String key = ViewModelKeyBuilder.build("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        ViewModel model = viewModelStore.map.get(key);
        // isInstance is false for null, so a missing entry goes to the create branch.
        if (viewModelClass.isInstance(model)) {
            if (factory instanceof RecreatableFactory) {
                ((RecreatableFactory) factory).onRequery(model);
            }
        } else {
            model = factory instanceof KeyedViewModelFactory ? ((KeyedViewModelFactory) factory).create(key, OrderViewModel.class) : factory.create(OrderViewModel.class);
            // The model it displaces, if any, is cleared after being replaced.
            ViewModel previous = viewModelStore.map.put(key, model);
            if (previous != null) {
                previous.clear();
            }
        }
        viewModel = model;
        ((DeliveryItemBinding) binding).setItem((OrderSuccessViewModel) model);
        ((DeliveryItemBinding) binding).setLifecycleOwner(this);
    }

    @Override
    public void initViews() {
        ((OrderSuccessViewModel) viewModel).result.observe(this, new ActivityRouter(this));
    }

    @Override
    public void initListeners() {


    }
}
