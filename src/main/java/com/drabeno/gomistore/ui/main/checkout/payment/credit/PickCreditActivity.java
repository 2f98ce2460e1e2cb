/*
 * Shows the credit payment picker during checkout. initData takes the serialized checkout state
 * from the intent, inflates the layout when no binding exists, and binds a DefaultListViewModel
 * created from that state. initViews observes the view model's items with an ActivityRouter for
 * this activity, which relies on the view model that initData already set.
 */
package com.drabeno.gomistore.ui.main.checkout.payment.credit;

import app.ui.BaseActivity;
import app.databinding.DefaultListBinding;
import app.checkout2.CheckoutState;
import androidx.databinding.DataBindingUtil;
import creditlist.DefaultListViewModel;
import app.auth.ActivityRouter;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.drabeno.gomistore.R;

public class PickCreditActivity extends BaseActivity<DefaultListViewModel, DefaultListBinding> {

    public static final int DEFAULT_CODE = 0;

    public CheckoutState checkoutItem;

    @Override
    public void initData() {
        checkoutItem = (CheckoutState) getIntent().getSerializableExtra("CHECKOUT_ITEM");

        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_pick_credit);
        }

        // The store runs this factory only when it has no DefaultListViewModel, so a reused
        // instance keeps the checkout state from its first creation rather than the one read
        // above.
        ViewModelProvider.Factory viewModelFactory = new ViewModelProvider.Factory() {
            @SuppressWarnings("unchecked")
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new DefaultListViewModel(checkoutItem);
            }
        };

        // Reuse the view model kept in the store, or create one and store it under the default key
        Class<DefaultListViewModel> modelClass = DefaultListViewModel.class;
        DefaultListViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(modelClass);
        this.viewModel = (DefaultListViewModel) viewModel;
        binding.setViewModel((DefaultListViewModel) viewModel);
        // Pushes the bound view model into the views immediately rather than on the next frame.
        binding.executePendingBindings();
    }

    @Override public void initViews() {
        viewModel.items.observe(this, new ActivityRouter(this));
    }

    @Override public void initListeners() {

    }

    @Override public void setupToolbar() {
        super.setupToolbar();

        // Returns early when no action bar is set, because the close icon can only be applied to
        // an existing one.
        if (getSupportActionBar() == null) return;
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_baseline_close_24);
    }
}
