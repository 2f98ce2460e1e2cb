package com.drabeno.gomistore.ui.main.account.order.payment;

import lifecycle.KeyedViewModelFactory;
import lifecycle.RecreatableFactory;
import lifecycle.ViewModel;
import lifecycle.ViewModelFactory;
import lifecycle.ViewModelStore;

import com.drabeno.gomistore.R;

import app.api.model.CustomerItem;

import app.auth.ActivityRouter;

import app.databinding.DefaultBindingBase;

import order.OrderViewModel;

import payment.OrderPaymentViewModel;

import app.ui.BaseActivity;

import util.ViewModelKeyBuilder;

import binding.DataBindingHelper;

/**
 * Payment screen built from the CUSTOMER_ITEM extra. initData must run before initViews, which
 * reads viewModel.
 */
public class OrderPaymentActivity extends BaseActivity<OrderPaymentViewModel, DefaultBindingBase> {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public void initData() {
        // When the extra is absent this is null, and it is handed to the view model unchanged.
        final CustomerItem customerItem = (CustomerItem) getIntent().getSerializableExtra("CUSTOMER_ITEM");
        // Inflated only on the first call. A repeat call reuses the binding.
        if(binding == null) {
            binding = DataBindingHelper.inflate(this, R.layout.activity_order_payment);
        }
        // The factory ignores modelClass and always returns an OrderPaymentViewModel holding
        // customerItem.
        ViewModelFactory factory = new ViewModelFactory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new OrderPaymentViewModel(customerItem);
            }
        };
        // Reuse the view model kept in the store, or create one through the factory
        ViewModelStore viewModelStore = getViewModelStore();
        String canonicalName = OrderViewModel.class.getCanonicalName();
        // getCanonicalName is null for local and anonymous classes, and the store key needs a
        // name.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<OrderViewModel> viewModelClass = OrderViewModel.class;
        // The key is the default-key prefix plus the class name, so the store holds one model per
        // key.
        String key = ViewModelKeyBuilder.build("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        ViewModel model = viewModelStore.map.get(key);
        // isInstance is false for null, so a missing entry leads to creation.
        if (viewModelClass.isInstance(model)) {
            if (factory instanceof RecreatableFactory) {
                ((RecreatableFactory) factory).onRequery(model);
            }
        } else {
            model = factory instanceof KeyedViewModelFactory ? ((KeyedViewModelFactory) factory).create(key, OrderViewModel.class) : factory.create(OrderViewModel.class);
            // A model previously stored under this key is replaced and cleared.
            ViewModel previous = viewModelStore.map.put(key, model);
            if (previous != null) {
                previous.clear();
            }
        }
        viewModel = model;
        ((DefaultBindingBase) binding).setItem((OrderPaymentViewModel) model);
        ((DefaultBindingBase) binding).setLifecycleOwner(this);
    }

    @Override
    public void initViews() {
        ((OrderPaymentViewModel) viewModel).result.observe(this, new ActivityRouter(this));
    }

    @Override
    public void initListeners() {


    }
}
