/*
 * Opens the order cancellation screen. initData reads the customer from the launching intent and
 * binds activity_order_cancel to an OrderCancelViewModel created for that customer. initViews
 * sends the model's navigation events to an ActivityRouter, so it needs initData to have set
 * viewModel first.
 */
package com.drabeno.gomistore.ui.main.account.order.cancel;

import android.content.Intent;

import app.api.model.CustomerItem;
import app.auth.ActivityRouter;
import app.databinding.ItemBaseBinding;

import com.drabeno.gomistore.R;

import androidx.databinding.DataBindingUtil;

import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.ViewModel;

import app.ordercancel.OrderCancelViewModel;

import app.ui.BaseActivity;
import androidx.lifecycle.ViewModelProvider;


public class OrderCancelActivity extends BaseActivity<OrderCancelViewModel, ItemBaseBinding> {
    public static final int DEFAULT_VALUE = 0;
    @Override
    public void initData() {
        Intent callingIntent = getIntent();
        // The customer is null if the extra is absent, and it is passed unchanged to the view
        // model.
        CustomerItem customer = (CustomerItem) callingIntent.getSerializableExtra("CUSTOMER_ITEM");
        if(binding == null) {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_order_cancel);
        }
        // This factory is consulted only when no OrderCancelViewModel is retained; a retained one
        // keeps the customer it was first built with.
        Factory factory = new Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new OrderCancelViewModel(customer);
            }
        };
        // Reuse the view model stored under the default key, or create and store a new one
        Class<OrderCancelViewModel> viewModelClass = OrderCancelViewModel.class;
        OrderCancelViewModel model = new ViewModelProvider(this, factory).get(viewModelClass);
        viewModel = (OrderCancelViewModel) model;
        binding.setViewModel(viewModel);
        // Makes LiveData bound in the layout update the views only while this activity is active.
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
