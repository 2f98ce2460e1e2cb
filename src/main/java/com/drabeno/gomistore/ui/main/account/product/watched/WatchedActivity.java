/*
 * Shows the watched-products list with a WatchedViewModel bound to the activity_watched layout as
 * its settings variable. initData builds or reuses the view model, and initViews sends its events
 * to an ActivityRouter. A main-thread EventBus subscriber calls loadWatched when a SlotBuffer of
 * type 1 arrives, so the list reloads on that signal. Both the subscriber and initViews
 * dereference viewModel, so initData must have run first.
 */
package com.drabeno.gomistore.ui.main.account.product.watched;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.drabeno.gomistore.R;

import app.databinding.SettingsBaseBinding;

import app.auth.ActivityRouter;

import app.watched.WatchedViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import androidx.databinding.DataBindingUtil;

import app.collections.SlotBuffer;

import app.ui.BaseActivity;


public class WatchedActivity extends BaseActivity<WatchedViewModel, SettingsBaseBinding> {

    @Override
    public void initData() {
        if (binding == null) {
            binding = (SettingsBaseBinding)DataBindingUtil.setContentView(this, R.layout.activity_watched);
        }
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new WatchedViewModel();
            }
        };
        Class<WatchedViewModel> modelClass = WatchedViewModel.class;
        // get returns the instance already held for this activity when there is one, so the
        // factory creates a new WatchedViewModel at most once per store.
        WatchedViewModel model = new ViewModelProvider(this, factory).get(modelClass);
        viewModel = (WatchedViewModel) model;
        binding.setSettings(viewModel);
        binding.setLifecycleOwner(this);
    }

    @Override
    public void initViews() {
        viewModel.events.observe(this, new ActivityRouter(this));
    }

    @Override
    public void initListeners() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SlotBuffer model) {
        // Only type 1 triggers a reload; other types pass through the switch untouched.
        switch (model.type) {
            case 1:
                viewModel.loadWatched();
                break;
        }
    }
}
