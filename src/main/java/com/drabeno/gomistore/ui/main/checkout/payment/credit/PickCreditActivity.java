package com.drabeno.gomistore.ui.main.checkout.payment.credit;

import app.ui.BaseActivity;
import app.databinding.DefaultListBinding;
import app.checkout2.CheckoutState;
import databinding.DataBindingHelper;
import list.DefaultListViewModel;
import app.auth.ActivityRouter;
import util.ViewModelKeyBuilder;
import viewmodel.KeyedViewModelFactory;
import viewmodel.OnRequeryFactory;
import viewmodel.ViewModel;
import viewmodel.ViewModelFactory;
import viewmodel.ViewModelStore;

import com.drabeno.gomistore.R;

public class PickCreditActivity extends BaseActivity<DefaultListViewModel, DefaultListBinding> {

    public static final int DEFAULT_CODE = 0;

    public CheckoutState checkoutItem;

    @Override
    public void initData() {
        // May be null when the intent carries no CHECKOUT_ITEM; the view model receives it
        // unchanged.
        checkoutItem = (CheckoutState) getIntent().getSerializableExtra("CHECKOUT_ITEM");

        // Inflated only while binding is unset, so later calls reuse the same views.
        if (binding == null) {
            binding = DataBindingHelper.setContentView(this, R.layout.activity_pick_credit);
        }

        ViewModelFactory viewModelFactory = new ViewModelFactory() {
            @SuppressWarnings("unchecked")
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                // Always returns a DefaultListViewModel whatever class is asked for; the cast is
                // sound only for that class.
                return (T) new DefaultListViewModel(checkoutItem);
            }
        };

        // Reuse the view model kept in the store, or create one and store it under the default key
        ViewModelStore viewModelStore = getViewModelStore();
        String canonicalName = DefaultListViewModel.class.getCanonicalName();
        // Local and anonymous classes have no canonical name, and the store key is built from it.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<DefaultListViewModel> modelClass = DefaultListViewModel.class;
        String key = ViewModelKeyBuilder.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        ViewModel viewModel = viewModelStore.map.get(key);
        // A null lookup fails isInstance too, so an empty store leads to creation.
        if (modelClass.isInstance(viewModel)) {
            if (viewModelFactory instanceof OnRequeryFactory) {
                ((OnRequeryFactory) viewModelFactory).onRequery(viewModel);
            }
        } else {
            // Runs only without a stored model; a reused one keeps the checkoutItem from its first
            // creation.
            viewModel = viewModelFactory instanceof KeyedViewModelFactory
                    ? ((KeyedViewModelFactory) viewModelFactory).create(key, DefaultListViewModel.class)
                    : viewModelFactory.create(DefaultListViewModel.class);
            // put returns the displaced entry, which is cleared so two models never share a key.
            ViewModel oldViewModel = viewModelStore.map.put(key, viewModel);
            if (oldViewModel != null) {
                oldViewModel.onCleared();
            }
        }
        this.viewModel = (DefaultListViewModel) viewModel;
        binding.setViewModel((DefaultListViewModel) viewModel);
        binding.executePendingBindings();
    }

    @Override public void initViews() {
        viewModel.items.observe(this, new ActivityRouter(this));
    }

    @Override public void initListeners() {

    }

    @Override public void setupToolbar() {
        super.setupToolbar();

        if (getSupportActionBar() == null) return;
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_baseline_close_24);
    }
}
