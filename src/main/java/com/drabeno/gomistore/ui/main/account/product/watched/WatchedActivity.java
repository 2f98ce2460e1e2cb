package com.drabeno.gomistore.ui.main.account.product.watched;

import c1.ViewModel;
import c1.ViewModelProvider;
import c1.ViewModelStore;

import com.drabeno.gomistore.R;

import app.databinding.SettingsBaseBinding;

import app.auth.ActivityRouter;

import app.watched.WatchedViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import v0.DataBindingUtil;

import app.collections.SlotBuffer;

import app.ui.BaseActivity;

import util.ViewModelKeyBuilder;

/**
 * Watched-products screen; the model lives in the activity's ViewModelStore, and bus events of
 * type 1 reload it.
 */
public class WatchedActivity extends BaseActivity<WatchedViewModel, SettingsBaseBinding> {

    @Override
    public void initData() {
        // Inflate only when unset, so calling initData again keeps the existing binding.
        if (binding == null) {
            binding = (SettingsBaseBinding)DataBindingUtil.setContentView(this, R.layout.activity_watched);
        }
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new WatchedViewModel();
            }
        };
        ViewModelStore viewModelStore = getViewModelStore();
        String canonicalName = WatchedViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<WatchedViewModel> modelClass = WatchedViewModel.class;
        // Same key as ViewModelProvider's default, so all default lookups share one instance.
        String key = ViewModelKeyBuilder.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        ViewModel model = viewModelStore.mMap.get(key);
        // An existing instance of this class is reused, keeping its loaded items across
        // recreation.
        if (modelClass.isInstance(model)) {
            if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) factory).onRequery(model);
            }
        } else {
            model = factory instanceof ViewModelProvider.KeyedFactory
                    ? ((ViewModelProvider.KeyedFactory) factory).create(key, WatchedViewModel.class)
                    : factory.create(WatchedViewModel.class);
            // Any object of another class under this key is replaced and cleared.
            ViewModel oldModel = viewModelStore.mMap.put(key, model);
            if (oldModel != null) {
                oldModel.clear();
            }
        }
        viewModel = (WatchedViewModel) model;
        binding.setSettings(viewModel);
        // LiveData in the layout only refreshes once a lifecycle owner is set.
        binding.setLifecycleOwner(this);
    }

    @Override
    public void initViews() {
        viewModel.events.observe(this, new ActivityRouter(this));
    }

    @Override
    public void initListeners() {

    }

    /**
     * Delivered on the main thread regardless of the posting thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SlotBuffer model) {
        // Only type 1 reloads; other types do nothing here.
        switch (model.type) {
            case 1:
                viewModel.loadWatched();
                break;
        }
    }
}
