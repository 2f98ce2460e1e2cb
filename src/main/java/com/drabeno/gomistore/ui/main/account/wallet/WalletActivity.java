package com.drabeno.gomistore.ui.main.account.wallet;

import c1.ViewModel;
import c1.ViewModelProvider;
import c1.ViewModelStore;

import com.drabeno.gomistore.R;

import app.databinding.PaymentMethodBinding;

import app.auth.ActivityRouter;

import payment.PaymentMethod;

import v0.DataBindingUtil;

import app.ui.BaseActivity;

import util.ViewModelKeyBuilder;

/**
 * Wallet screen whose model, PaymentMethod, is kept in this activity's ViewModelStore.
 */
public class WalletActivity extends BaseActivity<PaymentMethod, PaymentMethodBinding> {

    @Override
    public void initData() {
        // Inflate only when unset, so repeated initData calls keep the current binding.
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_wallet);
        }
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new PaymentMethod();
            }
        };
        ViewModelStore viewModelStore = getViewModelStore();
        String canonicalName = PaymentMethod.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<PaymentMethod> modelClass = PaymentMethod.class;
        // Same key as ViewModelProvider's default, so default lookups of PaymentMethod share one
        // instance.
        String key = ViewModelKeyBuilder.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        ViewModel model = viewModelStore.mMap.get(key);
        // A stored instance of the right class is reused across recreation.
        if (modelClass.isInstance(model)) {
            if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) factory).onRequery(model);
            }
        } else {
            model = factory instanceof ViewModelProvider.KeyedFactory
                    ? ((ViewModelProvider.KeyedFactory) factory).create(key, PaymentMethod.class)
                    : factory.create(PaymentMethod.class);
            // Any other object under this key is replaced and cleared.
            ViewModel oldModel = viewModelStore.mMap.put(key, model);
            if (oldModel != null) {
                oldModel.clear();
            }
        }
        viewModel = (PaymentMethod) model;
        binding.setViewModel(viewModel);
        // LiveData in the layout refreshes only with a lifecycle owner set.
        binding.setLifecycleOwner(this);
    }

    @Override
    public void initViews() {
        // viewModel must be set by initData first; the observer follows this activity's lifecycle.
        viewModel.events.observe(this, new ActivityRouter(this));
    }

    @Override
    public void initListeners() {

    }
}
