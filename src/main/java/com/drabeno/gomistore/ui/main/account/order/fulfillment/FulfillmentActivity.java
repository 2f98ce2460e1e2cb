package com.drabeno.gomistore.ui.main.account.order.fulfillment;

import lifecycle.KeyedViewModelFactory;
import lifecycle.RecreatableFactory;
import lifecycle.ViewModel;
import lifecycle.ViewModelFactory;
import lifecycle.ViewModelStore;

import com.drabeno.gomistore.R;

import app.api.model.CustomerItem;

import app.auth.ActivityRouter;

import app.databinding.ModelBaseBinding;

import fulfillment.FulfillmentViewModel;

import order.OrderViewModel;

import app.ui.BaseActivity;

import util.ViewModelKeyBuilder;

import binding.DataBindingHelper;

/**
 * Screen built from the CUSTOMER_ITEM extra. initData must run before initViews, which reads
 * viewModel.
 */
public class FulfillmentActivity extends BaseActivity<FulfillmentViewModel, ModelBaseBinding> {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public void initData() {
        // getSerializableExtra returns null when the extra is absent, and that null is passed on
        // to the view model.
        final CustomerItem customerItem = (CustomerItem) getIntent().getSerializableExtra("CUSTOMER_ITEM");
        // Inflated only on the first call, so the existing views are kept afterwards.
        if(binding == null) {
            binding = DataBindingHelper.inflate(this, R.layout.activity_fulfillment);
        }
        // The factory ignores modelClass and always builds a FulfillmentViewModel holding
        // customerItem.
        ViewModelFactory factory = new ViewModelFactory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new FulfillmentViewModel(customerItem);
            }
        };
        // Reuse the view model kept in the store, or create one through the factory
        ViewModelStore viewModelStore = getViewModelStore();
        String canonicalName = OrderViewModel.class.getCanonicalName();
        // getCanonicalName is null for local and anonymous classes, and no store key can be built.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<OrderViewModel> viewModelClass = OrderViewModel.class;
        // The key is the default-key prefix plus the class name, giving one stored model per key.
        String key = ViewModelKeyBuilder.build("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        ViewModel model = viewModelStore.map.get(key);
        // isInstance is false for null, so an empty slot goes to the create branch.
        if (viewModelClass.isInstance(model)) {
            if (factory instanceof RecreatableFactory) {
                ((RecreatableFactory) factory).onRequery(model);
            }
        } else {
            model = factory instanceof KeyedViewModelFactory ? ((KeyedViewModelFactory) factory).create(key, OrderViewModel.class) : factory.create(OrderViewModel.class);
            // Whatever model was stored under the key is replaced and cleared.
            ViewModel previous = viewModelStore.map.put(key, model);
            if (previous != null) {
                previous.clear();
            }
        }
        viewModel = model;
        ((ModelBaseBinding) binding).setModel((FulfillmentViewModel) model);
        ((ModelBaseBinding) binding).setLifecycleOwner(this);
    }

    @Override
    public void initViews() {
        ((FulfillmentViewModel) viewModel).result.observe(this, new ActivityRouter(this));
    }

    @Override
    public void initListeners() {


    }
}
