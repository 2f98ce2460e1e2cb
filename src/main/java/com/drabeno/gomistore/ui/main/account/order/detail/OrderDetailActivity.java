package com.drabeno.gomistore.ui.main.account.order.detail;

import lifecycle.KeyedViewModelFactory;
import lifecycle.RecreatableFactory;
import lifecycle.ViewModel;
import lifecycle.ViewModelFactory;
import lifecycle.ViewModelStore;

import com.drabeno.gomistore.R;

import app.auth.ActivityRouter;

import app.databinding.ItemBinding;

import app.ui.BaseActivity;

import util.ViewModelKeyBuilder;

import binding.DataBindingHelper;

import detail.OrderDetailViewModel;

/**
 * Shows one order, identified by the id passed in the "data" extra. initData must run before
 * initViews, which reads viewModel.
 */
public class OrderDetailActivity extends BaseActivity<OrderDetailViewModel, ItemBinding>{

    public static final int DEFAULT_VALUE = 0;

    @Override
    public void initData() {
        // An absent "data" extra yields DEFAULT_VALUE, so 0 marks a missing id.
        final long orderId = getIntent().getLongExtra("data", DEFAULT_VALUE);
        if (orderId == DEFAULT_VALUE) {
            finish();
        }
        // The binding is inflated only once. A later call keeps the existing views.
        if(binding == null) {
            binding = DataBindingHelper.inflate(this, R.layout.activity_order_detail);
        }
        // The factory ignores modelClass and always builds an OrderDetailViewModel that captures
        // orderId.
        ViewModelFactory factory = new ViewModelFactory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new OrderDetailViewModel(orderId);
            }
        };
        // Reuse the view model kept in the store, or create one through the factory
        ViewModelStore viewModelStore = getViewModelStore();
        String canonicalName = OrderDetailViewModel.class.getCanonicalName();
        // getCanonicalName is null for local and anonymous classes, and then no store key can be
        // built.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<OrderDetailViewModel> viewModelClass = OrderDetailViewModel.class;
        // The key is the default-key prefix plus the class name, so the store holds one instance
        // per class.
        String key = ViewModelKeyBuilder.build("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        ViewModel model = viewModelStore.map.get(key);
        // isInstance is false for null, so a missing entry also leads to creation.
        if (viewModelClass.isInstance(model)) {
            if (factory instanceof RecreatableFactory) {
                ((RecreatableFactory) factory).onRequery(model);
            }
        } else {
            model = factory instanceof KeyedViewModelFactory ? ((KeyedViewModelFactory) factory).create(key, OrderDetailViewModel.class) : factory.create(OrderDetailViewModel.class);
            // A different model stored under the same key is replaced and cleared, so it is not
            // left behind detached from the store.
            ViewModel previous = viewModelStore.map.put(key, model);
            if (previous != null) {
                previous.clear();
            }
        }
        // Assigned before the binding and initViews use it.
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
