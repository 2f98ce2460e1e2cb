package com.drabeno.gomistore.ui.main.search;

import lifecycle.KeyedViewModelFactory;
import lifecycle.ViewModel;
import lifecycle.ViewModelAttachable;
import lifecycle.ViewModelFactory;
import lifecycle.ViewModelStore;

import app.callbacks2.MultiCallback;
import app.databinding.ImageBaseBinding;
import app.search.SearchViewModel;
import app.ui.BaseActivity;

import com.drabeno.gomistore.R;

import text.ViewModelKeyBuilder;
import bindingutil.DataBindingHelper;

public class SearchActivity extends BaseActivity<SearchViewModel, ImageBaseBinding> {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public void initData() {
        // This is null when the KEYWORD extra is missing, and it is passed to the model unchanged.
        final String keyword = getIntent().getStringExtra("KEYWORD");

        if (binding == null) {
            binding = DataBindingHelper.inflate(this, R.layout.activity_search);
        }

        ViewModelFactory viewModelFactory = new ViewModelFactory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                // This only runs when the store holds no SearchViewModel, so the keyword given
                // here is the one from the first creation.
                return (T) new SearchViewModel(SearchActivity.this, keyword);
            }
        };

        // Look up the view model in the activity's store, creating and storing it when missing
        ViewModelStore viewModelStore = getViewModelStore();
        // A null canonical name means a local or anonymous class, which has no usable store key.
        String canonicalName = SearchViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<SearchViewModel> modelClass = SearchViewModel.class;
        String key = ViewModelKeyBuilder.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        ViewModel model = viewModelStore.map.get(key);
        if (modelClass.isInstance(model)) {
            if (viewModelFactory instanceof ViewModelAttachable) {
                ((ViewModelAttachable) viewModelFactory).attach(model);
            }
        } else {
            model = viewModelFactory instanceof KeyedViewModelFactory
                    ? ((KeyedViewModelFactory) viewModelFactory).create(key, SearchViewModel.class)
                    : viewModelFactory.create(SearchViewModel.class);
            // Any value displaced under the key is cleared before it is dropped.
            ViewModel previous = viewModelStore.map.put(key, model);
            if (previous != null) {
                previous.clear();
            }
        }
        viewModel = (SearchViewModel) model;

        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
    }

    @Override
    public void initViews() {
        viewModel.events.observe(this, new MultiCallback(this));
    }

    @Override
    public void initListeners() {
    }
}
