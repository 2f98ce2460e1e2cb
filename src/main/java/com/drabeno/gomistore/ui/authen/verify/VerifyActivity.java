/*
 * Email verification screen. It inflates its layout, gets a VerifyEmailViewModel from
 * ViewModelProvider and binds it as "payment", then lets an ActivityRouter act on the view model's
 * events. It has no EventBus handler, so it closes only through the router or the user.
 */
package com.drabeno.gomistore.ui.authen.verify;

import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.ViewModel;

import com.drabeno.gomistore.R;

import app.databinding.PaymentBinding2;


import app.auth.ActivityRouter;

import verification.VerifyEmailViewModel;

import app.ui.BaseActivity;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

public class VerifyActivity extends BaseActivity<VerifyEmailViewModel, PaymentBinding2> {
    public static final int INITIAL_STEP;

    static {
        INITIAL_STEP = 0;
    }
    @Override
    public void initData() {
        // The layout is inflated only when no binding is set, which avoids replacing views that
        // are already bound.
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_verify);
        }

        // The factory always builds a VerifyEmailViewModel, and the provider reuses it for this
        // activity across recreations.
        Factory factory = new Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new VerifyEmailViewModel();
            }
        };
        Class<VerifyEmailViewModel> viewModelClass = VerifyEmailViewModel.class;
        VerifyEmailViewModel model = new ViewModelProvider(this, factory).get(viewModelClass);

        viewModel = (VerifyEmailViewModel) model;
        binding.setPayment(viewModel);
        binding.setLifecycleOwner(this);
    }

    @Override
    public void initViews() {
        // This depends on initData having set viewModel first.
        viewModel.events.observe(this, new ActivityRouter(this));
    }

    @Override
    public void initListeners() {

    }
}
