package com.drabeno.gomistore.ui.main.checkout.payment.atm;

import app.payment.bank.BankListPresenter;
import app.ui.BaseActivity;
import app.databinding.DeliveryBinding;
import app.checkout2.CheckoutState;
import databinding.DataBindingHelper;
import app.auth.ActivityRouter;
import util.ViewModelKeyBuilder;
import viewmodel.KeyedViewModelFactory;
import viewmodel.OnRequeryFactory;
import viewmodel.ViewModel;
import viewmodel.ViewModelFactory;
import viewmodel.ViewModelStore;

import com.drabeno.gomistore.R;

public class PickATMActivity extends BaseActivity<BankListPresenter, DeliveryBinding>
{
    public static final int DEFAULT_CODE = 0;

    public CheckoutState checkoutItem;

    @Override
    public void initData() {
        // The extra may be absent, leaving checkoutItem null; it is passed to the presenter as is.
        checkoutItem = (CheckoutState) getIntent().getSerializableExtra("CHECKOUT_ITEM");

        // The layout is inflated only once, so running initData again keeps the existing binding.
        if (binding == null) {
            binding = DataBindingHelper.setContentView(this, R.layout.activity_pick_atm);
        }

        ViewModelFactory viewModelFactory = new ViewModelFactory() {
            @SuppressWarnings("unchecked")
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                // The requested class is ignored, so the unchecked cast holds only because this
                // factory is asked for BankListPresenter alone.
                return (T) new BankListPresenter(checkoutItem);
            }
        };

        // Reuse the view model kept in the store, or create one and store it under the default key
        ViewModelStore viewModelStore = getViewModelStore();
        String canonicalName = BankListPresenter.class.getCanonicalName();
        // getCanonicalName returns null for local and anonymous classes, which would leave no
        // stable store key.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<BankListPresenter> modelClass = BankListPresenter.class;
        String key = ViewModelKeyBuilder.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        ViewModel viewModel = viewModelStore.map.get(key);
        // isInstance is false for null, so a missing entry also goes to the create branch.
        if (modelClass.isInstance(viewModel)) {
            if (viewModelFactory instanceof OnRequeryFactory) {
                ((OnRequeryFactory) viewModelFactory).onRequery(viewModel);
            }
        } else {
            // A presenter already in the store is reused, so it keeps the checkoutItem it was
            // first built with.
            viewModel = viewModelFactory instanceof KeyedViewModelFactory
                    ? ((KeyedViewModelFactory) viewModelFactory).create(key, BankListPresenter.class)
                    : viewModelFactory.create(BankListPresenter.class);
            // Whatever sat under the key is replaced, and the replaced model is cleared so it can
            // release its resources.
            ViewModel oldViewModel = viewModelStore.map.put(key, viewModel);
            if (oldViewModel != null) {
                oldViewModel.onCleared();
            }
        }
        this.viewModel = (BankListPresenter) viewModel;
        binding.setDelivery((BankListPresenter) viewModel);
        // Applies the presenter to the views now instead of on the next frame.
        binding.executePendingBindings();
    }

    @Override public void initViews() {
        viewModel.selected.observe(this, new ActivityRouter(this));
    }

    @Override public void initListeners() {

    }

    @Override public void setupToolbar() {
        super.setupToolbar();

        if (getSupportActionBar() == null) return;
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_baseline_close_24);
    }
}
