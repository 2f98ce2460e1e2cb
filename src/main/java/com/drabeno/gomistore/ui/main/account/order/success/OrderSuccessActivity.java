/*
 * Shows the order success screen. initData reads the CustomerItem from the intent and inflates the
 * layout. It then gets an OrderListPresenter built around that item and binds it as the layout's
 * item. initViews sends the presenter's result values to an ActivityRouter, so viewModel must
 * already be set by initData when it runs.
 */
package com.drabeno.gomistore.ui.main.account.order.success;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.drabeno.gomistore.R;

import app.api.model.CustomerItem;

import app.auth.ActivityRouter;

import app.databinding.DeliveryItemBinding;


import orderhistory3.OrderListPresenter;

import app.ui.BaseActivity;


import androidx.databinding.DataBindingUtil;

public class OrderSuccessActivity extends BaseActivity<OrderListPresenter, DeliveryItemBinding> {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public void initData() {
        // getSerializableExtra gives null when the extra is missing, and the presenter then
        // receives null.
        final CustomerItem customerItem = (CustomerItem) getIntent().getSerializableExtra("CUSTOMER_ITEM");
        if(binding == null) {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_order_success);
        }
        // The factory ignores modelClass and is called only when no OrderListPresenter is stored
        // yet. A recreated activity reuses the existing one with its first customerItem.
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new OrderListPresenter(customerItem);
            }
        };
        // Reuse the view model kept in the store, or create one through the factory
        Class<OrderListPresenter> viewModelClass = OrderListPresenter.class;
        OrderListPresenter model = new ViewModelProvider(this, factory).get(viewModelClass);
        viewModel = model;
        ((DeliveryItemBinding) binding).setItem((OrderListPresenter) model);
        ((DeliveryItemBinding) binding).setLifecycleOwner(this);
    }

    @Override
    public void initViews() {
        ((OrderListPresenter) viewModel).result.observe(this, new ActivityRouter(this));
    }

    @Override
    public void initListeners() {


    }
}
