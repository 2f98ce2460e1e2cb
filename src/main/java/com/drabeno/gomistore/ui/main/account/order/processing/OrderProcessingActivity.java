package com.drabeno.gomistore.ui.main.account.order.processing;

import lifecycle.KeyedViewModelFactory;
import lifecycle.RecreatableFactory;
import lifecycle.ViewModel;
import lifecycle.ViewModelFactory;
import lifecycle.ViewModelStore;

import com.drabeno.gomistore.R;

import app.api.model.CustomerItem;

import app.auth.ActivityRouter;

import databinding.ProcessingBinding;

import order.OrderViewModel;

import processing.OrderProcessingViewModel;

import app.ui.BaseActivity;

import util.ViewModelKeyBuilder;

import binding.DataBindingHelper;

/**
 * Processing screen built from the CUSTOMER_ITEM extra. initData must run before initViews, which
 * reads viewModel.
 */
public class OrderProcessingActivity extends BaseActivity<OrderProcessingViewModel, ProcessingBinding> {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public void initData() {
        // getSerializableExtra returns null when the extra is absent, and the view model receives
        // that null.
        final CustomerItem customerItem = (CustomerItem) getIntent().getSerializableExtra("CUSTOMER_ITEM");
        // Inflated only once. Later calls keep the same binding and views.
        if(binding == null) {
            binding = DataBindingHelper.inflate(this, R.layout.activity_order_processing);
        }
        // The factory ignores modelClass and always builds an OrderProcessingViewModel holding
        // customerItem.
        ViewModelFactory factory = new ViewModelFactory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new OrderProcessingViewModel(customerItem);
            }
        };
        // Reuse the view model kept in the store, or create one through the factory
        ViewModelStore viewModelStore = getViewModelStore();
        String canonicalName = OrderViewModel.class.getCanonicalName();
        // getCanonicalName is null for local and anonymous classes, and then no key can be formed.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<OrderViewModel> viewModelClass = OrderViewModel.class;
        // The key is the default-key prefix plus the class name, giving a single stored model per
        // key.
        String key = ViewModelKeyBuilder.build("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        ViewModel model = viewModelStore.map.get(key);
        // isInstance is false for null, so an empty slot falls to creation.
        if (viewModelClass.isInstance(model)) {
            if (factory instanceof RecreatableFactory) {
                ((RecreatableFactory) factory).onRequery(model);
            }
        } else {
            model = factory instanceof KeyedViewModelFactory ? ((KeyedViewModelFactory) factory).create(key, OrderViewModel.class) : factory.create(OrderViewModel.class);
            // A different model stored under this key is replaced and then cleared.
            ViewModel previous = viewModelStore.map.put(key, model);
            if (previous != null) {
                previous.clear();
            }
        }
        viewModel = model;
        ((ProcessingBinding) binding).setModel((OrderProcessingViewModel) model);
        ((ProcessingBinding) binding).setLifecycleOwner(this);
    }

    @Override
    public void initViews() {
        ((OrderProcessingViewModel) viewModel).result.observe(this, new ActivityRouter(this));
    }

    @Override
    public void initListeners() {


    }
}
