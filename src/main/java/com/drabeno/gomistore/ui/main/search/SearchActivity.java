/*
 * Hosts the search screen. initData reads the KEYWORD extra, inflates the layout, and binds a
 * SearchViewModel built from this activity and the keyword. initViews then forwards the view
 * model's events to a MultiCallback, relying on initData having set viewModel.
 */
package com.drabeno.gomistore.ui.main.search;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.callbacks2.MultiCallback;
import app.databinding.ImageBaseBinding;
import app.search.SearchViewModel;
import app.ui.BaseActivity;

import com.drabeno.gomistore.R;

import androidx.databinding.DataBindingUtil;

public class SearchActivity extends BaseActivity<SearchViewModel, ImageBaseBinding> {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public void initData() {
        // Null when the intent carries no KEYWORD; it is passed to the view model as is.
        final String keyword = getIntent().getStringExtra("KEYWORD");

        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        }

        ViewModelProvider.Factory viewModelFactory = new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                // The factory ignores modelClass and runs only when the activity's store holds no
                // SearchViewModel yet; otherwise the stored instance is returned unchanged.
                return (T) new SearchViewModel(SearchActivity.this, keyword);
            }
        };

        // Look up the view model in the activity's store, creating and storing it when missing
        Class<SearchViewModel> modelClass = SearchViewModel.class;
        SearchViewModel model = new ViewModelProvider(this, viewModelFactory).get(modelClass);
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
