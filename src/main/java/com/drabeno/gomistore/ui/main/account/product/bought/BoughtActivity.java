package com.drabeno.gomistore.ui.main.account.product.bought;

import c1.ViewModel;
import c1.ViewModelProvider;
import c1.ViewModelStore;

import com.drabeno.gomistore.R;

import app.bought.BoughtFragment;

import app.databinding.ProgressBinding;

import app.auth.ActivityRouter;

import app.ui.BaseActivity;

import util.ViewModelKeyBuilder;

import v0.DataBindingUtil;

/**
 * Screen whose model, BoughtFragment, is held in this activity's ViewModelStore under the default
 * key.
 */
public class BoughtActivity extends BaseActivity<BoughtFragment, ProgressBinding> {

    @Override
    public void initData() {
        // Inflate only when no binding exists yet, so a repeated initData keeps the current
        // layout.
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_bought);
        }
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new BoughtFragment();
            }
        };
        ViewModelStore viewModelStore = getViewModelStore();
        String canonicalName = BoughtFragment.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<BoughtFragment> modelClass = BoughtFragment.class;
        // Same key format as ViewModelProvider.get, so any other default lookup of this class
        // shares the instance.
        String key = ViewModelKeyBuilder.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        ViewModel model = viewModelStore.mMap.get(key);
        // A stored instance of the right class is reused, so its state survives activity
        // recreation.
        if (modelClass.isInstance(model)) {
            if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) factory).onRequery(model);
            }
        } else {
            model = factory instanceof ViewModelProvider.KeyedFactory
                    ? ((ViewModelProvider.KeyedFactory) factory).create(key, BoughtFragment.class)
                    : factory.create(BoughtFragment.class);
            // Anything else stored under this key is replaced and then cleared.
            ViewModel oldModel = viewModelStore.mMap.put(key, model);
            if (oldModel != null) {
                oldModel.clear();
            }
        }
        viewModel = (BoughtFragment) model;
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
    }

    @Override
    public void initViews() {
        // viewModel must already be set by initData; the observer stops with this activity's
        // lifecycle.
        viewModel.events.observe(this, new ActivityRouter(this));
    }

    @Override
    public void initListeners() {

    }
}
