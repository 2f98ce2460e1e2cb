/*
 * Shows the processing state of an order. initData takes the CustomerItem from the intent and
 * inflates the layout. It then gets an OrderHistoryPresenter built around that item and binds it
 * as the layout's order state. initViews passes the presenter's result values to an
 * ActivityRouter, so it must run after initData has set viewModel.
 */
package com.drabeno.gomistore.ui.main.account.order.processing;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.drabeno.gomistore.R;

import app.api.model.CustomerItem;

import app.auth.ActivityRouter;

import app.databinding.AccountOrderBase;


import orderhistory2.OrderHistoryPresenter;

import app.ui.BaseActivity;


import androidx.databinding.DataBindingUtil;

public class OrderProcessingActivity extends BaseActivity<OrderHistoryPresenter, AccountOrderBase> {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public void initData() {
        // If the intent has no "CUSTOMER_ITEM" extra, this is null and the presenter is built with
        // null.
        final CustomerItem customerItem = (CustomerItem) getIntent().getSerializableExtra("CUSTOMER_ITEM");
        if(binding == null) {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_order_processing);
        }
        // The factory builds a presenter only when none is stored for this activity, so after a
        // configuration change the original customerItem stays in use.
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new OrderHistoryPresenter(customerItem);
            }
        };
        // Reuse the view model kept in the store, or create one through the factory
        Class<OrderHistoryPresenter> viewModelClass = OrderHistoryPresenter.class;
        OrderHistoryPresenter model = new ViewModelProvider(this, factory).get(viewModelClass);
        viewModel = model;
        ((AccountOrderBase) binding).setOrderState((OrderHistoryPresenter) model);
        ((AccountOrderBase) binding).setLifecycleOwner(this);
    }

    @Override
    public void initViews() {
        ((OrderHistoryPresenter) viewModel).result.observe(this, new ActivityRouter(this));
    }

    @Override
    public void initListeners() {


    }
}
