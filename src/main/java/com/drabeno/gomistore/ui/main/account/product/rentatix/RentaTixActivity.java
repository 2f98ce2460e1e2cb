package com.drabeno.gomistore.ui.main.account.product.rentatix;

import c1.ViewModel;
import c1.ViewModelProvider;
import c1.ViewModelStore;

import com.drabeno.gomistore.R;

import app.databinding.SectionBaseBinding;

import app.rentatix.RentaTixViewModel;

import app.auth.ActivityRouter;

import app.ui.BaseActivity;

import util.ViewModelKeyBuilder;

import v0.DataBindingUtil;

import app.collections.SlotBuffer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Buy-later list screen; its model comes from the activity's ViewModelStore, and bus events of
 * type 2 reload it.
 */
public class RentaTixActivity extends BaseActivity<RentaTixViewModel, SectionBaseBinding> {

    @Override
    public void initData() {
        // Inflate only when unset, so a repeated initData does not replace the layout.
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_buy_later);
        }
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new RentaTixViewModel();
            }
        };
        ViewModelStore viewModelStore = getViewModelStore();
        String canonicalName = RentaTixViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<RentaTixViewModel> modelClass = RentaTixViewModel.class;
        // Matches ViewModelProvider's default key, so every default lookup gets this same
        // instance.
        String key = ViewModelKeyBuilder.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        ViewModel model = viewModelStore.mMap.get(key);
        // Reuse keeps list state across recreation instead of creating a new model.
        if (modelClass.isInstance(model)) {
            if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) factory).onRequery(model);
            }
        } else {
            model = factory instanceof ViewModelProvider.KeyedFactory
                    ? ((ViewModelProvider.KeyedFactory) factory).create(key, RentaTixViewModel.class)
                    : factory.create(RentaTixViewModel.class);
            // A different object under the same key is swapped out and cleared.
            ViewModel oldModel = viewModelStore.mMap.put(key, model);
            if (oldModel != null) {
                oldModel.clear();
            }
        }
        viewModel = (RentaTixViewModel) model;
        binding.setState(viewModel);
        // Without a lifecycle owner, LiveData bound in the layout would not update.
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
     * EventBus calls this on the main thread, whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SlotBuffer model) {
        // Only type 2 triggers a reload; every other type is ignored.
        switch (model.type) {
            case 2:
                viewModel.loadItems();
                break;
        }
    }
}
