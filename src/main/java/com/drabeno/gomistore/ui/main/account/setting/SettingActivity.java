/*
 * Runs the settings screen around a NotificationPermissionViewModel bound to the activity_setting
 * layout, with the model's events routed to an ActivityRouter. When a result comes back for
 * request code 9006, it re-reads the permission state from the view model and publishes it through
 * the permissionGranted LiveData, so bound views update. The result code and returned intent are
 * not read; the state is queried afresh instead.
 */
package com.drabeno.gomistore.ui.main.account.setting;

import android.content.Intent;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.drabeno.gomistore.R;

import app.databinding.TitleTextBinding;

import app.auth.ActivityRouter;

import viewmodel.permission.NotificationPermissionViewModel;

import java.util.Objects;

import androidx.databinding.DataBindingUtil;

import app.ui.BaseActivity;


public class SettingActivity extends BaseActivity<NotificationPermissionViewModel, TitleTextBinding> {

    @Override
    public void initData() {
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        }
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new NotificationPermissionViewModel();
            }
        };
        Class<NotificationPermissionViewModel> modelClass = NotificationPermissionViewModel.class;
        NotificationPermissionViewModel model = new ViewModelProvider(this, factory).get(modelClass);
        viewModel = (NotificationPermissionViewModel) model;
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The superclass call comes first, so base handling of the result still runs before the
        // permission check.
        super.onActivityResult(requestCode, resultCode, data);
        NotificationPermissionViewModel viewModel = this.viewModel;
        // Fails fast with a NullPointerException if initData has not yet set the view model.
        Objects.requireNonNull(viewModel);
        if (requestCode == 9006) {
            boolean granted = viewModel.isPermissionGranted();
            viewModel.permissionGranted.setValue(granted);
        }
    }
}
