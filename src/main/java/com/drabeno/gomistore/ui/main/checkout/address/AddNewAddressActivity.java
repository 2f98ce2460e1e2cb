/*
 * Builds the new-address screen. The CustomerItem from the intent seeds an AddressViewModel, which
 * is bound to activity_add_new_address as the layout's order variable, and the view model's router
 * LiveData drives navigation through an ActivityRouter.
 */
package com.drabeno.gomistore.ui.main.checkout.address;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.drabeno.gomistore.R;

import app.address.AddressViewModel;
import app.api.model.CustomerItem;
import app.auth.ActivityRouter;
import app.databinding.OrderBinding;
import app.ui.BaseActivity;

public class AddNewAddressActivity extends BaseActivity<AddressViewModel, OrderBinding> {

    public static final int defaultCode = 0;

    @Override
    public void initData() {
        // Null if the intent lacks CUSTOMER_ITEM. It is used only when the store has no
        // AddressViewModel yet.
        CustomerItem customer = (CustomerItem) getIntent().getSerializableExtra("CUSTOMER_ITEM");

        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_add_new_address);
        }

        viewModel = new ViewModelProvider(getViewModelStore(), new ViewModelProvider.Factory() {
            @SuppressWarnings("unchecked")
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new AddressViewModel(customer);
            }
        }).get(AddressViewModel.class);
        binding.setOrder(viewModel);
        binding.setLifecycleOwner(this);
    }

    @Override
    public void initViews() {
        // LiveData passes router values to ActivityRouter only while this activity is at least
        // started.
        viewModel.router.observe(this, new ActivityRouter(this));
    }

    @Override
    public void initListeners() {

    }
}
