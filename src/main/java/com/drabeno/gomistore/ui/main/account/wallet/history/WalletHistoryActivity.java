/*
 * Shows wallet history by binding a WalletViewModel to the activity_wallet_history layout. Unlike
 * the sibling account screens it observes no events LiveData, and initViews and initListeners do
 * nothing, so any updates come through the layout's bindings.
 */
package com.drabeno.gomistore.ui.main.account.wallet.history;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.drabeno.gomistore.R;

import app.databinding.CartBinding2;

import app.wallet.WalletViewModel;

import androidx.databinding.DataBindingUtil;

import app.ui.BaseActivity;


public class WalletHistoryActivity extends BaseActivity<WalletViewModel, CartBinding2> {

    @Override
    public void initData() {
            if (binding == null) {
                binding = DataBindingUtil.setContentView(this, R.layout.activity_wallet_history);
            }
            ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
                @Override
                public <T extends ViewModel> T create(Class<T> modelClass) {
                    return (T) new WalletViewModel();
                }
            };
            Class<WalletViewModel> modelClass = WalletViewModel.class;
            WalletViewModel model = new ViewModelProvider(this, factory).get(modelClass);
            viewModel = (WalletViewModel) model;
            binding.setViewModel(viewModel);
            // Making the activity the lifecycle owner is what lets LiveData referenced by the
            // layout refresh the views; since nothing is observed in code here, the layout depends
            // on it.
            binding.setLifecycleOwner(this);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {

    }
}
