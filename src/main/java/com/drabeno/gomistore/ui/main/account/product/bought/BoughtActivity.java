/*
 * Shows the bought-products screen: initData inflates the activity_bought layout into a
 * ProgressBinding, gets a BoughtFragment view model through a ViewModelProvider and hands it to
 * the binding. initViews then sends the model's events LiveData to an ActivityRouter tied to this
 * activity. initViews reads viewModel, so initData must have run first.
 */
package com.drabeno.gomistore.ui.main.account.product.bought;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.drabeno.gomistore.R;

import app.bought.BoughtFragment;

import app.databinding.ProgressBinding;

import app.auth.ActivityRouter;

import app.ui.BaseActivity;


import androidx.databinding.DataBindingUtil;

public class BoughtActivity extends BaseActivity<BoughtFragment, ProgressBinding> {

    @Override
    public void initData() {
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_bought);
        }
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new BoughtFragment();
            }
        };
        Class<BoughtFragment> modelClass = BoughtFragment.class;
        // The factory runs only when this activity's ViewModelStore holds no BoughtFragment yet;
        // otherwise get returns the stored instance.
        BoughtFragment model = new ViewModelProvider(this, factory).get(modelClass);
        viewModel = (BoughtFragment) model;
        binding.setViewModel(viewModel);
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
