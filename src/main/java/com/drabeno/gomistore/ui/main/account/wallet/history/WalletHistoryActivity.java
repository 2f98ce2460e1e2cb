package com.drabeno.gomistore.ui.main.account.wallet.history;

import c1.ViewModel;
import c1.ViewModelProvider;
import c1.ViewModelStore;

import com.drabeno.gomistore.R;

import app.databinding.CartBinding2;

import app.wallet.WalletViewModel;

import v0.DataBindingUtil;

import app.ui.BaseActivity;

import util.ViewModelKeyBuilder;

/**
 * Wallet history screen; WalletViewModel is kept in this activity's ViewModelStore.
 */
public class WalletHistoryActivity extends BaseActivity<WalletViewModel, CartBinding2> {

    @Override
    public void initData() {
            // Inflate only when unset, so a repeated initData keeps the layout.
            if (binding == null) {
                binding = DataBindingUtil.setContentView(this, R.layout.activity_wallet_history);
            }
            ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
                @Override
                public <T extends ViewModel> T create(Class<T> modelClass) {
                    return (T) new WalletViewModel();
                }
            };
            ViewModelStore viewModelStore = getViewModelStore();
            String canonicalName = WalletViewModel.class.getCanonicalName();
            if (canonicalName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            Class<WalletViewModel> modelClass = WalletViewModel.class;
            // Matches ViewModelProvider's default key, so default lookups share this instance.
            String key = ViewModelKeyBuilder.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
            ViewModel model = viewModelStore.mMap.get(key);
            // Reusing a stored instance keeps loaded history across recreation.
            if (modelClass.isInstance(model)) {
                if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                    ((ViewModelProvider.OnRequeryFactory) factory).onRequery(model);
                }
            } else {
                model = factory instanceof ViewModelProvider.KeyedFactory
                        ? ((ViewModelProvider.KeyedFactory) factory).create(key, WalletViewModel.class)
                        : factory.create(WalletViewModel.class);
                // A different object under the same key is replaced and cleared.
                ViewModel oldModel = viewModelStore.mMap.put(key, model);
                if (oldModel != null) {
                    oldModel.clear();
                }
            }
            viewModel = (WalletViewModel) model;
            binding.setViewModel(viewModel);
            // LiveData bound in the layout updates only once a lifecycle owner is set.
            binding.setLifecycleOwner(this);
    }

    /**
     * Nothing is observed here; the screen is driven only by the bindings set in initData.
     */
    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {

    }
}
