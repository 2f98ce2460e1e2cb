/*
 * Shows the fulfillment screen for a customer. initData takes the CustomerItem passed in the
 * intent and inflates the layout. It then gets an OrderHistoryPresenter built around that item and
 * binds it as the layout's model. initViews passes the presenter's result values to an
 * ActivityRouter, so initData must have set viewModel first.
 */
package com.drabeno.gomistore.ui.main.account.order.fulfillment;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.drabeno.gomistore.R;

import app.api.model.CustomerItem;

import app.auth.ActivityRouter;

import app.databinding.ModelBaseBinding;

import app.presenter.OrderHistoryPresenter;


import app.ui.BaseActivity;


import androidx.databinding.DataBindingUtil;

public class FulfillmentActivity extends BaseActivity<OrderHistoryPresenter, ModelBaseBinding> {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public void initData() {
        // getSerializableExtra returns null when "CUSTOMER_ITEM" is missing, and that null reaches
        // the presenter unchanged.
        final CustomerItem customerItem = (CustomerItem) getIntent().getSerializableExtra("CUSTOMER_ITEM");
        if(binding == null) {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_fulfillment);
        }
        // The factory is called only when no presenter is stored yet, so a recreated activity
        // keeps the presenter built from the first customerItem.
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
        ((ModelBaseBinding) binding).setModel((OrderHistoryPresenter) model);
        ((ModelBaseBinding) binding).setLifecycleOwner(this);
    }

    @Override
    public void initViews() {
        ((OrderHistoryPresenter) viewModel).result.observe(this, new ActivityRouter(this));
    }

    @Override
    public void initListeners() {


    }
}
