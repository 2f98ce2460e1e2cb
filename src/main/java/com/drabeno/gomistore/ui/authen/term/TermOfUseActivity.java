/*
 * Terms-of-use screen that inflates its layout and binds a WebViewModel as "answer". It observes
 * no events and sets no listeners, so all behavior comes from the binding and layout.
 */
package com.drabeno.gomistore.ui.authen.term;

import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.ViewModel;

import com.drabeno.gomistore.R;

import app.databinding.BaseAnswerBinding;


import app.web.WebViewModel;

import app.ui.BaseActivity;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

public class TermOfUseActivity extends BaseActivity<WebViewModel, BaseAnswerBinding> {

    @Override
    public void initData() {
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_term_of_use);
        }

        // The factory returns a WebViewModel for any requested class. ViewModelProvider keeps that
        // instance for this activity.
        Factory factory = new Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new WebViewModel();
            }
        };
        Class<WebViewModel> viewModelClass = WebViewModel.class;
        WebViewModel model = new ViewModelProvider(this, factory).get(viewModelClass);

        viewModel = (WebViewModel) model;

        binding.setAnswer(viewModel);
        binding.setLifecycleOwner(this);
    }

    /**
     * Nothing observes the view model's events here, unlike the other authentication screens.
     */
    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {

    }
}
