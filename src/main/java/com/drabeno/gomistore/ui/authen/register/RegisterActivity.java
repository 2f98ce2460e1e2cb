package com.drabeno.gomistore.ui.authen.register;

import c1.Factory;
import c1.KeyedFactory;
import c1.OnRequeryFactory;
import c1.ViewModel;
import c1.ViewModelStore;

import com.drabeno.gomistore.R;

import app.databinding.ContentBaseBinding;

import h.ViewModelKeyBuilder;

import app.auth.ActivityRouter;

import viewmodel.register.RegisterViewModel;

import app.ui.BaseActivity;

import app.collections.SlotList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import v0.DataBindingUtil;

public class RegisterActivity extends BaseActivity<RegisterViewModel, ContentBaseBinding> {
    public static final int INITIAL_STEP;

    static {
        INITIAL_STEP = 0;
    }
    @Override
    public void initData() {
        // Inflate the layout only once, so a repeated initData keeps the same binding.
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        }

        // This factory always returns a RegisterViewModel, whatever class is asked for.
        Factory factory = new Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new RegisterViewModel();
            }
        };
        ViewModelStore viewModelStore = getViewModelStore();
        String canonicalName = RegisterViewModel.class.getCanonicalName();
        // Local and anonymous classes have no canonical name, so they cannot form a store key.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<RegisterViewModel> viewModelClass = RegisterViewModel.class;
        // The key matches ViewModelProvider's default key, so the same instance is shared with
        // that path.
        String key = ViewModelKeyBuilder.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        ViewModel model = viewModelStore.a.get(key);
        // An existing model of the right type is reused. Otherwise a new one is stored, and k() is
        // called on the one it displaces.
        if (viewModelClass.isInstance(model)) {
            if (factory instanceof OnRequeryFactory) {
                ((OnRequeryFactory) factory).onRequery(model);
            }
        } else {
            model = factory instanceof KeyedFactory
                    ? ((KeyedFactory) factory).create(key, RegisterViewModel.class)
                    : factory.create(RegisterViewModel.class);
            ViewModel oldModel = viewModelStore.a.put(key, model);
            if (oldModel != null) {
                oldModel.k();
            }
        }

        viewModel = (RegisterViewModel) model;

        binding.setItem(viewModel);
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
    public void onMessageEvent(SlotList event) {
        // Code 0 finishes the screen; any other code leaves it open.
        if (event.code == 0){
            finish();
        }
    }
}
