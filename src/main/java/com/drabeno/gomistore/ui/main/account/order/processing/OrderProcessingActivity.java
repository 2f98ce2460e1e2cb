package com.drabeno.gomistore.ui.main.account.order.processing;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.drabeno.gomistore.R;

import app.api.model.CustomerItem;

import app.auth.ActivityRouter;

import databinding.ProcessingBinding;

import order.OrderViewModel;

import processing.OrderProcessingViewModel;

import app.ui.BaseActivity;


import androidx.databinding.DataBindingUtil;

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
            binding = DataBindingUtil.setContentView(this, R.layout.activity_order_processing);
        }
        // The factory ignores modelClass and always builds an OrderProcessingViewModel holding
        // customerItem.
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new OrderProcessingViewModel(customerItem);
            }
        };
        // Reuse the view model kept in the store, or create one through the factory
        Class<OrderViewModel> viewModelClass = OrderViewModel.class;
        OrderViewModel model = new ViewModelProvider(this, factory).get(viewModelClass);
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
