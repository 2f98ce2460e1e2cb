/*
 * Shows the ATM bank picker during checkout. initData reads the serialized checkout state from the
 * launching intent, inflates the layout if no binding exists yet, obtains a BankListPresenter
 * built from that state and binds it to the layout. initViews then observes the presenter's
 * selected value with an ActivityRouter tied to this activity, so it depends on the view model
 * that initData assigned.
 */
package com.drabeno.gomistore.ui.main.checkout.payment.atm;

import app.payment.bank.BankListPresenter;
import app.ui.BaseActivity;
import app.databinding.DeliveryBinding;
import app.checkout2.CheckoutState;
import androidx.databinding.DataBindingUtil;
import app.auth.ActivityRouter;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.drabeno.gomistore.R;

public class PickATMActivity extends BaseActivity<BankListPresenter, DeliveryBinding>
{
    public static final int DEFAULT_CODE = 0;

    public CheckoutState checkoutItem;

    @Override
    public void initData() {
        checkoutItem = (CheckoutState) getIntent().getSerializableExtra("CHECKOUT_ITEM");

        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_pick_atm);
        }

        // The store calls this factory only when it holds no BankListPresenter yet, so a reused
        // instance keeps the checkout state it was first built with.
        ViewModelProvider.Factory viewModelFactory = new ViewModelProvider.Factory() {
            @SuppressWarnings("unchecked")
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new BankListPresenter(checkoutItem);
            }
        };

        // Reuse the view model kept in the store, or create one and store it under the default key
        Class<BankListPresenter> modelClass = BankListPresenter.class;
        BankListPresenter viewModel = new ViewModelProvider(this, viewModelFactory).get(modelClass);
        this.viewModel = (BankListPresenter) viewModel;
        binding.setDelivery((BankListPresenter) viewModel);
        // Applies the new variable to the views at once instead of waiting for the next frame.
        binding.executePendingBindings();
    }

    @Override public void initViews() {
        viewModel.selected.observe(this, new ActivityRouter(this));
    }

    @Override public void initListeners() {

    }

    @Override public void setupToolbar() {
        super.setupToolbar();

        // With no action bar installed there is nothing to restyle, so the close icon is skipped.
        if (getSupportActionBar() == null) return;
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_baseline_close_24);
    }
}
