package com.drabeno.gomistore.ui.authen.term;

import c1.Factory;
import c1.KeyedFactory;
import c1.OnRequeryFactory;
import c1.ViewModel;
import c1.ViewModelStore;

import com.drabeno.gomistore.R;

import app.databinding.BaseAnswerBinding;

import h.ViewModelKeyBuilder;

import j4.WebViewModel;

import app.ui.BaseActivity;

import v0.DataBindingUtil;

public class TermOfUseActivity extends BaseActivity<WebViewModel, BaseAnswerBinding> {

    @Override
    public void initData() {
        // The layout is inflated only when no binding exists yet.
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_term_of_use);
        }

        // This factory always returns a WebViewModel, whatever class is asked for.
        Factory factory = new Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new WebViewModel();
            }
        };
        ViewModelStore viewModelStore = getViewModelStore();
        String canonicalName = WebViewModel.class.getCanonicalName();
        // A null canonical name means a local or anonymous class, for which no key can be built.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<WebViewModel> viewModelClass = WebViewModel.class;
        // The default ViewModelProvider key format lets this lookup find a model stored by either
        // path.
        String key = ViewModelKeyBuilder.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        ViewModel model = viewModelStore.a.get(key);
        // Reuse a stored WebViewModel. Otherwise store a new one, calling k() on whatever it
        // replaces.
        if (viewModelClass.isInstance(model)) {
            if (factory instanceof OnRequeryFactory) {
                ((OnRequeryFactory) factory).onRequery(model);
            }
        } else {
            model = factory instanceof KeyedFactory
                    ? ((KeyedFactory) factory).create(key, WebViewModel.class)
                    : factory.create(WebViewModel.class);
            ViewModel oldModel = viewModelStore.a.put(key, model);
            if (oldModel != null) {
                oldModel.k();
            }
        }

        viewModel = (WebViewModel) model;

        binding.setAnswer(viewModel);
        binding.setLifecycleOwner(this);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {

    }
}
