/*
 * Shows the wallet screen: initData inflates activity_wallet into a PaymentMethodBinding and binds
 * a PaymentMethod view model obtained from a ViewModelProvider. initViews then routes that model's
 * events to an ActivityRouter bound to this activity.
 */
package com.drabeno.gomistore.ui.main.account.wallet;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.drabeno.gomistore.R;

import app.databinding.PaymentMethodBinding;

import app.auth.ActivityRouter;

import app.wallet.PaymentMethod;

import androidx.databinding.DataBindingUtil;

import app.ui.BaseActivity;


public class WalletActivity extends BaseActivity<PaymentMethod, PaymentMethodBinding> {

    @Override
    public void initData() {
        if (binding == null) {
            // Inflation happens only when no binding exists yet, so a repeated initData reuses the
            // existing views instead of replacing the content view.
            binding = DataBindingUtil.setContentView(this, R.layout.activity_wallet);
        }
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new PaymentMethod();
            }
        };
        Class<PaymentMethod> modelClass = PaymentMethod.class;
        PaymentMethod model = new ViewModelProvider(this, factory).get(modelClass);
        viewModel = (PaymentMethod) model;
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
