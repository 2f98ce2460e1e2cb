package com.drabeno.gomistore.ui.authen.verify;

import c1.Factory;
import c1.KeyedFactory;
import c1.OnRequeryFactory;
import c1.ViewModel;
import c1.ViewModelStore;

import com.drabeno.gomistore.R;

import app.databinding.PaymentBinding2;

import h.ViewModelKeyBuilder;

import app.auth.ActivityRouter;

import k4.VerifyViewModel;

import app.ui.BaseActivity;

import v0.DataBindingUtil;

public class VerifyActivity extends BaseActivity<VerifyViewModel, PaymentBinding2> {
    public static final int INITIAL_STEP;

    static {
        INITIAL_STEP = 0;
    }
    @Override
    public void initData() {
        // The layout is set only when no binding exists, so a repeated initData keeps the same
        // views.
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_verify);
        }

        // This factory returns a VerifyViewModel no matter which class is requested.
        Factory factory = new Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new VerifyViewModel();
            }
        };
        ViewModelStore viewModelStore = getViewModelStore();
        String canonicalName = VerifyViewModel.class.getCanonicalName();
        // Local and anonymous classes have a null canonical name and cannot be stored under a key.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<VerifyViewModel> viewModelClass = VerifyViewModel.class;
        // With the default key format, this finds a model stored by ViewModelProvider itself, and
        // the other way round.
        String key = ViewModelKeyBuilder.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        ViewModel model = viewModelStore.a.get(key);
        // An existing VerifyViewModel is reused. Otherwise a new one is stored, and k() is called
        // on the model it replaces.
        if (viewModelClass.isInstance(model)) {
            if (factory instanceof OnRequeryFactory) {
                ((OnRequeryFactory) factory).onRequery(model);
            }
        } else {
            model = factory instanceof KeyedFactory
                    ? ((KeyedFactory) factory).create(key, VerifyViewModel.class)
                    : factory.create(VerifyViewModel.class);
            ViewModel oldModel = viewModelStore.a.put(key, model);
            if (oldModel != null) {
                oldModel.k();
            }
        }

        viewModel = (VerifyViewModel) model;
        binding.setPayment(viewModel);
        binding.setLifecycleOwner(this);
    }

    @Override
    public void initViews() {
        viewModel.events.observe(this, new ActivityRouter(this));
    }

    @Override
    public void initListeners() {

    }
}
