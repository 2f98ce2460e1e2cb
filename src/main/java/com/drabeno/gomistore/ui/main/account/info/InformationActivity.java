/*
 * Shows the customer's profile details. initData reads the customer from the "CUSTOMER_ITEM" extra
 * and binds activity_information to a ProfileViewModel built for that customer. initViews routes
 * the model's navigation events through an ActivityRouter, so it must run after initData has set
 * viewModel.
 */
package com.drabeno.gomistore.ui.main.account.info;

import android.content.Intent;

import app.api.model.CustomerItem;
import app.auth.ActivityRouter;
import app.databinding.RadioChoiceBinding;

import com.drabeno.gomistore.R;

import androidx.databinding.DataBindingUtil;

import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.ViewModel;

import app.profile.ProfileViewModel;

import app.ui.BaseActivity;
import androidx.lifecycle.ViewModelProvider;


public class InformationActivity extends BaseActivity<ProfileViewModel, RadioChoiceBinding> {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public void initData() {
        Intent callingIntent = getIntent();
        // The customer is null when the extra is absent, and it is passed on unchanged to
        // ProfileViewModel.
        CustomerItem customer = (CustomerItem) callingIntent.getSerializableExtra("CUSTOMER_ITEM");
        if(binding == null){
            binding = DataBindingUtil.setContentView(this, R.layout.activity_information);
        }

        // create is used only when no ProfileViewModel is retained for this activity; otherwise
        // the existing one, with its original customer, is returned.
        Factory factory = new Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new ProfileViewModel(customer);
            }
        };
        // Reuse the view model stored under the default key, or create and store a new one
        Class<ProfileViewModel> viewModelClass = ProfileViewModel.class;
        ProfileViewModel model = new ViewModelProvider(this, factory).get(viewModelClass);
        this.viewModel = (ProfileViewModel) model;
        this.binding.setChoice(viewModel);
        // Lets LiveData in the layout refresh the views while the activity is active.
        this.binding.setLifecycleOwner(this);

    }

    @Override
    public void initViews() {
        viewModel.navigation.observe(this, new ActivityRouter(this));

    }

    @Override
    public void initListeners() {

    }
}
