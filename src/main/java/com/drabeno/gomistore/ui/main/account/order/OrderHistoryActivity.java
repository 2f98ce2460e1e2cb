/*
 * Lists a customer's past orders. initData binds activity_order_history to an
 * OrderHistoryPresenter made for the customer in the launching intent. initViews sends the
 * presenter's navigation events to an ActivityRouter. onMessageEvent lets an event bus ask the
 * list to refresh on the main thread. initViews and onMessageEvent both use the viewModel that
 * initData sets.
 */
package com.drabeno.gomistore.ui.main.account.order;

import android.content.Intent;

import app.api.model.CustomerItem;
import app.auth.ActivityRouter;
import app.databinding.PriceViewModelBinding;

import app.collections.IntegerSlotBuffer;

import com.drabeno.gomistore.R;

import androidx.databinding.DataBindingUtil;

import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.ViewModel;

import app.orders2.OrderHistoryPresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.ui.BaseActivity;
import androidx.lifecycle.ViewModelProvider;


public class OrderHistoryActivity extends BaseActivity<OrderHistoryPresenter, PriceViewModelBinding> {
    public static final int DEFAULT_VALUE = 0;
    @Override
    public void initData() {
        Intent callingIntent = getIntent();
        // The customer is null when the "CUSTOMER_ITEM" extra is missing, and it is handed to the
        // presenter as is.
        CustomerItem customer = (CustomerItem) callingIntent.getSerializableExtra("CUSTOMER_ITEM");
        if(binding == null) {
            binding = (PriceViewModelBinding) DataBindingUtil.setContentView(this, R.layout.activity_order_history);
        }
        // The presenter is built from the captured customer only if none is retained yet; on
        // recreation the stored one is reused.
        Factory factory = new Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new OrderHistoryPresenter(customer);
            }
        };
        // Reuse the view model stored under the default key, or create and store a new one
        Class<OrderHistoryPresenter> viewModelClass = OrderHistoryPresenter.class;
        OrderHistoryPresenter model = new ViewModelProvider(this, factory).get(viewModelClass);
        viewModel = (OrderHistoryPresenter) model;
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
    }



    @Override
    public void initViews() {
        viewModel.navigation.observe(this, new ActivityRouter(this));
    }
    /**
     * Runs on the main thread for each IntegerSlotBuffer event received, so refresh can touch
     * UI-bound state directly.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onMessageEvent(IntegerSlotBuffer buffer) {
        // Only type 0 refreshes the list; events of any other type are ignored.
        if(buffer.type == 0){
            viewModel.refresh();

        }
    }
    @Override
    public void initListeners() {

    }

}
