/*
 * Shows one order's detail. initData reads the order id from the launching intent and inflates the
 * layout. It then gets an OrderDetailViewModel built for that id and binds it to the layout.
 * initViews passes the view model's result values to an ActivityRouter, and it depends on initData
 * having already set viewModel.
 */
package com.drabeno.gomistore.ui.main.account.order.detail;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.drabeno.gomistore.R;

import app.auth.ActivityRouter;

import app.databinding.ItemBinding;

import app.ui.BaseActivity;


import androidx.databinding.DataBindingUtil;

import app.orderdetail.OrderDetailViewModel;

public class OrderDetailActivity extends BaseActivity<OrderDetailViewModel, ItemBinding>{

    public static final int DEFAULT_VALUE = 0;

    @Override
    public void initData() {
        // A missing "data" extra gives 0, so 0 marks that there is no order to show.
        final long orderId = getIntent().getLongExtra("data", DEFAULT_VALUE);
        if (orderId == DEFAULT_VALUE) {
            finish();
        }
        if(binding == null) {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_order_detail);
        }
        // The factory ignores modelClass and always builds the view model with this orderId, so
        // after a configuration change the stored instance keeps the first id.
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new OrderDetailViewModel(orderId);
            }
        };
        // Reuse the view model kept in the store, or create one through the factory
        Class<OrderDetailViewModel> viewModelClass = OrderDetailViewModel.class;
        OrderDetailViewModel model = new ViewModelProvider(this, factory).get(viewModelClass);
        viewModel = model;
        ((ItemBinding) binding).setItem((OrderDetailViewModel) model);
        ((ItemBinding) binding).setLifecycleOwner(this);
    }

    @Override
    public void initViews() {
        ((OrderDetailViewModel) viewModel).result.observe(this, new ActivityRouter(this));
    }

    @Override
    public void initListeners() {

    }
}
