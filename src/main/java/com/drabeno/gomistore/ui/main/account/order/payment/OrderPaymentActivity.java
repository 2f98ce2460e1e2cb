/*
 * Shows the payment screen for an order. initData reads the CustomerItem from the intent and
 * inflates the layout. It then gets an OrderHistoryPresenter built around that item and binds it
 * to the layout as its item. initViews sends the presenter's result values to an ActivityRouter,
 * so it depends on viewModel having been set in initData.
 */
package com.drabeno.gomistore.ui.main.account.order.payment;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.drabeno.gomistore.R;

import app.api.model.CustomerItem;

import app.auth.ActivityRouter;

import app.databinding.DefaultBindingBase;


import orderhistory.OrderHistoryPresenter;

import app.ui.BaseActivity;


import androidx.databinding.DataBindingUtil;

public class OrderPaymentActivity extends BaseActivity<OrderHistoryPresenter, DefaultBindingBase> {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public void initData() {
        // A missing "CUSTOMER_ITEM" extra gives null, which the cast lets through to the
        // presenter.
        final CustomerItem customerItem = (CustomerItem) getIntent().getSerializableExtra("CUSTOMER_ITEM");
        if(binding == null) {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_order_payment);
        }
        // The factory ignores modelClass and runs only when the activity's store has no presenter
        // yet. Later calls reuse the first instance.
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
        ((DefaultBindingBase) binding).setItem((OrderHistoryPresenter) model);
        ((DefaultBindingBase) binding).setLifecycleOwner(this);
    }

    @Override
    public void initViews() {
        ((OrderHistoryPresenter) viewModel).result.observe(this, new ActivityRouter(this));
    }

    @Override
    public void initListeners() {


    }
}
